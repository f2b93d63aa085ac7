/*
 * Declares the abstract binding for the auto-renew record row layout. It holds references to its
 * four views and the bindable record item. The static inflate and bind methods pass the layout id
 * to ViewDataBinding, which builds the concrete binding. A subclass supplies setData and the logic
 * that copies the item into the views.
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

public abstract class ItemAutoRenewRecordBinding extends ViewDataBinding {
    /**
     * Only stores the view references. The subclass decides which mapped slot goes to each
     * parameter, so the parameter order must match the casts it passes.
     */
    protected ItemAutoRenewRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bg
        , TextView status
        , TextView time
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.status = status;
        this.time = time;
        this.title = title;
    }

    @Bindable
    protected com.evravia.ai.model.AutoRenewRecordData.AutoRenewRecordItemData mData;

    public abstract void setData(@Nullable com.evravia.ai.model.AutoRenewRecordData.AutoRenewRecordItemData Data);

    @Nullable
    public com.evravia.ai.model.AutoRenewRecordData.AutoRenewRecordItemData getData() {
        return mData;
    }

    // views
    @NonNull
    public final View bg;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;


    @NonNull
    public static ItemAutoRenewRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which the 4-argument overload needs.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAutoRenewRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout with the given parent and attach flag, then builds the matching
        // binding for the inflated views.
        return ViewDataBinding.<ItemAutoRenewRecordBinding>inflateInternal(inflater, com.evravia.ai.R.layout.item_auto_renew_record, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAutoRenewRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAutoRenewRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the root gets no layout params from a
        // parent.
        return ViewDataBinding.<ItemAutoRenewRecordBinding>inflateInternal(inflater, com.evravia.ai.R.layout.item_auto_renew_record, null, false, component);
    }
    @NonNull
    public static ItemAutoRenewRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAutoRenewRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated. The view must come from this same layout for
        // the cast to hold.
        return (ItemAutoRenewRecordBinding)bind(component, view, com.evravia.ai.R.layout.item_auto_renew_record);
    }

}
