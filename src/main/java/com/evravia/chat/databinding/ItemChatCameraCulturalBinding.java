/*
 * Declares the binding type for the item_chat_camera_cultural layout. It exposes the content text
 * and photo image and has no bindable variable, so callers fill the views directly. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_chat_camera_cultural. The non-deprecated overloads only add DataBindingUtil's
 * default component.
 */
package com.evravia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.chat.R;

public abstract class ItemChatCameraCulturalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.ImageView photo;

    /**
     * Stores the two views found by the concrete binding. Both fields are final and are never
     * replaced.
     */
    protected ItemChatCameraCulturalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView content, android.widget.ImageView photo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.photo = photo;
    }
    @NonNull
    public static ItemChatCameraCulturalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatCameraCulturalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<ItemChatCameraCulturalBinding>inflateInternal(inflater, R.layout.item_chat_camera_cultural, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChatCameraCulturalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatCameraCulturalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds the root view.
        return ViewDataBinding.<ItemChatCameraCulturalBinding>inflateInternal(inflater, R.layout.item_chat_camera_cultural, null, false, component);
    }
    @NonNull
    public static ItemChatCameraCulturalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatCameraCulturalBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout, returning the type chosen for that
        // layout id.
        return (ItemChatCameraCulturalBinding)bind(component, view, R.layout.item_chat_camera_cultural);
    }
}
