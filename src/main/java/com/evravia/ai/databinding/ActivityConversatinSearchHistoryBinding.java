/*
 * Provides typed references for the conversation search history layout: a back icon, an intro
 * text, a title text, and a BaseSmartRvBinding for an included list layout. Each inflate overload
 * reaches ViewDataBinding.inflateInternal with activity_conversatin_search_history, and each bind
 * overload the runtime bind with the same id. The returned object is the subclass the runtime
 * creates, and its constructor fills all four final fields. Overloads lacking a component use
 * DataBindingUtil's default.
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

import com.ai.utils.databinding.BaseSmartRvBinding;
import com.evravia.ai.R;

public abstract class ActivityConversatinSearchHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconBack;

    @NonNull
    public final TextView intro;

    /**
     * A nested binding for an included layout; the list views inside it are reached through this
     * object.
     */
    @NonNull
    public final BaseSmartRvBinding recyclerViewInclude;

    @NonNull
    public final TextView title;

    /**
     * For generated subclasses only, which supply views already cast or wrapped from the mapped
     * bindings array.
     */
    protected ActivityConversatinSearchHistoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView iconBack, TextView intro, BaseSmartRvBinding recyclerViewInclude,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconBack = iconBack;
        this.intro = intro;
        this.recyclerViewInclude = recyclerViewInclude;
        this.title = title;
    }

    /**
     * root supplies layout params and becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static ActivityConversatinSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConversatinSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityConversatinSearchHistoryBinding>inflateInternal(inflater, R.layout.activity_conversatin_search_history, root, attachToRoot, component);
    }

    /**
     * Inflates detached, so the caller must attach the root.
     */
    @NonNull
    public static ActivityConversatinSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConversatinSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityConversatinSearchHistoryBinding>inflateInternal(inflater, R.layout.activity_conversatin_search_history, null, false, component);
    }

    /**
     * Use this for a view already inflated from this layout; the default component is supplied.
     */
    @NonNull
    public static ActivityConversatinSearchHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConversatinSearchHistoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the runtime returns its binding for
        // activity_conversatin_search_history.
        return (ActivityConversatinSearchHistoryBinding)bind(component, view, R.layout.activity_conversatin_search_history);
    }
}
