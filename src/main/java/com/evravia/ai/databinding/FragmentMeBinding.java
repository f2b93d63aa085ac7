/*
 * Declares typed, final references to the views of fragment_me and the bindable MeItemData
 * variable. It leaves setData, and the wiring of data into views, to a subclass such as
 * FragmentMeBindingImpl. Every inflate and bind overload ends in ViewDataBinding with the
 * fragment_me layout id. The overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent. Callers inflate or bind first and then call setData.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evravia.ai.R;

/**
 * Abstract base with typed references to the views of fragment_me; the Impl fills them.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final ImageView userVipLabel;

  @NonNull
  public final TextView subscribeServiceTitle;

  @NonNull
  public final TextView subscribeService;

  @NonNull
  public final TextView meOrderBg;

  @NonNull
  public final TextView meCardBg;

  @NonNull
  public final TextView meFootBg;

  @NonNull
  public final TextView mePhotoBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView meCustomerServiceIntro;

  @NonNull
  public final TextView checkQRCode;

  @Bindable
  protected com.evravia.ai.model.MeData.MeItemData mData;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable local fields it tracks.
   * The view arguments are stored as-is into final fields, so they must already be resolved when
   * this runs.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView,
      ImageView avatar,
      TextView nickName,
      TextView mobile,
      ImageView userVipLabel,
      TextView subscribeServiceTitle,
      TextView subscribeService,
      TextView meOrderBg,
      TextView meCardBg,
      TextView meFootBg,
      TextView mePhotoBg,
      RecyclerView recyclerView,
      TextView meCustomerServiceIntro,
      TextView checkQRCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.avatar = avatar;
    this.nickName = nickName;
    this.mobile = mobile;
    this.userVipLabel = userVipLabel;
    this.subscribeServiceTitle = subscribeServiceTitle;
    this.subscribeService = subscribeService;
    this.meOrderBg = meOrderBg;
    this.meCardBg = meCardBg;
    this.meFootBg = meFootBg;
    this.mePhotoBg = mePhotoBg;
    this.recyclerView = recyclerView;
    this.meCustomerServiceIntro = meCustomerServiceIntro;
    this.checkQRCode = checkQRCode;
  }

  /**
   * Implementations store the value and schedule a rebind rather than touching views directly.
   * Call executePendingBindings when the views must show the value at once.
   */
  public abstract void setData(@Nullable com.evravia.ai.model.MeData.MeItemData data);

  @Nullable
  public com.evravia.ai.model.MeData.MeItemData getData() {
    // Returns only what setData last stored, never a value read back from the views.
    return mData;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_me into root, attaching only when attachToRoot is true,
    // and returns the binding for that layout.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_me, since bind looks the binding up by
    // that layout id.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
