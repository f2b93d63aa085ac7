/*
 * Builds a DialogSubscriptionSuccessBinding from a 6-slot array and sets three fixed, localized
 * texts: the title, the tips line and the confirm button. Construction clears lookup tags, records
 * the binding on the root and calls invalidateAll. executeBindings then copies and zeroes
 * mDirtyFlags under the lock and writes the texts only when bit 0x1 was set. Nothing else sets
 * that bit, since the layout has no variables or observed fields.
 */
package com.evravia.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evravia.pay.R;

/**
 * Fills the view slots of dialog_subscription_success.
 */
public class DialogSubscriptionSuccessBindingImpl extends DialogSubscriptionSuccessBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the two image views are found by id, at slots 4 and 5. Slots 1 to 3 are the tagged text
    // views and slot 0 is the root.
    sViewsWithIds.put(R.id.qrcode, 4);
    sViewsWithIds.put(R.id.close, 5);
  }

  public DialogSubscriptionSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogSubscriptionSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: confirm is slot 3 but comes last, after the image
    // views at slots 4 and 5.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.layoutRoot.setTag(null);
    this.title.setTag(null);
    this.tips.setTag(null);
    this.confirm.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables to accept, so any id is reported as set and nothing is stored.
    return true;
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
    if ((dirtyFlags & 0x1L) != 0) {
      com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(this.title.getResources(), com.evravia.pay.R.string.your_membership_activated));
      com.ai.utils.view.ViewBindingKt.bindingText(this.tips, com.evravia.language.utils.StringHelper.getString(this.tips.getResources(), com.evravia.pay.R.string.save_group_qr_code_wechat_scan));
      com.ai.utils.view.ViewBindingKt.bindingText(this.confirm, com.evravia.language.utils.StringHelper.getString(this.confirm.getResources(), com.evravia.pay.R.string.save_qr_code));
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
