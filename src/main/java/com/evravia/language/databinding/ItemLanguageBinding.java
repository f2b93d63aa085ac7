/*
 * Declares the binding for the item_language row: a select image and one bindable
 * LanguageItemData. Rows are created through inflate, which passes item_language and
 * DataBindingUtil's default component to inflateInternal. The library then asks this module's
 * DataBinderMapperImpl for the class that matches the root's tag. An implementation supplies
 * setData, and getData returns what was stored.
 */
package com.evravia.language.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evravia.language.R;
import com.evravia.language.model.LanguageData;

/**
 * Binding for one language row, driven by a single LanguageItemData variable.
 */
public abstract class ItemLanguageBinding extends ViewDataBinding {
  @Bindable
  protected LanguageData.LanguageItemData mData;

  @NonNull
  public final ImageView select;

  /**
   * _localFieldCount is the number of observable fields the implementation watches.
   */
  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.select = select;
  }

  public abstract void setData(@Nullable LanguageData.LanguageItemData data);

  @Nullable
  public LanguageData.LanguageItemData getData() {
    return mData;
  }

  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to true the row becomes a child of root at once. Inside a RecyclerView
    // the adapter must pass false, because the RecyclerView adds rows itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_language, null, false, component);
  }

  public static ItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_language with its tag intact; the mapper throws for
    // a missing or different tag.
    return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
  }
}
