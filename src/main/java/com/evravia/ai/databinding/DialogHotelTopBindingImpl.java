/*
 * Locates the layout's nine views into the base fields and writes the localized home and order
 * labels on the first binding pass. Tagged views fill slots 0 to 2 (root, homeText, orderText).
 * The id table fills slots 3 to 8 with bg_layout, close, home_bg, home_icon, order_bg and
 * order_icon. invalidateAll sets the one dirty bit and schedules executeBindings, which clears it
 * and writes both strings.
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
 * Maps the top menu views once and sets the labels of its two entries.
 */
public class DialogHotelTopBindingImpl extends DialogHotelTopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id slots start at 3, after the tagged root, homeText and orderText.
    sViewsWithIds.put(R.id.bg_layout, 3);
    sViewsWithIds.put(R.id.close, 4);
    sViewsWithIds.put(R.id.home_bg, 5);
    sViewsWithIds.put(R.id.home_icon, 6);
    sViewsWithIds.put(R.id.order_bg, 7);
    sViewsWithIds.put(R.id.order_icon, 8);
  }
  // views

  public DialogHotelTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, indices 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogHotelTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order, so slot 0, the root, is the sixth
    // argument. Reordering them would put views into the wrong fields.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[2]
        );
    // Only the three tagged views have their tags cleared; the id-mapped views are left as they
    // are.
    this.layoutRoot.setTag(null);
    this.homeText.setTag(null);
    this.orderText.setTag(null);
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
      // True from construction until the first executeBindings, and again after each
      // invalidateAll.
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
      // Reading and zeroing under the lock means an invalidateAll that arrives afterwards is kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Each label comes from StringHelper using the target view's Resources; the icon and
      // background views are not touched.
      com.ai.utils.view.ViewBindingKt.bindingText(this.homeText, com.evravia.language.utils.StringHelper.getString(this.homeText.getResources(), R.string.home));
      com.ai.utils.view.ViewBindingKt.bindingText(this.orderText, com.evravia.language.utils.StringHelper.getString(this.orderText.getResources(), R.string.order));
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
