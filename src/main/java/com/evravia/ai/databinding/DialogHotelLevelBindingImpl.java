/*
 * Concrete binding for dialog_hotel_level that finds the layout's sixteen views and fills seven
 * text views with localized fixed strings. The public constructor asks mapBindings for a 16-slot
 * array, placing views listed in sViewsWithIds into slots 8 to 15. The private constructor casts
 * each slot into the superclass fields, clears the tags of the text views and root, links the root
 * to this binding and calls invalidateAll. That call sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and, when bit 0x1 is set, writes
 * each string through StringHelper and ViewBindingKt.bindingText.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.view.ViewBindingKt;
import com.evravia.ai.R;
import com.evravia.language.utils.StringHelper;

public class DialogHotelLevelBindingImpl extends DialogHotelLevelBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots 8 to 15; slots 0 to 7 hold the root and the seven bound text
   * views, which mapBindings finds through their binding tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bg_layout, 8);
    sViewsWithIds.put(R.id.close, 9);
    sViewsWithIds.put(R.id.price, 10);
    sViewsWithIds.put(R.id.start_price, 11);
    sViewsWithIds.put(R.id.end_price, 12);
    sViewsWithIds.put(R.id.slider, 13);
    sViewsWithIds.put(R.id.price_recycler_view, 14);
    sViewsWithIds.put(R.id.level_recycler_view, 15);
  }

  public DialogHotelLevelBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private DialogHotelLevelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order must match the superclass constructor: for example, slot 8 becomes
    // bgLayout, slot 0 the root layoutRoot, and slot 15 levelRecyclerView.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.slider.RangeSlider) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        );
    // These views carried binding tags so mapBindings could find them; clearing the tags leaves
    // setTag free for other code.
    this.clear.setTag(null);
    this.finish.setTag(null);
    this.intro.setTag(null);
    this.layoutRoot.setTag(null);
    this.levelRule.setTag(null);
    this.levelTitle.setTag(null);
    this.priceTitle.setTag(null);
    this.title.setTag(null);
    // Links the root view to this binding so a later bind or lookup on the same view returns this
    // instance.
    setRootTag(root);
    // Schedules the first pass that writes the fixed strings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed because 0x1 is the only flag this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id without storing anything, so no variable set by a caller has any
    // effect on the views.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means an invalidateAll that runs during this pass sets
      // a fresh flag and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Set only by the constructor's invalidateAll or a later invalidateAll, so the texts are
    // rewritten only then.
    if ((dirtyFlags & 0x1L) != 0) {

        ViewBindingKt.bindingText(this.clear, StringHelper.getString(this.clear.getResources(), R.string.clear));
        ViewBindingKt.bindingText(this.finish, StringHelper.getString(this.finish.getResources(), R.string.finish));
        ViewBindingKt.bindingText(this.intro, StringHelper.getString(this.intro.getResources(), R.string.hotel_level_rule_intro));
        ViewBindingKt.bindingText(this.levelRule, StringHelper.getString(this.levelRule.getResources(), R.string.star_level_description));
        ViewBindingKt.bindingText(this.levelTitle, StringHelper.getString(this.levelTitle.getResources(), R.string.star_level));
        ViewBindingKt.bindingText(this.priceTitle, StringHelper.getString(this.priceTitle.getResources(), R.string.price));
        ViewBindingKt.bindingText(this.title, StringHelper.getString(this.title.getResources(), R.string.pls_select_price_star_rating));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
