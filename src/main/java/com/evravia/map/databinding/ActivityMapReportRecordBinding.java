/*
 * Declares the binding for activity_map_report_record: five view fields, among them the
 * RecyclerView and the root ConstraintLayout exposed as rootView, set once by the protected
 * constructor. Bindings are created through static inflate and bind methods. The overloads that
 * are not deprecated supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which name R.layout.activity_map_report_record to the library.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.map.R;

public abstract class ActivityMapReportRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView contact;

    @NonNull
    public final ImageView iconBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * Subclasses must pass the views in this exact order. contact and iconBack share a type, so
     * swapping them would compile and bind the wrong view.
     */
    protected ActivityMapReportRecordBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView contact, ImageView iconBack,
            RecyclerView recyclerView, ConstraintLayout rootView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contact = contact;
        this.iconBack = iconBack;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    public static ActivityMapReportRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapReportRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // When root is given, the inflated view takes its layout params from root, but it joins
        // root only when attachToRoot is true.
        return ViewDataBinding.<ActivityMapReportRecordBinding>inflateInternal(inflater, R.layout.activity_map_report_record, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMapReportRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapReportRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // With no parent, the inflated root gets no parent layout params and is not attached
        // anywhere.
        return ViewDataBinding.<ActivityMapReportRecordBinding>inflateInternal(inflater, R.layout.activity_map_report_record, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMapReportRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMapReportRecordBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ActivityMapReportRecordBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_map_report_record);
    }
}
