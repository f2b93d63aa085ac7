/*
 * Holds final, typed references to the eleven views of the fragment_home_chat layout, and provides
 * the static entry points that turn that layout into a binding. The inflate and bind overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() to the overloads that take
 * one. Those overloads give R.layout.fragment_home_chat to ViewDataBinding.inflateInternal or
 * bind, and the library returns the concrete subclass. Each field is assigned once, in the
 * constructor, and is never reassigned.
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
import com.evravia.ai.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract base with typed references to the views of fragment_home_chat; the Impl fills them.
 */
public abstract class FragmentHomeChatBinding extends ViewDataBinding {
  @NonNull
  public final View enterRongCloudBg;

  @NonNull
  public final ImageView rongCloudImage;

  @NonNull
  public final TextView enterRongCloud;

  @NonNull
  public final TextView enterRongCloudIntro;

  @NonNull
  public final TextView enterGroup;

  @NonNull
  public final TextView search;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView msgAdd;

  @NonNull
  public final ImageView msgClear;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only a subclass calls this, after it has located every view. _localFieldCount tells
   * ViewDataBinding how many observable fields it tracks. Each view argument is stored as given in
   * the field of the same name, so argument order decides which view each field holds.
   */
  protected FragmentHomeChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View enterRongCloudBg,
      ImageView rongCloudImage,
      TextView enterRongCloud,
      TextView enterRongCloudIntro,
      TextView enterGroup,
      TextView search,
      EditText searchEditText,
      ImageView msgAdd,
      ImageView msgClear,
      TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterRongCloudBg = enterRongCloudBg;
    this.rongCloudImage = rongCloudImage;
    this.enterRongCloud = enterRongCloud;
    this.enterRongCloudIntro = enterRongCloudIntro;
    this.enterGroup = enterGroup;
    this.search = search;
    this.searchEditText = searchEditText;
    this.msgAdd = msgAdd;
    this.msgClear = msgClear;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component spares callers from passing one. With attachToRoot true the new tree
    // is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_home_chat fixes the layout, so the library builds the subclass that
    // matches it.
    return ViewDataBinding.<FragmentHomeChatBinding>inflateInternal(inflater, R.layout.fragment_home_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentHomeChatBinding>inflateInternal(inflater, R.layout.fragment_home_chat, null, false, component);
  }

  public static FragmentHomeChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed with the view names fragment_home_chat, so the view is expected to be
    // that layout's root. The cast narrows the ViewDataBinding that bind returns.
    return (FragmentHomeChatBinding)bind(component, view, R.layout.fragment_home_chat);
  }
}
