/*
 * Holds typed references to six views of the fragment_home_recommend layout (three TextViews, a
 * plain View, a ViewPager2 and a NestedViewPager2) and offers static factories that produce an
 * instance. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_home_recommend. The overloads without a component argument supply
 * DataBindingUtil's default component and hand off to the deprecated overloads that take one.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.utils.view.NestedViewPager2;
import com.evravia.ai.R;

@SuppressWarnings("unchecked")
public abstract class FragmentHomeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeCn;

  @NonNull
  public final TextView changeGlobal;

  @NonNull
  public final View changeLocateBg;

  @NonNull
  public final TextView search;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final NestedViewPager2 viewPagerLayout;

  /**
   * Subclasses pass in the views already located in the inflated hierarchy. Because the fields are
   * final, these references stay fixed for the life of the binding and are never looked up again.
   */
  protected FragmentHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeCn, TextView changeGlobal, View changeLocateBg, TextView search,
      ViewPager2 viewPager, NestedViewPager2 viewPagerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeCn = changeCn;
    this.changeGlobal = changeGlobal;
    this.changeLocateBg = changeLocateBg;
    this.search = search;
    this.viewPager = viewPager;
    this.viewPagerLayout = viewPagerLayout;
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and lets the deprecated overload below do the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this can only yield a binding for fragment_home_recommend.
    // Following LayoutInflater rules, attachToRoot has no effect when root is null.
    return ViewDataBinding.<FragmentHomeRecommendBinding>inflateInternal(inflater, R.layout.fragment_home_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the chain passes a null root and attachToRoot false, so the caller must add
    // the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeRecommendBinding>inflateInternal(inflater, R.layout.fragment_home_recommend, null, false, component);
  }

  public static FragmentHomeRecommendBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentHomeRecommendBinding)bind(component, view, R.layout.fragment_home_recommend);
  }
}
