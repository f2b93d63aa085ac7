/*
 * Declares the abstract binding for the bean record type row layout. It holds a single title view
 * and the bindable type item. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass that implements setData and fills the title.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBeanRecordTypeBinding extends ViewDataBinding {
    /**
     * Stores the one bound view that the subclass passes from its mapped slot.
     */
    protected ItemBeanRecordTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    @Bindable
    protected com.evravia.ai.model.BeanRecordTypeData.BeanRecordTypeItemData mData;

    public abstract void setData(@Nullable com.evravia.ai.model.BeanRecordTypeData.BeanRecordTypeItemData Data);

    @Nullable
    public com.evravia.ai.model.BeanRecordTypeData.BeanRecordTypeItemData getData() {
        return mData;
    }

    // views
    @NonNull
    public final TextView title;


    @NonNull
    public static ItemBeanRecordTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent to the overload that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBeanRecordTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with the given parent and attach flag, then builds the binding for this layout.
        return ViewDataBinding.<ItemBeanRecordTypeBinding>inflateInternal(inflater, com.evravia.ai.R.layout.item_bean_record_type, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBeanRecordTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBeanRecordTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the root has no layout params from a
        // parent.
        return ViewDataBinding.<ItemBeanRecordTypeBinding>inflateInternal(inflater, com.evravia.ai.R.layout.item_bean_record_type, null, false, component);
    }
    @NonNull
    public static ItemBeanRecordTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBeanRecordTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the cast to hold.
        return (ItemBeanRecordTypeBinding)bind(component, view, com.evravia.ai.R.layout.item_bean_record_type);
    }

}
