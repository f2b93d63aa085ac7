/*
 * Abstract data binding for the fragment_conversation layout, exposing its header, search field,
 * entry texts, tabs and pager as typed fields. The constructor only stores the views a subclass
 * passes in. Every factory delegates to ViewDataBinding with R.layout.fragment_conversation, and
 * the library returns the concrete subclass registered for that layout. The overloads without a
 * component use DataBindingUtil.getDefaultComponent.
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evravia.ai.R;

public abstract class FragmentConversationBinding extends ViewDataBinding {
  @NonNull
  public final TextView enterGroup;

  @NonNull
  public final TextView enterRongCloud;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View enterRongCloudBg;

  @NonNull
  public final TextView enterRongCloudIntro;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView msgAdd;

  @NonNull
  public final ImageView msgClear;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments must come in exactly this order. Several share a type, such as four TextViews and
   * three ImageViews, so a swap still compiles but binds the wrong views.
   */
  protected FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView enterGroup, TextView enterRongCloud, View enterRongCloudBg,
      TextView enterRongCloudIntro, ImageView iconBack, ImageView msgAdd, ImageView msgClear,
      EditText searchEditText, TabLayout tabLayout, TextView title, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterGroup = enterGroup;
    this.enterRongCloud = enterRongCloud;
    this.enterRongCloudBg = enterRongCloudBg;
    this.enterRongCloudIntro = enterRongCloudIntro;
    this.iconBack = iconBack;
    this.msgAdd = msgAdd;
    this.msgClear = msgClear;
    this.searchEditText = searchEditText;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is the path intended for callers; the overload taking a
    // component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root is only used for layout params and the result stays
    // detached.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root has no layout params from a container until it is
    // attached.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
  }

  public static FragmentConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of fragment_conversation, or the library cannot resolve the binding
    // class the cast expects.
    return (FragmentConversationBinding)bind(component, view, R.layout.fragment_conversation);
  }
}
