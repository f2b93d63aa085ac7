/*
 * Binding for item_suggestion_photo, giving access to an add-label TextView, an image and a delete
 * icon. It declares no bindable variables, so callers set content on these views directly. The
 * inflate overloads route to ViewDataBinding.inflateInternal with this layout id, using the
 * default binding component unless one is passed. bind wraps a view that is already inflated.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public abstract class ItemSuggestionPhotoBinding extends ViewDataBinding {

    @NonNull
    public final TextView addTxt;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView imageDelete;

    /**
     * Only stores the three views; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ItemSuggestionPhotoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView addTxt, ImageView image, ImageView imageDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTxt = addTxt;
        this.image = image;
        this.imageDelete = imageDelete;
    }

    /**
     * Uses DataBindingUtil's default component; attachToRoot true adds the inflated item to root.
     */
    @NonNull
    public static ItemSuggestionPhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSuggestionPhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSuggestionPhotoBinding>inflateInternal(inflater, R.layout.item_suggestion_photo, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so parent layout params are not applied.
     */
    @NonNull
    public static ItemSuggestionPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSuggestionPhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemSuggestionPhotoBinding>inflateInternal(inflater, R.layout.item_suggestion_photo, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_suggestion_photo; the cast expects that layout.
     */
    public static ItemSuggestionPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSuggestionPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSuggestionPhotoBinding)bind(component, view, R.layout.item_suggestion_photo);
    }
}
