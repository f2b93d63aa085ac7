/*
 * Gives typed access to the back icon, list, tab strip and title views of the
 * activity_offline_interpret layout, with static factories that inflate that layout or attach to
 * an already inflated view. The one-argument and three-argument factories add DataBindingUtil's
 * default component and forward to the overloads that take a component. Those overloads pass the
 * layout id to ViewDataBinding.inflateInternal or bind, which return the concrete binding for that
 * layout.
 */
package com.evravia.offline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.evravia.offline.R;

public abstract class ActivityOfflineInterpretBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  /**
   * Receives views already located by a subclass; the base constructor keeps the component, the
   * root view and the count of observable local fields.
   */
  protected ActivityOfflineInterpretBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack, RecyclerView recyclerView, TabLayout tabLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  public static ActivityOfflineInterpretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineInterpretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_interpret, root, attachToRoot, component);
  }

  public static ActivityOfflineInterpretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineInterpretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false inflates the layout detached, so the caller must add the
    // returned root to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_interpret, null, false, component);
  }

  public static ActivityOfflineInterpretBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineInterpretBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOfflineInterpretBinding)bind(component, view, R.layout.activity_offline_interpret);
  }
}
