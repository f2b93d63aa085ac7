/*
 * Shows one ChatLinkJsonData in the link item: setData stores it, marks bit 0x1 and requests a
 * rebind, and executeBindings then reads title, date, content, web_anchor and icon and applies
 * them. The icon goes to the avatar through bindingAvatar and web_anchor goes to the name view,
 * while the other three strings go to the text views of the same names. Bit 0x2 comes from
 * invalidateAll, which the constructor calls so that a first pass runs even before any data is
 * set.
 */
package com.evravia.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.chat.BR;
import com.evravia.chat.R;

public class ItemChatLinkBindingImpl extends ItemChatLinkBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // bg is the one view with no bound value, so it is found by id and put in slot 6; slots 1 to 5
    // hold the five bound views and slot 0 the root, seven in all.
    sViewsWithIds.put(R.id.bg, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemChatLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
    this.avatar.setTag(null);
    this.content.setTag(null);
    this.date.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the data id is accepted; any other id returns false and leaves the binding unchanged.
    // The cast throws ClassCastException if the value is not a ChatLinkJsonData.
    if (BR.data == variableId) {
      setData((com.evravia.chat.model.ChatLinkJsonData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evravia.chat.model.ChatLinkJsonData Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps any pending 0x2, so after construction plus setData the mask is 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTitle = null;
    com.evravia.chat.model.ChatLinkJsonData data = mData;
    java.lang.String dataDate = null;
    java.lang.String dataContent = null;
    java.lang.String dataWeb_anchor = null;
    java.lang.String dataIcon = null;

    // Either bit triggers the read: the mask 0x2 alone still runs, with all five strings null when
    // data is null.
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

        com.ai.utils.view.ViewBindingKt.bindingAvatar(this.avatar, dataIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dataDate);
        // The name view shows web_anchor, not a name field of the data.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataWeb_anchor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
