/*
 * Wraps an inflated or given refresh list view, checking that it holds the recycler_view child
 * before anything is built. bind looks that child up, casts the root to SmartRefreshLayout and
 * passes it twice, as the root and as refreshLayout, so both fields always name the same object. A
 * missing child ends in a NullPointerException that carries the missing id's resource name.
 */
package com.ai.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.utils.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Plain view binding for the shared refresh list, a SmartRefreshLayout wrapping one RecyclerView.
 * Other layouts include it, and their bindings reach it through bind(View).
 */
public final class BaseSmartRvBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The root itself; an including layout may give the root its own id, so it is never looked up
   * by id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private BaseSmartRvBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSmartRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSmartRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout's own root rather than the
    // parent, and it is attached afterwards by hand.
    View root = inflater.inflate(R.layout.base_smart_rv, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSmartRvBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id holding the child that was not found, for the message
    // below.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a SmartRefreshLayout throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new BaseSmartRvBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    // getResourceName gives the id's full package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
