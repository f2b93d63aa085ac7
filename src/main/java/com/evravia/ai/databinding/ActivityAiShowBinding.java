/*
 * Declares the two views of activity_ai_show that code uses, the back icon and a FrameLayout
 * container, with the usual routes to a binding for that layout. inflate overloads end in
 * inflateInternal with the layout id, bind overloads in the id-based lookup, and versions without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package com.evravia.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evravia.ai.R;

/**
 * Views of the AI show screen: the back icon and the container of the photo fragment.
 */
public abstract class ActivityAiShowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView iconBack;

  /**
   * Parameters come container first, then icon, and the subclass passes slot 2 then slot 1 to
   * match.
   */
  protected ActivityAiShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer,
      ImageView iconBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.iconBack = iconBack;
  }

  @NonNull
  public static ActivityAiShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiShowBinding>inflateInternal(inflater, R.layout.activity_ai_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root where it belongs.
    return ViewDataBinding.<ActivityAiShowBinding>inflateInternal(inflater, R.layout.activity_ai_show, null, false, component);
  }

  public static ActivityAiShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_ai_show.
    return (ActivityAiShowBinding)bind(component, view, R.layout.activity_ai_show);
  }
}
