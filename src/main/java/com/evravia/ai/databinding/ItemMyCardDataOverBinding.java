/*
 * Gives typed access to the seven views of the item_my_card_data_over layout and holds one
 * bindable coupon-card item. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id. bind wraps a view that is already inflated.
 * The concrete subclass resolved for the layout finds the views and fills them. Callers supply the
 * item through setData, which subclasses implement to store the item and request a rebind; getData
 * returns the last stored value.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.evravia.ai.R;
import com.evravia.middleware.model.CardUnUsedData;

public abstract class ItemMyCardDataOverBinding extends ViewDataBinding {

    @NonNull
    public final View bg;

    @NonNull
    public final TextView code;

    @NonNull
    public final ImageView image;

    @NonNull
    public final View line;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * Item last passed to setData, null until then; changes are announced to observers under
     * property id 1 by the subclass.
     */
    @Bindable
    protected CardUnUsedData.CardUnUsedItemData mData;

    /**
     * Only stores the views it receives; the subclass passes 0 for _localFieldCount since it
     * observes no fields.
     */
    protected ItemMyCardDataOverBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bg, TextView code, ImageView image, View line, Space space,
        TextView time, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.code = code;
        this.image = image;
        this.line = line;
        this.space = space;
        this.time = time;
        this.title = title;
    }

    /**
     * Implementations store the item and schedule a rebind; a null item is allowed and causes null
     * values to be bound.
     */
    public abstract void setData(@Nullable CardUnUsedData.CardUnUsedItemData Data);

    @Nullable
    public CardUnUsedData.CardUnUsedItemData getData() {
        return mData;
    }

    /**
     * Uses DataBindingUtil's default component; attachToRoot true adds the inflated row to root.
     */
    @NonNull
    public static ItemMyCardDataOverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyCardDataOverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyCardDataOverBinding>inflateInternal(inflater, R.layout.item_my_card_data_over, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attaching, so parent layout params are not applied.
     */
    @NonNull
    public static ItemMyCardDataOverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyCardDataOverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemMyCardDataOverBinding>inflateInternal(inflater, R.layout.item_my_card_data_over, null, false, component);
    }

    /**
     * Wraps a row view already inflated from item_my_card_data_over; the cast expects that layout.
     */
    public static ItemMyCardDataOverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyCardDataOverBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyCardDataOverBinding)bind(component, view, R.layout.item_my_card_data_over);
    }
}
