/*
 * Gives the message screen's twelve views as public final fields and resolves bindings for the
 * activity_msg layout. The inflate overloads all lead to inflateInternal, and the bind overloads
 * lead to the base bind, each with that layout id. A concrete subclass fills the fields through
 * the protected constructor. Overloads that take no component use DataBindingUtil's default
 * component.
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

public abstract class ActivityMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView enterGroup;

  @NonNull
  public final TextView enterRongCloud;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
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
  public final ImageView rongCloudImage;

  @NonNull
  public final EditText searchEditText;

  /**
   * tabLayout and viewPager are separate fields. Nothing in this class connects them; any link
   * between them is made by the code that uses the binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are matched by position. Several share a type, TextView or ImageView, so a reordered
   * call still compiles but fills the wrong fields.
   */
  protected ActivityMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView enterGroup, TextView enterRongCloud, View enterRongCloudBg,
      TextView enterRongCloudIntro, ImageView iconBack, ImageView msgAdd, ImageView msgClear,
      ImageView rongCloudImage, EditText searchEditText, TabLayout tabLayout, TextView title,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterGroup = enterGroup;
    this.enterRongCloud = enterRongCloud;
    this.enterRongCloudBg = enterRongCloudBg;
    this.enterRongCloudIntro = enterRongCloudIntro;
    this.iconBack = iconBack;
    this.msgAdd = msgAdd;
    this.msgClear = msgClear;
    this.rongCloudImage = rongCloudImage;
    this.searchEditText = searchEditText;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload. With attachToRoot
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgBinding>inflateInternal(inflater, R.layout.activity_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgBinding>inflateInternal(inflater, R.layout.activity_msg, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_msg.
   */
  public static ActivityMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The base binding returned for this layout id is cast to this type.
    return (ActivityMsgBinding)bind(component, view, R.layout.activity_msg);
  }
}
