/*
 * Holds typed references to the views of activity_order_gift_one_more, including three
 * RecyclerViews, a MyVideo player inside a CardView, and several text views. It also provides
 * factories that inflate the layout or bind to an existing tree. Every field is assigned once in
 * the constructor and is final, so callers read views straight from the binding. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * ones, which pass this layout id to ViewDataBinding.
 */
package com.evravia.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.utils.audio.MyVideo;
import com.evravia.pay.R;

/**
 * Nineteen final view fields. None of them is observed, and no layout variables are declared here.
 */
public abstract class ActivityOrderGiftOneMoreBinding extends ViewDataBinding {
  /**
   * benefitRecyclerView, giftRecyclerView and packageRecyclerView each need their own adapter and
   * layout manager before showing items.
   */
  @NonNull
  public final RecyclerView benefitRecyclerView;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView enjoyBenefit;

  @NonNull
  public final RecyclerView giftRecyclerView;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RecyclerView packageRecyclerView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productIntroduction;

  @NonNull
  public final TextView productIntroductionTitle;

  /**
   * The field is typed MyVideo, so this layout's product_video element must be that class or a
   * subclass for the binding to build.
   */
  @NonNull
  public final MyVideo productVideo;

  /**
   * A CardView container for the video. Its visibility is separate from that of productVideo.
   */
  @NonNull
  public final CardView productVideoLayout;

  @NonNull
  public final TextView productVideoTitle;

  @NonNull
  public final TextView rule;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView useRule;

  /**
   * The views arrive in alphabetical field order. Many share TextView or RecyclerView types, so
   * misordered arguments would compile and then bind the wrong views.
   */
  protected ActivityOrderGiftOneMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView benefitRecyclerView, View bg, TextView confirm,
      TextView enjoyBenefit, RecyclerView giftRecyclerView, TextView giftText, ImageView iconBack,
      RecyclerView packageRecyclerView, TextView price, TextView productIntroduction,
      TextView productIntroductionTitle, MyVideo productVideo, CardView productVideoLayout,
      TextView productVideoTitle, TextView rule, NestedScrollView scrollView, TextView title,
      TextView totalText, TextView useRule) {
    // The base class records the component, the root and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitRecyclerView = benefitRecyclerView;
    this.bg = bg;
    this.confirm = confirm;
    this.enjoyBenefit = enjoyBenefit;
    this.giftRecyclerView = giftRecyclerView;
    this.giftText = giftText;
    this.iconBack = iconBack;
    this.packageRecyclerView = packageRecyclerView;
    this.price = price;
    this.productIntroduction = productIntroduction;
    this.productIntroductionTitle = productIntroductionTitle;
    this.productVideo = productVideo;
    this.productVideoLayout = productVideoLayout;
    this.productVideoTitle = productVideoTitle;
    this.rule = rule;
    this.scrollView = scrollView;
    this.title = title;
    this.totalText = totalText;
    this.useRule = useRule;
  }

  @NonNull
  public static ActivityOrderGiftOneMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the tree is added to root or
    // whether root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderGiftOneMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here determines which tree the fields describe.
    return ViewDataBinding.<ActivityOrderGiftOneMoreBinding>inflateInternal(inflater, R.layout.activity_order_gift_one_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderGiftOneMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderGiftOneMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the XML root's layout attributes are not resolved
    // against a container.
    return ViewDataBinding.<ActivityOrderGiftOneMoreBinding>inflateInternal(inflater, R.layout.activity_order_gift_one_more, null, false, component);
  }

  public static ActivityOrderGiftOneMoreBinding bind(@NonNull View view) {
    // Binds a tree that already exists, such as one set with setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOrderGiftOneMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_order_gift_one_more.
    return (ActivityOrderGiftOneMoreBinding)bind(component, view, R.layout.activity_order_gift_one_more);
  }
}
