/*
 * Exposes the title and content text views of the item_hotel_policy layout plus a nullable
 * HotelPoliciesData variable, with static methods to inflate that layout or bind to an existing
 * instance of it. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding's internal inflate or bind with
 * item_hotel_policy and cast the result to this type. The abstract setter leaves it to the
 * subclass to map the policy object onto the two text views.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;
import com.evravia.ai.model.HotelData;

@SuppressWarnings("deprecation")
public abstract class ItemHotelPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Policy item most recently passed to setData, returned as is by getData. It is null until set.
   */
  @Bindable
  protected HotelData.HotelItemData.HotelPoliciesData mData;

  /**
   * The view parameters arrive in the order content then title. Subclasses must pass them in this
   * order, whatever positions the views have in the layout.
   */
  protected ItemHotelPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  public abstract void setData(@Nullable HotelData.HotelItemData.HotelPoliciesData Data);

  @Nullable
  public HotelData.HotelItemData.HotelPoliciesData getData() {
    return mData;
  }

  @NonNull
  public static ItemHotelPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component while keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // item_hotel_policy selects the binding implementation that is instantiated, and the result is
    // cast to this type.
    return ViewDataBinding.<ItemHotelPolicyBinding>inflateInternal(inflater, R.layout.item_hotel_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotelPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<ItemHotelPolicyBinding>inflateInternal(inflater, R.layout.item_hotel_policy, null, false, component);
  }

  @NonNull
  public static ItemHotelPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotelPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from item_hotel_policy. A view from
    // another layout would make the cast fail.
    return (ItemHotelPolicyBinding)bind(component, view, R.layout.item_hotel_policy);
  }
}
