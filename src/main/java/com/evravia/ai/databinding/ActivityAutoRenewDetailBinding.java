/*
 * Holds typed references to the views of the activity_auto_renew_detail layout plus one bindable
 * MeData.MeItemData value, and offers static ways to create the binding. The inflate overloads
 * build a new view tree from the layout, and the bind overloads wrap a tree that already exists.
 * The non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones,
 * which call into ViewDataBinding. A subclass fills the view fields through the protected
 * constructor and must implement setData, the only path that writes mData; getData only reads it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.ai.R;
import com.evravia.ai.model.MeData;

public abstract class ActivityAutoRenewDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RecyclerView benefitRecyclerView;

  @NonNull
  public final TextView benefitTitle;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView record;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subscribeIntro;

  @NonNull
  public final TextView subscribeService;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView userVip;

  @NonNull
  public final ImageView userVipLabel;

  @Bindable
  protected MeData.MeItemData mData;

  /**
   * The view arguments are stored exactly as given, so the subclass alone decides which mapped
   * view lands in each field. _localFieldCount is passed unchanged to ViewDataBinding, and the
   * subclass passes 0.
   */
  protected ActivityAutoRenewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, RecyclerView benefitRecyclerView, TextView benefitTitle, ImageView bg,
      ImageView iconBack, TextView nickName, ImageView record, TextView status,
      TextView subscribeIntro, TextView subscribeService, TextView title, ImageView userVip,
      ImageView userVipLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.benefitRecyclerView = benefitRecyclerView;
    this.benefitTitle = benefitTitle;
    this.bg = bg;
    this.iconBack = iconBack;
    this.nickName = nickName;
    this.record = record;
    this.status = status;
    this.subscribeIntro = subscribeIntro;
    this.subscribeService = subscribeService;
    this.title = title;
    this.userVip = userVip;
    this.userVipLabel = userVipLabel;
  }

  public MeData.MeItemData getData() {
    return mData;
  }

  /**
   * In the subclass this stores the value, flags it as changed and schedules a rebind. Null is
   * accepted, and the bound views are then fed null values.
   */
  public abstract void setData(@Nullable MeData.MeItemData data);

  @NonNull
  public static ActivityAutoRenewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoRenewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is fixed here, so every inflate overload yields this layout's
    // binding. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityAutoRenewDetailBinding>inflateInternal(inflater, R.layout.activity_auto_renew_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoRenewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoRenewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityAutoRenewDetailBinding>inflateInternal(inflater, R.layout.activity_auto_renew_detail, null, false, component);
  }

  public static ActivityAutoRenewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoRenewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to pick the binding class to build for the view. The cast
    // holds only when the view really came from this layout.
    return (ActivityAutoRenewDetailBinding)bind(component, view, R.layout.activity_auto_renew_detail);
  }
}
