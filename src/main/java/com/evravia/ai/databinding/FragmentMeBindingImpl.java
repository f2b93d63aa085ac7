/*
 * Builds the fragment_me binding. The constructor maps the inflated tree into a fifteen-slot
 * array, hands the slots to FragmentMeBinding, and calls invalidateAll so the first pass binds
 * everything. All state lives in mDirtyFlags: bit 0x1 marks new MeItemData from setData, and bit
 * 0x2 marks a full invalidation. executeBindings runs after requestRebind, takes and clears the
 * flags under the object lock, and rewrites the avatar and nickname when either bit is set. It
 * rewrites the fixed localized labels only when 0x2 is set.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evravia.ai.R;

/**
 * Fills the view slots of fragment_me and binds its data.
 */
public class FragmentMeBindingImpl extends FragmentMeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id get slots 11 to 14. Slots 1 to 10 hold the views that executeBindings
    // writes, and they are located without these ids; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 11);
    sViewsWithIds.put(R.id.mobile, 12);
    sViewsWithIds.put(R.id.user_vip_label, 13);
    sViewsWithIds.put(R.id.recycler_view, 14);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the length of the slot array and must exceed the highest slot used, which is 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.core.widget.NestedScrollView) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Resets the tags on the root and on every view the bindings write, so those views carry no
    // tag after mapping.
    this.mboundView0.setTag(null);
    this.avatar.setTag(null);
    this.nickName.setTag(null);
    this.subscribeServiceTitle.setTag(null);
    this.subscribeService.setTag(null);
    this.meOrderBg.setTag(null);
    this.meCardBg.setTag(null);
    this.meFootBg.setTag(null);
    this.mePhotoBg.setTag(null);
    this.meCustomerServiceIntro.setTag(null);
    this.checkQRCode.setTag(null);
    setRootTag(root);
    // The field initializer sets every bit, but invalidateAll replaces them with 0x2, so the first
    // executeBindings also fills the fixed labels.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR, so it drops a pending 0x1. The 0x3 mask in
      // executeBindings still rebinds the avatar and nickname on 0x2 alone.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any setData or invalidateAll until the next executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 1 is the data variable. Any other id changes nothing and returns false, and a
    // value of the wrong type throws ClassCastException at the cast.
    if (1 == variableId) {
      setData((com.evravia.ai.model.MeData.MeItemData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evravia.ai.model.MeData.MeItemData data) {
    this.mData = data;
    synchronized(this) {
      // The OR keeps a pending 0x2, so a setData right after construction does not cancel the full
      // first pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are registered and there is never a
    // change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A setData that arrives during this pass
    // therefore sets bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evravia.ai.model.MeData.MeItemData mData = this.mData;
    String avatar = null;
    String nick = null;
    // Null data or a null user leaves avatar and nick null, and they are still applied. Example:
    // after setData(null) the flags are 0x1, so bindingAvatar and bindingText receive null while
    // the labels stay as they were.
    if ((dirtyFlags & 0x3L) != 0 && mData != null && mData.getUser() != null) {
      avatar = mData.getUser().getAvatar();
      nick = mData.getUser().getNick();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.ai.utils.view.ViewBindingKt.bindingAvatar(this.avatar, avatar);
      com.ai.utils.view.ViewBindingKt.bindingText(this.nickName, nick);
    }
    // Runs only on a full invalidation. A plain setData (flags 0x1) skips these resource lookups
    // because the label strings do not depend on the data.
    if ((dirtyFlags & 0x2L) != 0) {
      com.ai.utils.view.ViewBindingKt.bindingText(this.subscribeServiceTitle, com.evravia.language.utils.StringHelper.getString(this.subscribeServiceTitle.getResources(), R.string.me_subscribe_service_title));
      com.ai.utils.view.ViewBindingKt.bindingText(this.subscribeService, com.evravia.language.utils.StringHelper.getString(this.subscribeService.getResources(), R.string.me_subscribe_service));
      com.ai.utils.view.ViewBindingKt.bindingText(this.meOrderBg, com.evravia.language.utils.StringHelper.getString(this.meOrderBg.getResources(), R.string.me_order));
      com.ai.utils.view.ViewBindingKt.bindingText(this.meCardBg, com.evravia.language.utils.StringHelper.getString(this.meCardBg.getResources(), R.string.me_card));
      com.ai.utils.view.ViewBindingKt.bindingText(this.meFootBg, com.evravia.language.utils.StringHelper.getString(this.meFootBg.getResources(), R.string.me_foot));
      com.ai.utils.view.ViewBindingKt.bindingText(this.mePhotoBg, com.evravia.language.utils.StringHelper.getString(this.mePhotoBg.getResources(), R.string.me_photo));
      com.ai.utils.view.ViewBindingKt.bindingText(this.meCustomerServiceIntro, com.evravia.language.utils.StringHelper.getString(this.meCustomerServiceIntro.getResources(), R.string.me_customer_service));
      com.ai.utils.view.ViewBindingKt.bindingText(this.checkQRCode, com.evravia.language.utils.StringHelper.getString(this.checkQRCode.getResources(), R.string.me_contact_us));
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
