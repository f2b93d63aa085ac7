/*
 * Holds typed references to the views of the activity_auto_renew layout and offers the entry
 * points that create those references. The inflate overloads build a new view tree from that
 * layout, and the bind overloads wrap a tree that already exists. Both hand the layout id to
 * ViewDataBinding and return the result as this type. Callers then reach each view through the
 * public final fields.
 */
package com.evravia.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.pay.R;

public abstract class ActivityAutoRenewBinding extends ViewDataBinding {
	@NonNull
	public final TextView ali;
	@NonNull
	public final ImageView aliCheckBox;
	@NonNull
	public final RecyclerView benefitImageRecyclerView;
	@NonNull
	public final ConstraintLayout benefitLayout;
	@NonNull
	public final RecyclerView benefitRecyclerView;
	@NonNull
	public final Space benefitSpace;
	@NonNull
	public final TextView benefitText1;
	@NonNull
	public final TextView benefitText2;
	@NonNull
	public final TextView benefitText3;
	@NonNull
	public final TextView benefitTitle;
	@NonNull
	public final View bg;
	@NonNull
	public final Chronometer chronometer;
	@NonNull
	public final TextView confirm;
	@NonNull
	public final ImageView couponsArrow;
	@NonNull
	public final TextView couponsAvailable;
	@NonNull
	public final ConstraintLayout couponsLayout;
	@NonNull
	public final TextView couponsPrice;
	@NonNull
	public final TextView couponsTitle;
	@NonNull
	public final Guideline guide2;
	@NonNull
	public final Guideline guide3;
	@NonNull
	public final ImageView iconBack;
	@NonNull
	public final RecyclerView packageRecyclerView;
	@NonNull
	public final TextView packageTitle;
	@NonNull
	public final TextView packageTitleIntro;
	@NonNull
	public final View packageTitleLine;
	@NonNull
	public final TextView price;
	@NonNull
	public final TextView protocol;
	@NonNull
	public final NestedScrollView scrollView;
	@NonNull
	public final TextView title;
	@NonNull
	public final TextView totalText;
	@NonNull
	public final ImageView vipImage;
	@NonNull
	public final TextView vipStatus;
	@NonNull
	public final TextView vipTitle;
	@NonNull
	public final TextView wayTitle;
	@NonNull
	public final TextView wechat;
	@NonNull
	public final ImageView wechatCheckBox;
	/**
	 * Takes the views in the same order as the fields, after the binding component, root view and
	 * count of observed local fields, which go up to ViewDataBinding. A subclass must keep this
	 * argument order. Swapping two arguments of the same type, such as two TextViews, would still
	 * compile but would point a field at the wrong view.
	 */
	protected ActivityAutoRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView ali, ImageView aliCheckBox, RecyclerView benefitImageRecyclerView, ConstraintLayout benefitLayout,
			RecyclerView benefitRecyclerView, Space benefitSpace, TextView benefitText1, TextView benefitText2,
			TextView benefitText3, TextView benefitTitle, View bg, Chronometer chronometer, TextView confirm,
			ImageView couponsArrow, TextView couponsAvailable, ConstraintLayout couponsLayout, TextView couponsPrice,
			TextView couponsTitle, Guideline guide2, Guideline guide3, ImageView iconBack,
			RecyclerView packageRecyclerView, TextView packageTitle, TextView packageTitleIntro, View packageTitleLine,
			TextView price, TextView protocol, NestedScrollView scrollView, TextView title, TextView totalText,
			ImageView vipImage, TextView vipStatus, TextView vipTitle, TextView wayTitle, TextView wechat,
			ImageView wechatCheckBox) {
		// The base class stores the component and root before any view field is assigned.
		super(_bindingComponent, _root, _localFieldCount);
		this.ali = ali;
		this.aliCheckBox = aliCheckBox;
		this.benefitImageRecyclerView = benefitImageRecyclerView;
		this.benefitLayout = benefitLayout;
		this.benefitRecyclerView = benefitRecyclerView;
		this.benefitSpace = benefitSpace;
		this.benefitText1 = benefitText1;
		this.benefitText2 = benefitText2;
		this.benefitText3 = benefitText3;
		this.benefitTitle = benefitTitle;
		this.bg = bg;
		this.chronometer = chronometer;
		this.confirm = confirm;
		this.couponsArrow = couponsArrow;
		this.couponsAvailable = couponsAvailable;
		this.couponsLayout = couponsLayout;
		this.couponsPrice = couponsPrice;
		this.couponsTitle = couponsTitle;
		this.guide2 = guide2;
		this.guide3 = guide3;
		this.iconBack = iconBack;
		this.packageRecyclerView = packageRecyclerView;
		this.packageTitle = packageTitle;
		this.packageTitleIntro = packageTitleIntro;
		this.packageTitleLine = packageTitleLine;
		this.price = price;
		this.protocol = protocol;
		this.scrollView = scrollView;
		this.title = title;
		this.totalText = totalText;
		this.vipImage = vipImage;
		this.vipStatus = vipStatus;
		this.vipTitle = vipTitle;
		this.wayTitle = wayTitle;
		this.wechat = wechat;
		this.wechatCheckBox = wechatCheckBox;
	}

	/**
	 * Uses the default component from DataBindingUtil. root and attachToRoot keep LayoutInflater's
	 * meaning: with attachToRoot false, root only supplies layout parameters and the new tree is
	 * not added to it.
	 */
	@NonNull
	public static ActivityAutoRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Performs the inflation of activity_auto_renew through ViewDataBinding.inflateInternal. The
	 * type argument fixes the return type, so no cast is needed here.
	 */
	@NonNull
	@Deprecated
	public static ActivityAutoRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ActivityAutoRenewBinding>inflateInternal(inflater, R.layout.activity_auto_renew, root, attachToRoot, component);
	}
	/**
	 * Inflates without a parent through the two-argument form, which passes a null root and
	 * attachToRoot false. The new tree is therefore detached, and the caller must add it to a
	 * parent or window itself.
	 */
	@NonNull
	public static ActivityAutoRenewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityAutoRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ActivityAutoRenewBinding>inflateInternal(inflater, R.layout.activity_auto_renew, null, false, component);
	}
	/**
	 * Wraps a view tree that is already inflated, using the default component.
	 */
	public static ActivityAutoRenewBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityAutoRenewBinding bind(@NonNull View view, @Nullable Object component) {
		// Resolves the binding for the view against the activity_auto_renew layout id. The cast is
		// needed because the base bind returns ViewDataBinding.
		return (ActivityAutoRenewBinding)bind(component, view, R.layout.activity_auto_renew);
	}
}
