/*
 * Declares typed references to six views of the dialog_video_collection layout, one of them a
 * nested BaseSmartRvBinding for an included layout, along with the static methods that inflate or
 * bind that layout as this type. The constructor copies its arguments into public final fields.
 * Each inflate and bind overload ends in a library call given R.layout.dialog_video_collection,
 * and the non-deprecated overloads fill in the default component.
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

import com.ai.utils.databinding.BaseSmartRvBinding;
import com.evravia.map.R;

public abstract class DialogVideoCollectionBinding extends ViewDataBinding {

    /**
     * The subclass passes the six values by position, so the order here must match it; the two
     * ConstraintLayout parameters share a type, so swapping them would go unnoticed until runtime.
     */
    protected DialogVideoCollectionBinding(Object _bindingComponent,
                                           View _root,
                                           int _localFieldCount
            ,
                                           @NonNull ImageView close,
                                           @NonNull ConstraintLayout layout,
                                           @NonNull ConstraintLayout layoutRoot,
                                           @NonNull BaseSmartRvBinding recyclerViewInclude,
                                           @NonNull RecyclerView typeRecyclerView,
                                           @NonNull TextView videoCollection

                                           ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        // The layout parameter is stored in the field named layout_2.
        this.layout_2 = layout;
        this.layoutRoot = layoutRoot;
        this.recyclerViewInclude = recyclerViewInclude;
        this.typeRecyclerView = typeRecyclerView;
        this.videoCollection = videoCollection;

    }
    public final ImageView close;
public final ConstraintLayout layout_2;
public final ConstraintLayout layoutRoot;
/**
 * Holds a separate binding for the included layout rather than a plain view, so the included
 * layout's own views are reached through this field.
 */
public final BaseSmartRvBinding recyclerViewInclude;
public final RecyclerView typeRecyclerView;
public final TextView videoCollection;

    @NonNull
    public static DialogVideoCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVideoCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogVideoCollectionBinding)inflateInternal(inflater, R.layout.dialog_video_collection, root, attachToRoot, component);
    }
    @NonNull
    public static DialogVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVideoCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogVideoCollectionBinding)inflateInternal(inflater, R.layout.dialog_video_collection, null, false, component);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static DialogVideoCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogVideoCollectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view under this layout id and casts it to this type.
        return (DialogVideoCollectionBinding)bind(component, view, R.layout.dialog_video_collection);
    }
}
