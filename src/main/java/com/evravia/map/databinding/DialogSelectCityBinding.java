/*
 * Holds final, typed references to the views of the dialog_select_city layout: an EditText, a
 * RecyclerView, a SelectCitySideBar, a letter label, a close image, a title and two
 * ConstraintLayouts. Overloads without a component forward to their deprecated twins with
 * DataBindingUtil's default component. Those twins pass R.layout.dialog_select_city to
 * ViewDataBinding to inflate or look up the hierarchy. Subclasses supply the found views through
 * the protected constructor, so each field is assigned once and stays fixed.
 */
package com.evravia.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evravia.map.R;
import com.evravia.map.view.SelectCitySideBar;

public abstract class DialogSelectCityBinding extends ViewDataBinding {
  @NonNull
  public final EditText cityEditText;

  @NonNull
  public final ConstraintLayout cityLayout;

  @NonNull
  public final RecyclerView cityRecyclerview;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView letter;

  /**
   * Typed as the app's SelectCitySideBar rather than a platform view, so the view passed to the
   * constructor for this slot must be that class or a subclass.
   */
  @NonNull
  public final SelectCitySideBar side;

  @NonNull
  public final TextView title;

  /**
   * Parameters are positional. Swapping same-typed ones, such as letter and title, or cityLayout
   * and layoutRoot, still compiles but points the fields at the wrong views.
   */
  protected DialogSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cityEditText, ConstraintLayout cityLayout, RecyclerView cityRecyclerview,
      ImageView close, ConstraintLayout layoutRoot, TextView letter, SelectCitySideBar side,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityEditText = cityEditText;
    this.cityLayout = cityLayout;
    this.cityRecyclerview = cityRecyclerview;
    this.close = close;
    this.layoutRoot = layoutRoot;
    this.letter = letter;
    this.side = side;
    this.title = title;
  }

  @NonNull
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectCityBinding>inflateInternal(inflater, R.layout.dialog_select_city, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the hierarchy gets no parent layout parameters and is not
    // attached; the caller adds it to a container itself.
    return ViewDataBinding.<DialogSelectCityBinding>inflateInternal(inflater, R.layout.dialog_select_city, null, false, component);
  }

  public static DialogSelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectCityBinding)bind(component, view, R.layout.dialog_select_city);
  }
}
