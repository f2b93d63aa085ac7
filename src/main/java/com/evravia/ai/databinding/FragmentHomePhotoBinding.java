/*
 * Holds typed references to the search label, the search icon, the type RecyclerView and an
 * included refreshable list in fragment_home_photo. The inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The overloads that take a component give
 * R.layout.fragment_home_photo to the library, which creates the concrete subclass. Each field is
 * set once by the constructor.
 */
package com.evravia.ai.databinding;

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
import com.ai.utils.databinding.BaseSmartRvBinding;
import com.evravia.ai.R;

/**
 * Abstract base with typed references to the views of fragment_home_photo; the Impl fills them.
 */
public abstract class FragmentHomePhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView search;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final RecyclerView typeRecyclerView;

  /**
   * This is the nested binding of an included layout; its views are reached through it.
   */
  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  /**
   * Only a subclass calls this. Argument order decides which view each field holds.
   */
  protected FragmentHomePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView search,
      ImageView iconSearch,
      RecyclerView typeRecyclerView,
      BaseSmartRvBinding recyclerViewInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
    this.iconSearch = iconSearch;
    this.typeRecyclerView = typeRecyclerView;
    this.recyclerViewInclude = recyclerViewInclude;
  }

  @NonNull
  public static FragmentHomePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_home_photo fixes the layout, so the library builds the subclass that
    // matches it.
    return ViewDataBinding.<FragmentHomePhotoBinding>inflateInternal(inflater, R.layout.fragment_home_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload: no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree has no parent until the caller adds it.
    return ViewDataBinding.<FragmentHomePhotoBinding>inflateInternal(inflater, R.layout.fragment_home_photo, null, false, component);
  }

  public static FragmentHomePhotoBinding bind(@NonNull View view) {
    // Uses the default component for a view tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed with the view names fragment_home_photo, so the view is expected to be
    // that layout's root. The cast narrows the ViewDataBinding that bind returns.
    return (FragmentHomePhotoBinding)bind(component, view, R.layout.fragment_home_photo);
  }
}
