/*
 * Typed handle on an inflated item_home_city_list row. It exposes the image, video cover and title
 * views as final fields and holds the CardListData item shown in the row. Callers get an instance
 * through inflate or bind, which pass the row's layout id to the ViewDataBinding helpers, and then
 * hand over an item with setData. The concrete subclass stores that item and writes its fields
 * into the views on a later binding pass, not during the call.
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

/**
 * Abstract base with typed references to the views of item_home_city_list; the Impl fills them.
 */
public abstract class ItemHomeCityListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final TextView title;

  /**
   * The item last given to setData. The subclass reads it when it rebinds, and getData returns it
   * as is, so it is null until setData is first called or after setData(null).
   */
  @Bindable
  protected com.evravia.middleware.model.CardListData mData;

  protected ItemHomeCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      ImageView videoCover,
      TextView title) {
    // The views arrive already located and cast by the subclass constructor; this base only stores
    // them, so the fields are final and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.videoCover = videoCover;
    this.title = title;
  }

  /**
   * The subclass stores the item and schedules a rebind here; the views only change on the next
   * binding pass.
   */
  public abstract void setData(@Nullable com.evravia.middleware.model.CardListData data);

  @Nullable
  public com.evravia.middleware.model.CardListData getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so it matches the four-argument overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned row is not
    // added to it.
    return ViewDataBinding.<ItemHomeCityListBinding>inflateInternal(inflater, R.layout.item_home_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is never attached anywhere and the caller must
    // place the returned root view itself.
    return ViewDataBinding.<ItemHomeCityListBinding>inflateInternal(inflater, R.layout.item_home_city_list, null, false, component);
  }

  public static ItemHomeCityListBinding bind(@NonNull View view) {
    // Wraps a row view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCityListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCityListBinding)bind(component, view, R.layout.item_home_city_list);
  }
}
