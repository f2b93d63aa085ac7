/*
 * Implements ItemHomeThemeBottomBinding by mapping the layout's eight views into an array. On each
 * rebind it copies title, description and thumbnail from the current ThemeTourData into the title,
 * intro and cover views. setData and invalidateAll mark bits 0x1 and 0x2 in a shared dirty mask
 * and request a rebind. executeBindings takes and clears that mask under the object's lock before
 * touching any view.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ItemHomeThemeBottomBindingImpl extends ItemHomeThemeBottomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg, 4);
    sViewsWithIds.put(R.id.line, 5);
    sViewsWithIds.put(R.id.front_bg, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemHomeThemeBottomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots in total: 0 root, 1 title, 2 intro, 3 cover, and 4 to 7 from sViewsWithIds
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemHomeThemeBottomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order (bg, cover, frontBg, intro, line,
    // recyclerView, title), so the indices are not sequential. Reordering them would cast a view
    // to the wrong type.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[1]
        );
    this.cover.setTag(null);
    this.intro.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Runs after all fields are set and leaves the mask at 0x2, so the first executeBindings
    // rewrites all three bound views.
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
    // Only id 1 maps to data, and other ids return false. A value that is not a ThemeTourData
    // throws ClassCastException.
    if (1 == variableId) {
      setData((com.evravia.ai.model.HomeThemeInfoData.HomeThemeInfoItemData.ThemeTourData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.evravia.ai.model.HomeThemeInfoData.HomeThemeInfoItemData.ThemeTourData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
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
    java.lang.String dataTitle = null;
    com.evravia.ai.model.HomeThemeInfoData.HomeThemeInfoItemData.ThemeTourData data = mData;
    java.lang.String dataThumbnail = null;
    java.lang.String dataDescription = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // When data is null the three locals stay null and null is passed to all three setters, so
        // the views do not keep the previous item's content.
        if (data != null) {
          // read data.title
          dataTitle = data.getTitle();
          // read data.thumbnail
          dataThumbnail = data.getThumbnail();
          // read data.description
          dataDescription = data.getDescription();
        }
    }
    // There is no per-property flag. Changing a property inside the same data object does not
    // refresh the views until setData or invalidateAll is called again.
    if ((dirtyFlags & 0x3L) != 0) {

      // The thumbnail goes through bindingImageRoundCornerUrl with the fixed argument 12f for
      // every item, whatever the data holds.
      com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.cover, dataThumbnail, 12f);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intro, dataDescription);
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
