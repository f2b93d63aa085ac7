/*
 * Declares the views of the item_my_order_finishl row as public final fields and holds the
 * OrderItemData the row shows. The static inflate and bind methods go through ViewDataBinding and
 * DataBindingUtil to return a concrete subclass, and that subclass implements setData and does the
 * actual view updates. Callers read the views from the fields and pass the order through setData.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;
import com.evravia.middleware.model.OrderData;

public abstract class ItemMyOrderFinishlBinding extends ViewDataBinding {

    @NonNull
    public final View bg;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final TextView checkTicket;
    @NonNull
    public final ImageView image;
    @NonNull
    public final View includeBg;
    @NonNull
    public final RecyclerView includeRecycleView;
    @NonNull
    public final TextView includeTitle;
    @NonNull
    public final View line;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView number;
    @NonNull
    public final TextView order;
    @NonNull
    public final TextView orderDelete;
    @NonNull
    public final TextView orderRefund;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView totalIntro;
    @NonNull
    public final TextView totalPrice;
    @NonNull
    public final TextView type;
    @NonNull
    public final TextView typeLine;

    @Bindable
    protected OrderData.OrderItemData mData;

    /**
     * _localFieldCount sizes the library's table of observable fields to watch. The views are
     * stored exactly as passed, so the caller decides which view fills each field.
     */
    protected ItemMyOrderFinishlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bg, LinearLayout buttonLayout, TextView checkTicket, ImageView image,
        View includeBg, RecyclerView includeRecycleView, TextView includeTitle, View line,
        TextView name, TextView number, TextView order, TextView orderDelete, TextView orderRefund,
        Space space, TextView status, TextView time, TextView totalIntro, TextView totalPrice,
        TextView type, TextView typeLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.buttonLayout = buttonLayout;
        this.checkTicket = checkTicket;
        this.image = image;
        this.includeBg = includeBg;
        this.includeRecycleView = includeRecycleView;
        this.includeTitle = includeTitle;
        this.line = line;
        this.name = name;
        this.number = number;
        this.order = order;
        this.orderDelete = orderDelete;
        this.orderRefund = orderRefund;
        this.space = space;
        this.status = status;
        this.time = time;
        this.totalIntro = totalIntro;
        this.totalPrice = totalPrice;
        this.type = type;
        this.typeLine = typeLine;
    }

    /**
     * Implementations store the order and schedule a rebind instead of updating the views
     * immediately.
     */
    public abstract void setData(@Nullable OrderData.OrderItemData data);

    /**
     * Returns null until setData has been called, or after setData was called with null.
     */
    @Nullable
    public OrderData.OrderItemData getData() {
        return mData;
    }

    /**
     * Inflates with no parent and no attachment, using the default binding component.
     */
    @NonNull
    public static ItemMyOrderFinishlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated row is added to root. When it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ItemMyOrderFinishlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate overloads end here, and the layout id fixes which row layout is built.
     */
    @NonNull
    @Deprecated
    public static ItemMyOrderFinishlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyOrderFinishlBinding>inflateInternal(inflater, R.layout.item_my_order_finishl, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemMyOrderFinishlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMyOrderFinishlBinding>inflateInternal(inflater, R.layout.item_my_order_finishl, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_my_order_finishl row.
     */
    public static ItemMyOrderFinishlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with this row's layout id and casts the result to this
     * binding type.
     */
    @Deprecated
    public static ItemMyOrderFinishlBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyOrderFinishlBinding)bind(component, view, R.layout.item_my_order_finishl);
    }
}
