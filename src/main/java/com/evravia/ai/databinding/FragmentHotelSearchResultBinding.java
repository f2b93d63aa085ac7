/*
 * Data-binding type for fragment_hotel_search_result. Its only exposed member is
 * recyclerViewInclude, a BaseSmartRvBinding for an included layout. Its static factories inflate
 * or bind through ViewDataBinding with R.layout.fragment_hotel_search_result, and the overloads
 * without a component default to DataBindingUtil's default component.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.databinding.BaseSmartRvBinding;
import com.evravia.ai.R;

public abstract class FragmentHotelSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  /**
   * The included layout's binding is passed in already built and kept final, so its views are
   * reached through recyclerViewInclude rather than as fields here.
   */
  protected FragmentHotelSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseSmartRvBinding recyclerViewInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewInclude = recyclerViewInclude;
  }

  @NonNull
  public static FragmentHotelSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotelSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, attachToRoot decides whether the new view is added to it or only takes
    // its layout params.
    return ViewDataBinding.<FragmentHotelSearchResultBinding>inflateInternal(inflater, R.layout.fragment_hotel_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotelSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHotelSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentHotelSearchResultBinding>inflateInternal(inflater, R.layout.fragment_hotel_search_result, null, false, component);
  }

  public static FragmentHotelSearchResultBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotelSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general result of the base bind to this type.
    return (FragmentHotelSearchResultBinding)bind(component, view, R.layout.fragment_hotel_search_result);
  }
}
