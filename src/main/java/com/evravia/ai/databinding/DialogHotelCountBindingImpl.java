/*
 * Locates the sixteen views of dialog_hotel_count. It hands thirteen to the base fields and keeps
 * three label texts privately, then writes the localized room, adult, child and confirm labels on
 * the first binding pass. Tagged views fill slots 0 to 4 (the root, the three labels and confirm),
 * and the id table fills slots 5 to 15. invalidateAll sets the single dirty bit and schedules
 * executeBindings, which clears it and writes the four strings. The count texts themselves are
 * never written here.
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
 * Maps the count dialog views once and sets the row labels and the confirm label.
 */
public class DialogHotelCountBindingImpl extends DialogHotelCountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id slots start at 5 because slots 0 to 4 hold the tagged root, the three labels and confirm.
    sViewsWithIds.put(R.id.bg_layout, 5);
    sViewsWithIds.put(R.id.close, 6);
    sViewsWithIds.put(R.id.room_count_minus, 7);
    sViewsWithIds.put(R.id.room_count, 8);
    sViewsWithIds.put(R.id.room_count_add, 9);
    sViewsWithIds.put(R.id.adult_count_minus, 10);
    sViewsWithIds.put(R.id.adult_count, 11);
    sViewsWithIds.put(R.id.adult_count_add, 12);
    sViewsWithIds.put(R.id.child_count_minus, 13);
    sViewsWithIds.put(R.id.child_count, 14);
    sViewsWithIds.put(R.id.child_count_add, 15);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;
  /**
   * Like mboundView1, this label is found by tag in its slot and held only here, because the base
   * has no field for it.
   */
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public DialogHotelCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots, one past the highest index 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private DialogHotelCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor's alphabetical parameters, so the slots appear
    // out of order: adultCount is slot 11 while adultCountMinus is slot 10.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        );
    this.layoutRoot.setTag(null);
    // The three label views are assigned after super because the base has no field for them. Their
    // tags are cleared like those of the other tagged views.
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.confirm.setTag(null);
    setRootTag(root);
    // Runs after every field, including the three labels, is assigned, so the scheduled pass finds
    // them all set.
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
      // Only this binding's flag is checked; sIncludes is null, so there are no child bindings to
      // ask.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and keeps nothing, because executeBindings reads no variable.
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
      // Zeroing under the lock means an invalidateAll that arrives afterwards schedules a fresh
      // pass rather than being wiped.
      mDirtyFlags = 0;
    }
    // Example: after construction the flags are 0x1, so all four labels are written. A later pass
    // without invalidateAll sees 0 and skips them, leaving any text set elsewhere in place.
    if ((dirtyFlags & 0x1L) != 0) {
      // Each string is looked up through StringHelper with the target view's own Resources and
      // passed to bindingText.
      com.ai.utils.view.ViewBindingKt.bindingText(this.mboundView1, com.evravia.language.utils.StringHelper.getString(this.mboundView1.getResources(), R.string.room_number));
      com.ai.utils.view.ViewBindingKt.bindingText(this.mboundView2, com.evravia.language.utils.StringHelper.getString(this.mboundView2.getResources(), R.string.adults));
      com.ai.utils.view.ViewBindingKt.bindingText(this.mboundView3, com.evravia.language.utils.StringHelper.getString(this.mboundView3.getResources(), R.string.children));
      com.ai.utils.view.ViewBindingKt.bindingText(this.confirm, com.evravia.language.utils.StringHelper.getString(this.confirm.getResources(), R.string.confirm));
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
