/*
 * Exposes typed references for the agent search layout: a back icon, a search field, a title, and
 * recyclerViewInclude, a BaseSmartRvBinding for an included sub-layout. The static inflate
 * overloads pass activity_conversatin_search_agent to ViewDataBinding.inflateInternal, and the
 * bind overloads pass it to the runtime bind. The object returned is the runtime's subclass for
 * that layout, and its constructor sets every final field. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.databinding.BaseSmartRvBinding;
import com.evravia.ai.R;

public abstract class ActivityConversatinSearchAgentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconBack;

    /**
     * A nested binding rather than a view; the included layout's own views are reached through it.
     */
    @NonNull
    public final BaseSmartRvBinding recyclerViewInclude;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final TextView title;

    /**
     * Called only by generated subclasses, which pass views already cast or wrapped from the
     * mapped bindings array.
     */
    protected ActivityConversatinSearchAgentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView iconBack, BaseSmartRvBinding recyclerViewInclude,
        EditText searchEditText, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconBack = iconBack;
        this.recyclerViewInclude = recyclerViewInclude;
        this.searchEditText = searchEditText;
        this.title = title;
    }

    /**
     * root provides layout params and becomes the parent when attachToRoot is true.
     */
    @NonNull
    public static ActivityConversatinSearchAgentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConversatinSearchAgentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityConversatinSearchAgentBinding>inflateInternal(inflater, R.layout.activity_conversatin_search_agent, root, attachToRoot, component);
    }

    /**
     * Returns an unattached hierarchy that the caller must add to a parent.
     */
    @NonNull
    public static ActivityConversatinSearchAgentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConversatinSearchAgentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityConversatinSearchAgentBinding>inflateInternal(inflater, R.layout.activity_conversatin_search_agent, null, false, component);
    }

    @NonNull
    public static ActivityConversatinSearchAgentBinding bind(@NonNull View view) {
        // Use this for a view already inflated from this layout, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConversatinSearchAgentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityConversatinSearchAgentBinding)bind(component, view, R.layout.activity_conversatin_search_agent);
    }
}
