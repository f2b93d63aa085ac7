/*
 * Declares the binding type for the item_chat_camera_cultural_select_left layout. It holds an
 * avatar with its background, a container, three image and tag pairs, four intro texts, a name and
 * a title, all fixed at construction. There is no bindable variable, so callers set these views
 * themselves, and the implementing class writes only the title. The inflate and bind overloads all
 * resolve R.layout.item_chat_camera_cultural_select_left through ViewDataBinding and differ only
 * in parent, attachment and component.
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

public abstract class ItemChatCameraCulturalSelectLeftBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.view.View avatarBg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bg;
    @NonNull
    public final android.widget.ImageView image1;
    @NonNull
    public final android.widget.ImageView image2;
    @NonNull
    public final android.widget.ImageView image3;
    @NonNull
    public final android.widget.TextView intro1;
    @NonNull
    public final android.widget.TextView intro2;
    @NonNull
    public final android.widget.TextView intro3;
    @NonNull
    public final android.widget.TextView intro4;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView tag1;
    @NonNull
    public final android.widget.TextView tag2;
    @NonNull
    public final android.widget.TextView tag3;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Parameters arrive in alphabetical field order, avatar first and title last, independent of
     * where each view sits in the layout.
     */
    protected ItemChatCameraCulturalSelectLeftBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.ImageView avatar,
        android.view.View avatarBg, androidx.constraintlayout.widget.ConstraintLayout bg,
        android.widget.ImageView image1,
        android.widget.ImageView image2,
        android.widget.ImageView image3, android.widget.TextView intro1,
        android.widget.TextView intro2, android.widget.TextView intro3,
        android.widget.TextView intro4, android.widget.TextView name, android.widget.TextView tag1,
        android.widget.TextView tag2, android.widget.TextView tag3, android.widget.TextView title) {
        // The base constructor runs first. The view fields are then assigned once and never
        // change.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.avatarBg = avatarBg;
        this.bg = bg;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.intro1 = intro1;
        this.intro2 = intro2;
        this.intro3 = intro3;
        this.intro4 = intro4;
        this.name = name;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tag3 = tag3;
        this.title = title;
    }
    @NonNull
    public static ItemChatCameraCulturalSelectLeftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatCameraCulturalSelectLeftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. A null root gives the
        // view no parent for its layout parameters.
        return ViewDataBinding.<ItemChatCameraCulturalSelectLeftBinding>inflateInternal(inflater, R.layout.item_chat_camera_cultural_select_left, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChatCameraCulturalSelectLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatCameraCulturalSelectLeftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<ItemChatCameraCulturalSelectLeftBinding>inflateInternal(inflater, R.layout.item_chat_camera_cultural_select_left, null, false, component);
    }
    @NonNull
    public static ItemChatCameraCulturalSelectLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChatCameraCulturalSelectLeftBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an already inflated view. The cast relies on the layout id passed here producing
        // this type.
        return (ItemChatCameraCulturalSelectLeftBinding)bind(component, view, R.layout.item_chat_camera_cultural_select_left);
    }
}
