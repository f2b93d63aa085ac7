/*
 * Holds typed references to ten views of the dialog_map_landscape layout: seven text views, an
 * image view, two ConstraintLayouts and a plain View. It also provides static factories to inflate
 * that layout or attach to an existing view. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and delegate. The inflate overloads that take one call
 * ViewDataBinding.inflateInternal with R.layout.dialog_map_landscape, and the bind overloads call
 * ViewDataBinding.bind with that layout and cast the result. DialogMapLandscapeBindingImpl extends
 * this class, supplies the views and sets the text of four of them.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

public abstract class DialogMapLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView enterView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView indoor;

  /**
   * Named layout_2 but set from the constructor's layout parameter; the Impl maps it from
   * R.id.layout, slot 5.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  /**
   * The layout's root view, passed in from slot 0 by the Impl.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View line;

  @NonNull
  public final TextView navigation;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewDetail;

  /**
   * Arguments are stored by position into the matching fields. Their order must match the order in
   * which DialogMapLandscapeBindingImpl passes its array slots.
   */
  protected DialogMapLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance, TextView enterView, ImageView image, TextView indoor,
      ConstraintLayout layout, ConstraintLayout layoutRoot, View line, TextView navigation,
      TextView title, TextView viewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.enterView = enterView;
    this.image = image;
    this.indoor = indoor;
    this.layout_2 = layout;
    this.layoutRoot = layoutRoot;
    this.line = line;
    this.navigation = navigation;
    this.title = title;
    this.viewDetail = viewDetail;
  }

  @NonNull
  public static DialogMapLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; root and attachToRoot go through to inflateInternal as
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DialogMapLandscapeBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogMapLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMapLandscapeBinding>inflateInternal(inflater, R.layout.dialog_map_landscape, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMapLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DialogMapLandscapeBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogMapLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach set to false leave the inflated root detached, with no container
    // layout params.
    return ViewDataBinding.<DialogMapLandscapeBinding>inflateInternal(inflater, R.layout.dialog_map_landscape, null, false, component);
  }

  public static DialogMapLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DialogMapLandscapeBinding#bind(View)} instead.
   */
  @Deprecated
  public static DialogMapLandscapeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a dialog_map_landscape layout.
    return (DialogMapLandscapeBinding)bind(component, view, R.layout.dialog_map_landscape);
  }
}
