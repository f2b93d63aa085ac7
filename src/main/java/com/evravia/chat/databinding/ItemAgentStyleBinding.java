/*
 * Declares the binding type for the item_agent_style layout: four view fields fixed at
 * construction, plus a bindable description item in mData whose setData is left to a subclass.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_agent_style, which produces the concrete binding for the new or given view. The
 * shorter overloads only fill in DataBindingUtil's default component.
 */
package com.evravia.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.chat.R;

public abstract class ItemAgentStyleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView intro;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.ImageView select;
    @Bindable
    protected com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData.AiChatOpenAgentStyleData.AiChatOpenAgentStyleDescriptionsData mData;

    /**
     * Receives views already found by the subclass. _localFieldCount tells the base class how many
     * observable fields to track.
     */
    protected ItemAgentStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView content, android.widget.TextView intro, android.view.View line,
        android.widget.ImageView select) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.intro = intro;
        this.line = line;
        this.select = select;
    }
    public abstract void setData(@Nullable com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData.AiChatOpenAgentStyleData.AiChatOpenAgentStyleDescriptionsData data);
    @Nullable
    public com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData.AiChatOpenAgentStyleData.AiChatOpenAgentStyleDescriptionsData getData() {
        return mData;
    }
    @NonNull
    public static ItemAgentStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAgentStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root.
        return ViewDataBinding.<ItemAgentStyleBinding>inflateInternal(inflater, R.layout.item_agent_style, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAgentStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAgentStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the root view itself.
        return ViewDataBinding.<ItemAgentStyleBinding>inflateInternal(inflater, R.layout.item_agent_style, null, false, component);
    }
    @NonNull
    public static ItemAgentStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAgentStyleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The concrete type returned depends on the layout id
        // passed here.
        return (ItemAgentStyleBinding)bind(component, view, R.layout.item_agent_style);
    }
}
