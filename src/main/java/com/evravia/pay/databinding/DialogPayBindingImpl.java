/*
 * Builds a DialogPayBinding from an 11-slot array that mapBindings fills from the inflated
 * dialog_pay tree. It then sets four fixed, localized texts: the title, the wechat and ali labels
 * and the confirm button. Construction clears the lookup tags of the bound views, records the
 * binding on the root and calls invalidateAll. Later the runtime runs executeBindings, which takes
 * and zeroes mDirtyFlags under the lock and writes all four texts when bit 0x1 is set.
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
 * Fills the view slots of dialog_pay.
 */
public class DialogPayBindingImpl extends DialogPayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 10 are found by id. Slots 1 to 4 are the text views found by tag and slot 0 is
    // the root, which makes 11 slots in all.
    sViewsWithIds.put(R.id.layout, 5);
    sViewsWithIds.put(R.id.close, 6);
    sViewsWithIds.put(R.id.price, 7);
    sViewsWithIds.put(R.id.chronometer, 8);
    sViewsWithIds.put(R.id.wechat_check_box, 9);
    sViewsWithIds.put(R.id.ali_check_box, 10);
  }

  public DialogPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root at slot 0 becomes layoutRoot, so this class keeps no separate mboundView0 field.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.Chronometer) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags of the root and the four tag-located text views once they are held as
    // fields.
    this.layoutRoot.setTag(null);
    this.title.setTag(null);
    this.wechat.setTag(null);
    this.ali.setTag(null);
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
      com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(this.title.getResources(), com.evravia.pay.R.string.select_bean_way));
      // The wechat and ali labels read the string table of com.ai.utils; the title and confirm
      // texts read this module's table.
      com.ai.utils.view.ViewBindingKt.bindingText(this.wechat, com.evravia.language.utils.StringHelper.getString(this.wechat.getResources(), com.ai.utils.R.string.wechat));
      com.ai.utils.view.ViewBindingKt.bindingText(this.ali, com.evravia.language.utils.StringHelper.getString(this.ali.getResources(), com.ai.utils.R.string.ali));
      com.ai.utils.view.ViewBindingKt.bindingText(this.confirm, com.evravia.language.utils.StringHelper.getString(this.confirm.getResources(), com.evravia.pay.R.string.go_pay));
    }
  }

  /**
   * All bits are set at first; the constructor's invalidateAll replaces that with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
