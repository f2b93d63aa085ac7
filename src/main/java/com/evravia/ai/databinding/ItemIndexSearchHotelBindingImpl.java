/*
 * Fills a hotel result row from one hotel data object. The constructor maps 11 slots, with bound
 * views found by tag at 1 to 8 and id-only views at 9 and 10. It clears the binding tags and sets
 * the full-rebind bit. On each pass executeBindings reads eight getters from the data, or keeps
 * nulls when the data is null. It then hands each value to a view adapter: image, badge, name,
 * address, tags, distance and two formatted counts. One pass always rewrites all eight views,
 * since every field shares the same flag.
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
 * Maps the views of item_index_search_hotel once and pushes the data fields into the bound views on each pass.
 */
public class ItemIndexSearchHotelBindingImpl extends ItemIndexSearchHotelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with a bound expression take slots 1 to 8 by tag; bg and bottom_layout have only ids,
    // so they follow at 9 and 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg, 9);
    sViewsWithIds.put(R.id.bottom_layout, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemIndexSearchHotelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root, eight bound views and two id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemIndexSearchHotelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the layout, not the parameter order. For example, distance sits in slot 6
    // and image in slot 1, so each cast pairs one slot with one named field.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.image.setTag(null);
    // The badge text view in slot 2 is kept private because the base class has no field for it.
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Tags on the bound views are cleared after mapping. bg and bottomLayout carry none, so they
    // are skipped.
    this.name.setTag(null);
    this.intro.setTag(null);
    this.tagList.setTag(null);
    this.distance.setTag(null);
    this.popularity.setTag(null);
    this.price.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit; the data bit is 0x1.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts id 1 with a hotel data object; a value of another type fails at the cast, and other
    // ids return false.
    if (1 == variableId) {
      setData((com.evravia.ai.model.IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllHotelsData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Store, mark 0x1, notify property 1, then request a rebind; the views only change on the next
   * pass.
   */
  public void setData(@Nullable com.evravia.ai.model.IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllHotelsData Data) {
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
    // All locals start as null, so a null data object sends null to every adapter and clears the
    // row instead of leaving stale values.
    java.lang.String dataCover = null;
    java.lang.String dataBadge = null;
    java.lang.String dataName = null;
    java.lang.String dataAddress = null;
    java.util.List<java.lang.String> dataTags = null;
    java.lang.String dataDistance = null;
    java.lang.String dataLikeCount = null;
    java.lang.String dataBookingPrice = null;
    com.evravia.ai.model.IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllHotelsData data = mData;

    if ((dirtyFlags & 0x3L) != 0) {
      // With null data every getter is skipped and the nulls above stand.
      if (data != null) {
        dataCover = data.getCover();
        dataBadge = data.getBadge();
        dataName = data.getName();
        dataAddress = data.getAddress();
        dataTags = data.getTags();
        dataDistance = data.getDistance();
        dataLikeCount = data.getLikeCount();
        dataBookingPrice = data.getBookingPrice();
      }
    }
    // Same mask as above; either setData (0x1) or invalidateAll (0x2) rewrites all eight views
    // together.
    if ((dirtyFlags & 0x3L) != 0) {
      // 7.0f is passed as the corner radius argument of the rounded image adapter.
      com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.image, dataCover, 7.0f);
      com.ai.utils.view.ViewBindingKt.bindingDiscountLabel(this.mboundView2, dataBadge);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
      com.ai.utils.view.ViewBindingKt.bindingTextVisible(this.intro, dataAddress);
      com.ai.utils.view.ViewBindingKt.bindingYellowTags(this.tagList, dataTags);
      com.ai.utils.view.ViewBindingKt.bindingDistanceFormat(this.distance, dataDistance);
      // The format string is loaded from resources on the view's own Resources each pass, so it
      // follows the current language; the like count is its argument.
      com.ai.utils.view.ViewBindingKt.bindingTextFormatText(this.popularity, com.evravia.language.utils.StringHelper.getString(this.popularity.getResources(), R.string.zan_format), dataLikeCount);
      // Same pattern as popularity, with the booking price as the argument of the price format
      // string.
      com.ai.utils.view.ViewBindingKt.bindingTextFormatText(this.price, com.evravia.language.utils.StringHelper.getString(this.price.getResources(), R.string.hotel_price_no_unit_format), dataBookingPrice);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
