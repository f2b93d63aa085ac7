/*
 * Copies the fields of a ChatLinkJsonData into the avatar image and four text views. setData and
 * invalidateAll record dirty bits in mDirtyFlags under a lock and then request a rebind.
 * executeBindings later snapshots and clears those bits, reads the data's getters once, and pushes
 * the values into the views. Either bit refreshes all five views, and a null data value leaves
 * each of them given null.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.view.ViewBindingKt;
import com.evravia.ai.R;
import com.evravia.chat.model.ChatLinkJsonData;

public class ItemChatLinkBindingImpl extends ItemChatLinkBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // bg carries no bound value, so it is found by its view id and placed in slot 6 of the
    // bindings array.
    sViewsWithIds.put(R.id.bg, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemChatLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 7-slot array: the root ConstraintLayout in slot 0, the bound views in
    // slots 1 to 5, and bg in slot 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemChatLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags that mapBindings used to find these views; bg is skipped because it was
    // located by id.
    this.avatar.setTag(null);
    this.content.setTag(null);
    this.date.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass binds all views even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of ORing; no data bit is lost, because executeBindings handles 0x1
        // and 0x2 the same way.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 1 is known here, and any other id returns false. A value of the wrong type
    // makes the cast throw ClassCastException.
    boolean variableSet = true;
    // 1 is the variable id of data
    if (1 == variableId) {
      setData((com.evravia.chat.model.ChatLinkJsonData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ChatLinkJsonData Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Reports the change of property 1 to registered listeners before the rebind is scheduled.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so a field change never triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags in one locked step, so a setData that arrives during binding
      // sets fresh bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTitle = null;
    java.lang.String dataDate = null;
    java.lang.String dataContent = null;
    java.lang.String dataWeb_anchor = null;
    java.lang.String dataIcon = null;
    com.evravia.chat.model.ChatLinkJsonData data = mData;

    // 0x3 covers both the data bit and the full-refresh bit. For example, after setData the flags
    // are 0x1, and 0x1 & 0x3 = 0x1, so the getters are read.
    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.title
          dataTitle = data.getTitle();
          // read data.date
          dataDate = data.getDate();
          // read data.content
          dataContent = data.getContent();
          // read data.web_anchor
          dataWeb_anchor = data.getWeb_anchor();
          // read data.icon
          dataIcon = data.getIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ViewBindingKt.bindingAvatar(this.avatar, dataIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataContent);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dataDate);
      // The name view shows the data's web_anchor value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataWeb_anchor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
