/*
 * Gives typed access to three views of the activity_video layout: a back icon, a MyVideo player
 * and a collection label. Callers get an instance through inflate, which builds a new view tree
 * from R.layout.activity_video, or through bind, which wraps a tree that already exists. Both
 * paths end in the ViewDataBinding base class, which supplies the concrete binding. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

/**
 * Binding for activity_video.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconBack;

  @NonNull
  public final com.ai.utils.audio.MyVideo video;

  @NonNull
  public final android.widget.TextView videoCollection;

  /**
   * Each view reference is assigned once here and cannot change afterwards, because every field is
   * final.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconBack, com.ai.utils.audio.MyVideo video, android.widget.TextView videoCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.video = video;
    this.videoCollection = videoCollection;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true the new tree is added to root,
    // and when it is false root only supplies layout parameters.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the tree unattached, so layout parameters on the root
    // element are not resolved against any parent.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a tree inflated from activity_video.
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
