/*
 * Declares the typed view references for the clock-in layout and the static entry points that
 * produce them. Every inflate overload funnels into ViewDataBinding.inflateInternal with the
 * activity_clock_in layout, and every bind overload into the runtime bind with that same layout
 * id. The object returned is the concrete subclass the runtime creates, which fills the final
 * fields through the protected constructor. Overloads without a component argument supply
 * DataBindingUtil's default component.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;

public abstract class ActivityClockInBinding extends ViewDataBinding {

    @NonNull
    public final TextView citySelect;

    @NonNull
    public final ImageView iconBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView topBg;

    @NonNull
    public final Space topBgBottomSpace;

    /**
     * Only subclasses call this. They pass views already cast from the mapped bindings array, and
     * the local field count goes straight to ViewDataBinding.
     */
    protected ActivityClockInBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView citySelect, ImageView iconBack, RecyclerView recyclerView, TextView title,
        ImageView topBg, Space topBgBottomSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.citySelect = citySelect;
        this.iconBack = iconBack;
        this.recyclerView = recyclerView;
        this.title = title;
        this.topBg = topBg;
        this.topBgBottomSpace = topBgBottomSpace;
    }

    /**
     * root supplies layout params for the inflated root and, when attachToRoot is true, becomes
     * its parent.
     */
    @NonNull
    public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityClockInBinding>inflateInternal(inflater, R.layout.activity_clock_in, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityClockInBinding>inflateInternal(inflater, R.layout.activity_clock_in, null, false, component);
    }

    /**
     * Use this for a view already inflated from activity_clock_in; the default component is
     * supplied.
     */
    @NonNull
    public static ActivityClockInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityClockInBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the runtime returning the binding it creates for activity_clock_in.
        return (ActivityClockInBinding)bind(component, view, R.layout.activity_clock_in);
    }
}
