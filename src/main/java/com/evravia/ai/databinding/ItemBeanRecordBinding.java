/*
 * Declares the abstract binding for the bean record row layout. It holds its seven views and the
 * bindable record item. Static inflate and bind methods pass the layout id to ViewDataBinding,
 * which builds the concrete binding. A subclass implements setData and copies the item's image,
 * title, type label and icon, amount and update time into these views.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBeanRecordBinding extends ViewDataBinding {
    /**
     * Stores the views in the order the subclass passes them. That order must match the slot each
     * cast reads.
     */
    protected ItemBeanRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView aiTitle
        , ImageView aiTitleImage
        , View bg
        , ImageView image
        , TextView price
        , TextView time
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aiTitle = aiTitle;
        this.aiTitleImage = aiTitleImage;
        this.bg = bg;
        this.image = image;
        this.price = price;
        this.time = time;
        this.title = title;
    }

    @Bindable
    protected com.evravia.ai.model.BeanRecordData.BeanRecordItemData mData;

    public abstract void setData(@Nullable com.evravia.ai.model.BeanRecordData.BeanRecordItemData Data);

    @Nullable
    public com.evravia.ai.model.BeanRecordData.BeanRecordItemData getData() {
        return mData;
    }

    // views
    @NonNull
    public final TextView aiTitle;
    @NonNull
    public final android.widget.ImageView aiTitleImage;
    @NonNull
    public final View bg;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;


    @NonNull
    public static ItemBeanRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent to the overload that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBeanRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with the given parent and attach flag, then maps the views into a binding for
        // this layout.
        return ViewDataBinding.<ItemBeanRecordBinding>inflateInternal(inflater, com.evravia.ai.R.layout.item_bean_record, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBeanRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBeanRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root has no layout params from a
        // parent.
        return ViewDataBinding.<ItemBeanRecordBinding>inflateInternal(inflater, com.evravia.ai.R.layout.item_bean_record, null, false, component);
    }
    @NonNull
    public static ItemBeanRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBeanRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, or the cast to this type does not hold.
        return (ItemBeanRecordBinding)bind(component, view, com.evravia.ai.R.layout.item_bean_record);
    }

}
