/*
 * Holds the five views of the activity_map_report_location layout as final fields and offers
 * static ways to create or attach a binding for it. The inflate overloads that take no component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal
 * with the layout id. The bind pair works the same way through ViewDataBinding.bind.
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

import com.baidu.mapapi.map.MapView;
import com.evravia.map.R;

public abstract class ActivityMapReportLocationBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomBg;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final ImageView iconBack;

    @NonNull
    public final ImageView location;

    @NonNull
    public final MapView mapView;

    /**
     * Subclasses supply the views already cast from their bindings array, in this parameter order,
     * and each field is set only here.
     */
    protected ActivityMapReportLocationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout bottomBg, TextView confirm, ImageView iconBack,
            ImageView location, MapView mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBg = bottomBg;
        this.confirm = confirm;
        this.iconBack = iconBack;
        this.location = location;
        this.mapView = mapView;
    }

    @NonNull
    public static ActivityMapReportLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapReportLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // Inflates the layout and returns its binding; when attachToRoot is true, the inflated
        // view is also added to root.
        return ViewDataBinding.<ActivityMapReportLocationBinding>inflateInternal(inflater, R.layout.activity_map_report_location, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMapReportLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapReportLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Passes no parent and false, so the inflated view stays detached and the caller must add
        // it to a hierarchy.
        return ViewDataBinding.<ActivityMapReportLocationBinding>inflateInternal(inflater, R.layout.activity_map_report_location, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMapReportLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMapReportLocationBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The layout id tells the library which binding to build for view; the cast expects view
        // to be the root of this layout.
        return (ActivityMapReportLocationBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_map_report_location);
    }
}
