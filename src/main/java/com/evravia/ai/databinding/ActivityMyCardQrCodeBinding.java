/*
 * Gives typed access to the twelve views of the activity_my_card_qr_code layout and holds one
 * bindable coupon-card item. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * the same layout id. bind wraps a view that is already inflated. The concrete subclass chosen for
 * the layout finds the views and fills them. Callers push the item through setData, which
 * subclasses must implement so that it stores the item and schedules a rebind; getData only
 * returns what was last stored.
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

import com.evravia.ai.R;
import com.evravia.ai.view.MyCardQrCodeBgView;
import com.evravia.middleware.model.CardUnUsedData;

public abstract class ActivityMyCardQrCodeBinding extends ViewDataBinding {

    @NonNull
    public final MyCardQrCodeBgView bg;

    @NonNull
    public final TextView code;

    @NonNull
    public final ImageView codeImage;

    @NonNull
    public final ImageView iconBack;

    @NonNull
    public final ImageView image;

    @NonNull
    public final View line;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView qrCodeBgLeftTop;

    @NonNull
    public final ImageView qrCodeBgRightTop;

    @NonNull
    public final TextView rule;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView validTime;

    /**
     * Item last passed to setData, null until then; the subclass calls notifyPropertyChanged(1)
     * after writing it, so observers of this binding learn of each change.
     */
    @Bindable
    protected CardUnUsedData.CardUnUsedItemData mData;

    /**
     * Only stores the views it is handed; _localFieldCount goes to ViewDataBinding, and the
     * subclass passes 0 because no observable fields are tracked.
     */
    protected ActivityMyCardQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyCardQrCodeBgView bg, TextView code, ImageView codeImage,
        ImageView iconBack, ImageView image, View line, TextView name, ImageView qrCodeBgLeftTop,
        ImageView qrCodeBgRightTop, TextView rule, TextView title, TextView validTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.code = code;
        this.codeImage = codeImage;
        this.iconBack = iconBack;
        this.image = image;
        this.line = line;
        this.name = name;
        this.qrCodeBgLeftTop = qrCodeBgLeftTop;
        this.qrCodeBgRightTop = qrCodeBgRightTop;
        this.rule = rule;
        this.title = title;
        this.validTime = validTime;
    }

    /**
     * Implementations store the item, mark it dirty and request a rebind; null is accepted and
     * leads to null values being bound into the views.
     */
    public abstract void setData(@Nullable CardUnUsedData.CardUnUsedItemData Data);

    @Nullable
    public CardUnUsedData.CardUnUsedItemData getData() {
        return mData;
    }

    /**
     * Uses the default binding component from DataBindingUtil; with attachToRoot true the inflated
     * view is added to root.
     */
    @NonNull
    public static ActivityMyCardQrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form but with an explicit binding component.
     */
    @NonNull
    @Deprecated
    public static ActivityMyCardQrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyCardQrCodeBinding>inflateInternal(inflater, R.layout.activity_my_card_qr_code, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout params are applied to the root view.
     */
    @NonNull
    public static ActivityMyCardQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCardQrCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMyCardQrCodeBinding>inflateInternal(inflater, R.layout.activity_my_card_qr_code, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_my_card_qr_code; the cast expects that layout,
     * and a view from another layout can fail here.
     */
    public static ActivityMyCardQrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCardQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyCardQrCodeBinding)bind(component, view, R.layout.activity_my_card_qr_code);
    }
}
