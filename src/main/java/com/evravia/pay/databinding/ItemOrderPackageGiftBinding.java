/*
 * Declares the bg, cover, name, intro and number views of the order-package gift row and the
 * factories that create its binding. The data type is ProductSku.Combination, not the
 * DiscountGiftData Combination that the gift-discount row uses. setData is abstract, so a concrete
 * subclass must store the item and fill the views. Every inflate overload ends in inflateInternal
 * with the item_order_package_gift layout id, and bind casts the base result for that id.
 */
package com.evravia.pay.databinding;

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
import com.evravia.pay.R;

/**
 * Abstract base with typed references to the views of item_order_package_gift; the Impl fills them.
 */
public abstract class ItemOrderPackageGiftBinding extends ViewDataBinding {
  /**
   * bg is typed as a plain View, so callers can only use View methods on it without casting.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView number;

  /**
   * Holds the item last passed to setData; getData returns the same reference, or null.
   */
  @Bindable
  protected com.evravia.middleware.model.ProductDetailData.ProductDetailItemData.ProductSku.Combination mData;

  protected ItemOrderPackageGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg,
      ImageView cover,
      TextView name,
      TextView intro,
      TextView number) {
    // _localFieldCount goes straight to the base class; it sets how many observable fields the
    // subclass may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.cover = cover;
    this.name = name;
    this.intro = intro;
    this.number = number;
  }

  public abstract void setData(@Nullable com.evravia.middleware.model.ProductDetailData.ProductDetailItemData.ProductSku.Combination data);

  @Nullable
  public com.evravia.middleware.model.ProductDetailData.ProductDetailItemData.ProductSku.Combination getData() {
    return mData;
  }

  @NonNull
  public static ItemOrderPackageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so both four-argument paths share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPackageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderPackageGiftBinding>inflateInternal(inflater, R.layout.item_order_package_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderPackageGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPackageGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root has no parent until the
    // caller adds it.
    return ViewDataBinding.<ItemOrderPackageGiftBinding>inflateInternal(inflater, R.layout.item_order_package_gift, null, false, component);
  }

  public static ItemOrderPackageGiftBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below does the actual work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderPackageGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build, and the cast narrows the result to
    // this type.
    return (ItemOrderPackageGiftBinding)bind(component, view, R.layout.item_order_package_gift);
  }
}
