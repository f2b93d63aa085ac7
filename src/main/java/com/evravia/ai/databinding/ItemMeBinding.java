/*
 * Gives typed access to the cover, icon and name views of the item_me layout. It declares no data
 * variable, so callers set these views directly through the public fields after inflate or bind.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that take one.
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

public abstract class ItemMeBinding extends ViewDataBinding {

    /** views */
    public final View cover;
    public final ImageView icon;
    public final TextView name;

    /** inits method */
    protected ItemMeBinding(Object _bindingComponent, View _root,
                            int _localFieldCount, final View cover, final ImageView icon,
                            final TextView name) {
        // _localFieldCount is passed to the base class unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.icon = icon;
        this.name = name;
    }



    /** Inflates.*/
    @NonNull
    public static ItemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must
        // attach the returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_me, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and false, so the view is created detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_me, null, false, bindingComponent);
    }

    /** bind.*/
    public static ItemMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for views inflated from item_me.
        return (ItemMeBinding)bind(bindingComponent, view, R.layout.item_me);
    }


}
