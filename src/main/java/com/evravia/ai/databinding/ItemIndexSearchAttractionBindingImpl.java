/*
 * Concrete binding for an attraction search row. The constructor maps eleven views, clears the
 * binding tags of the eight that came from tags, sets all bindings dirty and requests a rebind.
 * setData stores the attraction and sets the data bit. executeBindings runs later: it takes and
 * clears the dirty mask under the lock, reads six fields from mData and passes each one to a view
 * adapter. One badge value drives both a text label and an image label, and the tag list and cover
 * image go through ViewBindingKt helpers.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ItemIndexSearchAttractionBindingImpl extends ItemIndexSearchAttractionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // bg, bottom_layout and popularity have ids but no binding expressions, so mapBindings stores
    // them in slots 8, 9 and 10.
    sViewsWithIds.put(R.id.bg, 8);
    sViewsWithIds.put(R.id.bottom_layout, 9);
    sViewsWithIds.put(R.id.popularity, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * These views are reached only through binding tags and have no public field. Slot 2 is a text
   * label and slot 3 an image label, and both are fed from data.badge.
   */
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;

  public ItemIndexSearchAttractionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: 0 is the root, 1 image, 2 and 3 the badge labels, 4 name, 5 intro, 6 tagList
    // and 7 distance, followed by the three id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemIndexSearchAttractionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        );
    this.distance.setTag(null);
    this.image.setTag(null);
    this.intro.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.name.setTag(null);
    this.tagList.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, so the first rebind has all views to write into.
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
    // Only id 1 routes to setData; a non-null value of another type under that id makes the cast
    // throw.
    if (1 == variableId) {
      setData((com.evravia.ai.model.IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllAttractionData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.evravia.ai.model.IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllAttractionData Data) {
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
    com.evravia.ai.model.IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllAttractionData data = mData;
    java.lang.String dataDistance = null;
    java.util.List<java.lang.String> dataTags = null;
    java.lang.String dataCover = null;
    java.lang.String dataDescription = null;
    java.lang.String dataName = null;
    java.lang.String dataBadge = null;

    // With a null data, every value read here stays null and is still passed on, so the adapters
    // decide what a null distance, tag list or badge shows.
    if ((dirtyFlags & 0x3L) != 0) {
      // read data.distance
      dataDistance = (data != null) ? data.getDistance() : null;
      // read data.tags
      dataTags = (data != null) ? data.getTags() : null;
      // read data.cover
      dataCover = (data != null) ? data.getCover() : null;
      // read data.description
      dataDescription = (data != null) ? data.getDescription() : null;
      // read data.name
      dataName = (data != null) ? data.getName() : null;
      // read data.badge
      dataBadge = (data != null) ? data.getBadge() : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.ai.utils.view.ViewBindingKt.bindingDistanceFormat(this.distance, dataDistance);
      // The cover URL is passed with 7f as the corner value for the rounded image.
      com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.image, dataCover, 7f);
      com.ai.utils.view.ViewBindingKt.bindingTextVisible(this.intro, dataDescription);
      com.ai.utils.view.ViewBindingKt.bindingVipTextLabel(this.mboundView2, dataBadge);
      com.ai.utils.view.ViewBindingKt.bindingVipImageLabel(this.mboundView3, dataBadge);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
      com.ai.utils.view.ViewBindingKt.bindingYellowTags(this.tagList, dataTags);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
