/*
 * Declares typed references to four views of the fragment_ai_camera_history layout, including a
 * nested BaseSmartRvBinding for an included layout, along with the static methods that inflate or
 * bind that layout and return it as this type. The constructor copies each argument into a public
 * final field. Each inflate and bind overload ends in a library call given
 * R.layout.fragment_ai_camera_history, and the non-deprecated overloads fill in the default
 * component.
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

import com.ai.utils.databinding.BaseSmartRvBinding;
import com.evravia.map.R;

public abstract class FragmentAiCameraHistoryBinding extends ViewDataBinding {

    /**
     * The subclass supplies these by position, so the parameter order must stay in step with it.
     */
    protected FragmentAiCameraHistoryBinding(Object _bindingComponent,
                                             View _root,
                                             int _localFieldCount
            ,
                                             @NonNull ImageView iconBack,
                                             @NonNull ConstraintLayout layout,
                                             @NonNull BaseSmartRvBinding recyclerViewInclude,
                                             @NonNull TextView title

                                             ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconBack = iconBack;
        // The layout parameter is stored in the field named layout_2.
        this.layout_2 = layout;
        this.recyclerViewInclude = recyclerViewInclude;
        this.title = title;

    }
    public final ImageView iconBack;
public final ConstraintLayout layout_2;
/**
 * A separate binding for the included layout; its own views are reached through it.
 */
public final BaseSmartRvBinding recyclerViewInclude;
public final TextView title;

    @NonNull
    public static FragmentAiCameraHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAiCameraHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAiCameraHistoryBinding)inflateInternal(inflater, R.layout.fragment_ai_camera_history, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAiCameraHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAiCameraHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAiCameraHistoryBinding)inflateInternal(inflater, R.layout.fragment_ai_camera_history, null, false, component);
    }
    /**
     * Binds an existing view instead of inflating, using the default component.
     */
    public static FragmentAiCameraHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAiCameraHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view under this layout id and casts it to this type.
        return (FragmentAiCameraHistoryBinding)bind(component, view, R.layout.fragment_ai_camera_history);
    }
}
