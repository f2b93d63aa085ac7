/*
 * Gives typed access to the five views of activity_select_country: a back icon, an EditText, a
 * RecyclerView, a SelectCitySideBar and a TextView named letter. Every static factory delegates to
 * the data binding library with this layout's id. The library builds the concrete subclass, which
 * supplies the views in declared order. The two-argument and one-argument overloads differ only in
 * whether a parent and attach flag are passed. The parameterless-component overloads use the
 * default binding component.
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
import androidx.recyclerview.widget.RecyclerView;
import com.evravia.ai.R;
import com.evravia.map.view.SelectCitySideBar;

/**
 * Abstract base with typed references to the views of activity_select_country; the Impl fills them.
 */
public abstract class ActivitySelectCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  /**
   * An ordinary EditText; this binding attaches no listeners, so input handling is left to the
   * caller.
   */
  @NonNull
  public final EditText cityEditText;

  /**
   * No adapter is set here; the caller must supply one.
   */
  @NonNull
  public final RecyclerView cityRecyclerview;

  /**
   * Typed as the map module's SelectCitySideBar, so the subclass cast fails if the layout puts
   * another class at this id.
   */
  @NonNull
  public final SelectCitySideBar side;

  @NonNull
  public final TextView letter;

  /**
   * Arguments arrive positionally from the subclass in the same order as the fields, slots 1 to 5.
   */
  protected ActivitySelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack,
      EditText cityEditText,
      RecyclerView cityRecyclerview,
      SelectCitySideBar side,
      TextView letter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.cityEditText = cityEditText;
    this.cityRecyclerview = cityRecyclerview;
    this.side = side;
    this.letter = letter;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(), giving the same result as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added under root.
    return ViewDataBinding.<ActivitySelectCountryBinding>inflateInternal(inflater, R.layout.activity_select_country, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached and the caller attaches getRoot().
    return ViewDataBinding.<ActivitySelectCountryBinding>inflateInternal(inflater, R.layout.activity_select_country, null, false, component);
  }

  public static ActivitySelectCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_select_country.
    return (ActivitySelectCountryBinding)bind(component, view, R.layout.activity_select_country);
  }
}
