/*
 * Abstract data binding for fragment_conversation_rong_cloud whose only field is the included
 * recycler layout, held as a BaseSmartRvBinding. All inflate and bind factories delegate to
 * ViewDataBinding with R.layout.fragment_conversation_rong_cloud, and the library returns the
 * concrete subclass registered for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent. Those that accept one are marked deprecated.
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

public abstract class FragmentConversationRongCloudBinding extends ViewDataBinding {
  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  /**
   * The include's binding is built by the subclass and only stored here.
   */
  protected FragmentConversationRongCloudBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseSmartRvBinding recyclerViewInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewInclude = recyclerViewInclude;
  }

  @NonNull
  public static FragmentConversationRongCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationRongCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to root; false uses root only for layout params and returns
    // the view detached.
    return ViewDataBinding.<FragmentConversationRongCloudBinding>inflateInternal(inflater, R.layout.fragment_conversation_rong_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationRongCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationRongCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root must be attached by the caller.
    return ViewDataBinding.<FragmentConversationRongCloudBinding>inflateInternal(inflater, R.layout.fragment_conversation_rong_cloud, null, false, component);
  }

  public static FragmentConversationRongCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationRongCloudBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_conversation_rong_cloud, so that the
    // library picks the matching binding class.
    return (FragmentConversationRongCloudBinding)bind(component, view, R.layout.fragment_conversation_rong_cloud);
  }
}
