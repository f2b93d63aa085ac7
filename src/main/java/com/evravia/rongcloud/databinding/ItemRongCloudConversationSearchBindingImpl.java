/*
 * Fills the conversation search item from one Message: the avatar from the sender's portrait
 * address, the name from the sender's user info, and the time from the received timestamp. setData
 * sets bit 0x1 and invalidateAll sets bit 0x2; executeBindings reads every value through a chain
 * of null checks and then writes all three views whenever either bit is set. The content view is
 * held but never written here.
 */
package com.evravia.rongcloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.rongcloud.BR;
import com.evravia.rongcloud.R;

import io.rong.imlib.model.Message;

public class ItemRongCloudConversationSearchBindingImpl extends ItemRongCloudConversationSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // content has no bound value and is found by its id into slot 4; the other slots, per the
    // constructor casts, are root 0, avatar 1, name 2 and time 3, giving the 5 slots requested.
    sViewsWithIds.put(R.id.content, 4);
  }

  public ItemRongCloudConversationSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemRongCloudConversationSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    // Tags are cleared on the four views that receive values or serve as root; content, found by
    // id, is not among them.
    this.avatar.setTag(null);
    this.name.setTag(null);
    this.rootView.setTag(null);
    this.time.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first pass binds the views even before any message is set.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the data variable is accepted; a value that is not a Message throws ClassCastException
    // at the cast.
    if (BR.data == variableId) {
      setData((Message) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable Message Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    io.rong.imlib.model.Message data = mData;
    java.lang.String dataContentUserInfoPortraitUriToString = null;
    long dataReceivedTime1 = 0;
    java.lang.String dataContentUserInfoName = null;
    io.rong.imlib.model.MessageContent dataContent = null;
    android.net.Uri dataContentUserInfoPortraitUri = null;
    io.rong.imlib.model.UserInfo dataContentUserInfo = null;

    // Each read runs only if the previous one gave non-null, so a broken link leaves the later
    // locals at null or 0. Example: a message whose content has no user info binds a null avatar
    // string and a null name but still its received time; a null message binds time 0.
    if ((dirtyFlags & 0x3L) != 0) {

        if (data != null) {
            // read data.receivedTime
            dataReceivedTime1 = data.getReceivedTime();
            // read data.content
            dataContent = data.getContent();
        }


        if (dataContent != null) {
            // read data.content.userInfo
            dataContentUserInfo = dataContent.getUserInfo();
        }


        if (dataContentUserInfo != null) {
            // read data.content.userInfo.portraitUri
            dataContentUserInfoPortraitUri = dataContentUserInfo.getPortraitUri();
            // read data.content.userInfo.name
            dataContentUserInfoName = dataContentUserInfo.getName();
        }


        if (dataContentUserInfoPortraitUri != null) {
            // read data.content.userInfo.portraitUri.toString()
            dataContentUserInfoPortraitUriToString = dataContentUserInfoPortraitUri.toString();
        }
    }
    // Same mask as above, now applying the computed values; bindingAvatar and bindingLongTime
    // receive them as they are, including null and 0.
    if ((dirtyFlags & 0x3L) != 0) {

        com.ai.utils.view.ViewBindingKt.bindingAvatar(this.avatar, dataContentUserInfoPortraitUriToString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataContentUserInfoName);
        com.ai.utils.view.ViewBindingKt.bindingLongTime(this.time, dataReceivedTime1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
