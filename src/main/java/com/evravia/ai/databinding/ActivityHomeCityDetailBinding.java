/*
 * Declares the binding for the city detail screen, with a public final field for each view with an
 * ID in activity_home_city_detail. These views include a ViewPager2 banner, three RecyclerViews,
 * images, text views and linear layouts, and the constructor sets each field once. Static inflate
 * overloads create the view tree for that layout through ViewDataBinding.inflateInternal. bind
 * attaches a binding to a view inflated earlier. Overloads without a component argument fall back
 * to DataBindingUtil's default component. A subclass decides which views get bound text.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evravia.ai.R;

/**
 * The 27 view fields are public and final for direct access and are never reassigned after
 * construction.
 */
public abstract class ActivityHomeCityDetailBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager2 bannerViewPager;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final RecyclerView detailRecyclerView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView functionName;

  @NonNull
  public final RecyclerView functionRecyclerView;

  @NonNull
  public final TextView giftCheckAll;

  @NonNull
  public final RecyclerView giftRecyclerView;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final TextView guide;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView intro;

  @NonNull
  public final LinearLayout layoutPoint;

  @NonNull
  public final TextView licence;

  @NonNull
  public final TextView like;

  @NonNull
  public final ImageView middleBannerAvatar;

  @NonNull
  public final View middleBannerBg;

  @NonNull
  public final TextView middleBannerIntro;

  @NonNull
  public final TextView middleBannerName;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceIntro;

  @NonNull
  public final TextView rule;

  @NonNull
  public final TextView ruleName;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout tagList;

  /**
   * Views arrive purely by position, and many share a type: there are 16 TextViews and three
   * RecyclerViews. A subclass call that swaps two of them still compiles but gives each field the
   * other view.
   */
  protected ActivityHomeCityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 bannerViewPager, View bottomBg,
      RecyclerView detailRecyclerView, TextView distance, TextView functionName,
      RecyclerView functionRecyclerView, TextView giftCheckAll, RecyclerView giftRecyclerView,
      TextView giftTitle, TextView guide, ImageView iconBack, TextView intro, LinearLayout layoutPoint,
      TextView licence, TextView like, ImageView middleBannerAvatar, View middleBannerBg,
      TextView middleBannerIntro, TextView middleBannerName, TextView name, ImageView phone,
      TextView price, TextView priceIntro, TextView rule, TextView ruleName,
      NestedScrollView scrollView, LinearLayout tagList) {
    // The superclass stores the component and root and prepares tracking for _localFieldCount
    // observed fields before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerViewPager = bannerViewPager;
    this.bottomBg = bottomBg;
    this.detailRecyclerView = detailRecyclerView;
    this.distance = distance;
    this.functionName = functionName;
    this.functionRecyclerView = functionRecyclerView;
    this.giftCheckAll = giftCheckAll;
    this.giftRecyclerView = giftRecyclerView;
    this.giftTitle = giftTitle;
    this.guide = guide;
    this.iconBack = iconBack;
    this.intro = intro;
    this.layoutPoint = layoutPoint;
    this.licence = licence;
    this.like = like;
    this.middleBannerAvatar = middleBannerAvatar;
    this.middleBannerBg = middleBannerBg;
    this.middleBannerIntro = middleBannerIntro;
    this.middleBannerName = middleBannerName;
    this.name = name;
    this.phone = phone;
    this.price = price;
    this.priceIntro = priceIntro;
    this.rule = rule;
    this.ruleName = ruleName;
    this.scrollView = scrollView;
    this.tagList = tagList;
  }

  @NonNull
  public static ActivityHomeCityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeCityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns the
    // binding built for it, cast to this type.
    return ViewDataBinding.<ActivityHomeCityDetailBinding>inflateInternal(inflater, R.layout.activity_home_city_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeCityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root element's layout attributes are not resolved against
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeCityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityHomeCityDetailBinding>inflateInternal(inflater, R.layout.activity_home_city_detail, null, false, component);
  }

  @NonNull
  public static ActivityHomeCityDetailBinding bind(@NonNull View view) {
    // For a view already inflated from activity_home_city_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeCityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view against this layout's ID; view should be that
    // layout's root for the cast to succeed.
    return (ActivityHomeCityDetailBinding)bind(component, view, R.layout.activity_home_city_detail);
  }
}
