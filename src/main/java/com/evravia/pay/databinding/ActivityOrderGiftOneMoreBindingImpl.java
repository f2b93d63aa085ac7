/*
 * Binds activity_order_gift_one_more and gives six text views fixed, localized labels. mapBindings
 * fills 20 slots, and 19 of those views are passed to the base constructor in its parameter order.
 * Construction clears lookup tags, records this binding on the root and requests a rebind.
 * executeBindings then copies and clears mDirtyFlags under the lock, and when bit 0x1 was set it
 * writes all six labels in one pass. Only invalidateAll sets the bit again, since there are no
 * variables or observed fields.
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
 * Fills the view slots of activity_order_gift_one_more.
 */
public class ActivityOrderGiftOneMoreBindingImpl extends ActivityOrderGiftOneMoreBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found by id take slots 7 to 19. Slots 1 to 6 are the tagged text views that receive
    // labels and slot 0 is the root, so mapBindings must be told 20 slots.
    sViewsWithIds.put(R.id.benefit_recycler_view, 7);
    sViewsWithIds.put(R.id.bg, 8);
    sViewsWithIds.put(R.id.confirm, 9);
    sViewsWithIds.put(R.id.gift_recycler_view, 10);
    sViewsWithIds.put(R.id.icon_back, 11);
    sViewsWithIds.put(R.id.package_recycler_view, 12);
    sViewsWithIds.put(R.id.price, 13);
    sViewsWithIds.put(R.id.product_introduction, 14);
    sViewsWithIds.put(R.id.product_video, 15);
    sViewsWithIds.put(R.id.product_video_layout, 16);
    sViewsWithIds.put(R.id.rule, 17);
    sViewsWithIds.put(R.id.scroll_view, 18);
    sViewsWithIds.put(R.id.title, 19);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityOrderGiftOneMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityOrderGiftOneMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must match the base constructor's parameter list, not slot order. For
    // example, slot 1 is the fourth view argument and slot 11 is the seventh.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (com.ai.utils.audio.MyVideo) bindings[15]
        , (androidx.cardview.widget.CardView) bindings[16]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[17]
        , (androidx.core.widget.NestedScrollView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and the six views located by tag have their tags cleared.
    this.enjoyBenefit.setTag(null);
    this.giftText.setTag(null);
    this.productIntroductionTitle.setTag(null);
    this.productVideoTitle.setTag(null);
    this.totalText.setTag(null);
    this.useRule.setTag(null);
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
    // Reports true between invalidateAll and the next executeBindings, because executeBindings
    // resets the flags to 0.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so every id is accepted and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one synchronized block means a concurrent invalidateAll is
    // either seen now or left for the next pass, never lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      com.ai.utils.view.ViewBindingKt.bindingText(this.enjoyBenefit, com.evravia.language.utils.StringHelper.getString(this.enjoyBenefit.getResources(), com.evravia.pay.R.string.enjoy_benefit));
      com.ai.utils.view.ViewBindingKt.bindingText(this.giftText, com.evravia.language.utils.StringHelper.getString(this.giftText.getResources(), com.evravia.pay.R.string.gift_extra));
      com.ai.utils.view.ViewBindingKt.bindingText(this.productIntroductionTitle, com.evravia.language.utils.StringHelper.getString(this.productIntroductionTitle.getResources(), com.evravia.pay.R.string.product_introduction));
      com.ai.utils.view.ViewBindingKt.bindingText(this.productVideoTitle, com.evravia.language.utils.StringHelper.getString(this.productVideoTitle.getResources(), com.evravia.pay.R.string.product_video));
      // This label reads the string table of com.ai.utils rather than this module's R.
      com.ai.utils.view.ViewBindingKt.bindingText(this.totalText, com.evravia.language.utils.StringHelper.getString(this.totalText.getResources(), com.ai.utils.R.string.total));
      com.ai.utils.view.ViewBindingKt.bindingText(this.useRule, com.evravia.language.utils.StringHelper.getString(this.useRule.getResources(), com.evravia.pay.R.string.use_rule_text));
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1 before any
   * binding pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
