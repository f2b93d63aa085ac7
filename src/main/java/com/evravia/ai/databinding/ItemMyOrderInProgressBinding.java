/*
 * Declares the views of the item_my_order_in_progress row as public final fields and holds the
 * OrderItemData the row shows. This layout has no checkTicket view. The static inflate and bind
 * methods create the binding through ViewDataBinding with this layout id, and the concrete
 * subclass they return implements setData and updates the views.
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

public abstract class ItemMyOrderInProgressBinding extends ViewDataBinding {

    @NonNull
    public final View bg;
    @NonNull
    public final LinearLayout buttonLayout;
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

    /**
     * Written by the subclass's setData and read through getData. It is null until data is set.
     */
    @Bindable
    protected OrderData.OrderItemData mData;

    /**
     * _localFieldCount tells the library how many observable fields to track. Each view argument
     * is stored as given, so its position must match its field.
     */
    protected ItemMyOrderInProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bg, LinearLayout buttonLayout, ImageView image, View includeBg,
        RecyclerView includeRecycleView, TextView includeTitle, View line, TextView name,
        TextView number, TextView order, TextView orderDelete, TextView orderRefund, Space space,
        TextView status, TextView time, TextView totalIntro, TextView totalPrice,
        TextView type, TextView typeLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.buttonLayout = buttonLayout;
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
     * Implementations keep the order and request a rebind, so the views change on a later pass.
     */
    public abstract void setData(@Nullable OrderData.OrderItemData data);

    /**
     * Returns null before any setData call, or after setData was called with null.
     */
    @Nullable
    public OrderData.OrderItemData getData() {
        return mData;
    }

    /**
     * Builds the row detached from any parent, using the default component.
     */
    @NonNull
    public static ItemMyOrderInProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the row is added to it.
     */
    @NonNull
    public static ItemMyOrderInProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyOrderInProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, and the layout id selects the in-progress row.
        return ViewDataBinding.<ItemMyOrderInProgressBinding>inflateInternal(inflater, R.layout.item_my_order_in_progress, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemMyOrderInProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the row is not attached anywhere.
        return ViewDataBinding.<ItemMyOrderInProgressBinding>inflateInternal(inflater, R.layout.item_my_order_in_progress, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_my_order_in_progress row.
     */
    public static ItemMyOrderInProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyOrderInProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds with this layout id and casts the result to this binding type.
        return (ItemMyOrderInProgressBinding)bind(component, view, R.layout.item_my_order_in_progress);
    }
}
