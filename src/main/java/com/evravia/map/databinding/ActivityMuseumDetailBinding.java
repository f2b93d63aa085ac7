/*
 * Declares the binding for the activity_museum_detail layout: nineteen final view fields plus a
 * bindable MuseumDetailData.MuseumDetailItemData held in mData. The protected constructor stores
 * the views that a subclass casts from its bindings array. setData is left abstract so the
 * subclass can record the item and schedule a rebind, while getData only reads mData back. Static
 * inflate and bind overloads create the binding; the overloads that are not deprecated delegate
 * using DataBindingUtil.getDefaultComponent().
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.map.R;
import com.evravia.map.model.MuseumDetailData;

public abstract class ActivityMuseumDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;

    @NonNull
    public final TextView addressIntro;

    @NonNull
    public final LinearLayout chatLayout;

    @NonNull
    public final RecyclerView collectionRecyclerView;

    @NonNull
    public final TextView collectionTitle;

    /**
     * Shows the item's image; the subclass passes the item's image string to bindingImage for this
     * view.
     */
    @NonNull
    public final ImageView cover;

    @NonNull
    public final RecyclerView explainRecyclerView;

    @NonNull
    public final TextView explainTitle;

    @NonNull
    public final ImageView iconBack;

    @NonNull
    public final ConstraintLayout infoBg;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView name;

    /**
     * playTime, priceIntro and timeIntro show item values, whereas price, time and address carry
     * fixed localized labels.
     */
    @NonNull
    public final TextView playTime;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView priceIntro;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * This is the container that receives the item's tag list during binding.
     */
    @NonNull
    public final LinearLayout tagList;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView timeIntro;

    @Bindable
    protected MuseumDetailData.MuseumDetailItemData mData;

    /**
     * Fields are assigned once, in parameter order. Several neighbouring parameters share a type,
     * so a misordered call would compile and bind the wrong view.
     */
    protected ActivityMuseumDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView address, TextView addressIntro,
            LinearLayout chatLayout, RecyclerView collectionRecyclerView,
            TextView collectionTitle, ImageView cover, RecyclerView explainRecyclerView,
            TextView explainTitle, ImageView iconBack, ConstraintLayout infoBg,
            ConstraintLayout layout, TextView name, TextView playTime, TextView price,
            TextView priceIntro, NestedScrollView scrollView, LinearLayout tagList, TextView time,
            TextView timeIntro) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressIntro = addressIntro;
        this.chatLayout = chatLayout;
        this.collectionRecyclerView = collectionRecyclerView;
        this.collectionTitle = collectionTitle;
        this.cover = cover;
        this.explainRecyclerView = explainRecyclerView;
        this.explainTitle = explainTitle;
        this.iconBack = iconBack;
        this.infoBg = infoBg;
        this.layout = layout;
        this.name = name;
        this.playTime = playTime;
        this.price = price;
        this.priceIntro = priceIntro;
        this.scrollView = scrollView;
        this.tagList = tagList;
        this.time = time;
        this.timeIntro = timeIntro;
    }

    /**
     * The subclass shown stores the item, marks dirty bit 0x1, notifies BR.data and requests a
     * rebind; null is accepted.
     */
    public abstract void setData(@Nullable MuseumDetailData.MuseumDetailItemData data);

    @Nullable
    public MuseumDetailData.MuseumDetailItemData getData() {
        return mData;
    }

    @NonNull
    public static ActivityMuseumDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMuseumDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityMuseumDetailBinding>inflateInternal(inflater, R.layout.activity_museum_detail, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityMuseumDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMuseumDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Builds a detached view tree, with no parent and not attached.
        return ViewDataBinding.<ActivityMuseumDetailBinding>inflateInternal(inflater, R.layout.activity_museum_detail, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityMuseumDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMuseumDetailBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The cast assumes view was inflated from activity_museum_detail.
        return (ActivityMuseumDetailBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_museum_detail);
    }
}
