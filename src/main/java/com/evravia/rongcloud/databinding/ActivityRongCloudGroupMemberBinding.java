/*
 * Holds typed references to the views of the activity_rong_cloud_group_member layout: an edit
 * text, a back icon, a title, a search list and an included list layout exposed as its own
 * binding. Static inflate overloads build the tree from that layout, bind wraps a tree already
 * inflated from it, and ViewDataBinding creates the concrete subclass that passes every reference
 * to the protected constructor. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one.
 */
package com.evravia.rongcloud.databinding;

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

import com.ai.utils.databinding.BaseSmartRvBinding;
import com.evravia.rongcloud.R;

public abstract class ActivityRongCloudGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Binding of an included layout rather than a view; callers use its fields to reach that
   * layout's views.
   */
  @NonNull
  public final BaseSmartRvBinding recyclerViewInclude;

  /**
   * Plain RecyclerView separate from the included layout's list, so the two lists are set up
   * independently.
   */
  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final TextView title;

  /**
   * The order of these parameters is the contract with the subclass, which must pass each view in
   * exactly this position.
   */
  protected ActivityRongCloudGroupMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, ImageView iconBack, ConstraintLayout layoutRoot,
      BaseSmartRvBinding recyclerViewInclude, RecyclerView recyclerViewSearch, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.iconBack = iconBack;
    this.layoutRoot = layoutRoot;
    this.recyclerViewInclude = recyclerViewInclude;
    this.recyclerViewSearch = recyclerViewSearch;
    this.title = title;
  }

  @NonNull
  public static ActivityRongCloudGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRongCloudGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Tied to R.layout.activity_rong_cloud_group_member, so the binding always matches this
    // class's fields; when attachToRoot is true the new tree is added to root.
    return ViewDataBinding.<ActivityRongCloudGroupMemberBinding>inflateInternal(inflater, R.layout.activity_rong_cloud_group_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRongCloudGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRongCloudGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach the returned root, for example with
    // setContentView.
    return ViewDataBinding.<ActivityRongCloudGroupMemberBinding>inflateInternal(inflater, R.layout.activity_rong_cloud_group_member, null, false, component);
  }

  public static ActivityRongCloudGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRongCloudGroupMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses which binding class is built, so the cast holds only for a view
    // inflated from activity_rong_cloud_group_member.
    return (ActivityRongCloudGroupMemberBinding)bind(component, view, R.layout.activity_rong_cloud_group_member);
  }
}
