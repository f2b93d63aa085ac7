/*
 * Gives typed access to the views of the dialog_select_cn_overseas_city layout: a search field, a
 * city list, a side index, a letter label, a close icon and a tab strip. There are two ways to get
 * an instance. The static inflate methods build a new view tree from the layout. The bind methods
 * wrap a tree that already exists. Either way, the views reach the protected constructor, which
 * stores each one in a final field. After that, a binding's references stay fixed for its whole
 * life.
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
 * Binding for dialog_select_cn_overseas_city.
 */
public abstract class DialogSelectCnOverseasCityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText cityEditText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cityLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cityRecyclerview;

  @NonNull
  public final android.widget.ImageView close;

  /**
   * Root view of the layout. The concrete binding fills it from slot 0 of its lookup array, not
   * from the id table.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  @NonNull
  public final android.widget.TextView letter;

  /**
   * Typed as the app's own SelectCitySideBar, so the layout must declare that exact class for the
   * cast in the concrete binding to succeed.
   */
  @NonNull
  public final com.evravia.map.view.SelectCitySideBar side;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * Takes the views in the order the fields are declared. The concrete binding passes them in the
   * same order from its lookup array, so moving a parameter here means moving the matching cast
   * there. _localFieldCount is forwarded unchanged to the base class.
   */
  protected DialogSelectCnOverseasCityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText cityEditText, androidx.constraintlayout.widget.ConstraintLayout cityLayout, androidx.recyclerview.widget.RecyclerView cityRecyclerview, android.widget.ImageView close, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, android.widget.TextView letter, com.evravia.map.view.SelectCitySideBar side, com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityEditText = cityEditText;
    this.cityLayout = cityLayout;
    this.cityRecyclerview = cityRecyclerview;
    this.close = close;
    this.layoutRoot = layoutRoot;
    this.letter = letter;
    this.side = side;
    this.tabLayout = tabLayout;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the new tree is added to root.
   * With false, root only supplies layout parameters, and the caller must add the view itself.
   */
  @NonNull
  public static DialogSelectCnOverseasCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCnOverseasCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes through the base class's shared inflation path, which returns the result already
    // typed as this binding.
    return ViewDataBinding.<DialogSelectCnOverseasCityBinding>inflateInternal(inflater, R.layout.dialog_select_cn_overseas_city, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static DialogSelectCnOverseasCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCnOverseasCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectCnOverseasCityBinding>inflateInternal(inflater, R.layout.dialog_select_cn_overseas_city, null, false, component);
  }

  /**
   * Wraps a tree that is already inflated. The view is expected to be the root of this same
   * layout, because the lookup is keyed by this layout resource.
   */
  public static DialogSelectCnOverseasCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectCnOverseasCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns the general binding type.
    return (DialogSelectCnOverseasCityBinding)bind(component, view, R.layout.dialog_select_cn_overseas_city);
  }
}
