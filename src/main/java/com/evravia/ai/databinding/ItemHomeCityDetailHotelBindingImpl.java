/*
 * Renders one hotel room-type card: the room photo with rounded corners, the room name, a price
 * formatted from a string resource, and a fixed check-all label. setData marks bit 0x1 and
 * invalidateAll marks bit 0x2 on a lock-guarded long. executeBindings takes and clears those bits,
 * refreshes the photo, name and price when either bit is set, and rewrites the check-all label
 * only on 0x2. bottomBg is located for the base class but never updated here.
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
 * Maps the views of item_home_city_detail_hotel once and pushes the data fields into the bound views on each pass.
 */
public class ItemHomeCityDetailHotelBindingImpl extends ItemHomeCityDetailHotelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Unlike the views bound by tag, bottom_bg is found by its resource id and placed in slot 5 of
    // the mapped array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_bg, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemHomeCityDetailHotelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 root, 1 photo, 2 room name, 3 price, 4 checkAll, 5 bottomBg.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemHomeCityDetailHotelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bottomBg from slot 5 and checkAll from slot 4 go to the base constructor in its declared
    // order.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // bottomBg's tag is left as it is, since that view was located by id.
    this.checkAll.setTag(null);
    setRootTag(root);
    // Bit 0x2 forces a complete first pass, including the check-all label.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 overwrites any pending 0x1, which is harmless because mask 0x3 covers both
      // bits.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 1 is handled; a value of the wrong type throws ClassCastException.
    if (1 == variableId) {
      setData((com.evravia.ai.model.HomeCityDetailData.HomeCityDetailItemData.HotelRoomTypeData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evravia.ai.model.HomeCityDetailData.HomeCityDetailItemData.HotelRoomTypeData Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps a pending 0x2 intact.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so this is always false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and reset happen in one locked step, so a concurrent setData is carried to the
      // next pass.
      mDirtyFlags = 0;
    }
    java.lang.String dataRoomPhoto = null;
    java.lang.String dataRoomName = null;
    // All three stay null when data is null, so the photo, name and price are cleared.
    java.lang.String dataPriceText = null;
    com.evravia.ai.model.HomeCityDetailData.HomeCityDetailItemData.HotelRoomTypeData data = mData;

    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        dataRoomPhoto = data.getRoomPhoto();
        dataRoomName = data.getRoomName();
        dataPriceText = data.getPriceText();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // 12.0f is the corner value passed to bindingImageRoundCornerUrl with the photo URL.
      com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.mboundView1, dataRoomPhoto, 12.0f);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataRoomName);
      // The price text goes with the hotel_price_no_unit_format string into bindingTextFormatText,
      // and it is null when there is no data.
      com.ai.utils.view.ViewBindingKt.bindingTextFormatText(this.mboundView3, com.evravia.language.utils.StringHelper.getString(this.mboundView3.getResources(), R.string.hotel_price_no_unit_format), dataPriceText);
    }
    // Mask 0x2 alone, so setData's 0x1 skips this; for example, flags 0x1 & 0x2 = 0.
    if ((dirtyFlags & 0x2L) != 0) {
      com.ai.utils.view.ViewBindingKt.bindingText(this.checkAll, com.evravia.language.utils.StringHelper.getString(this.checkAll.getResources(), R.string.check_all));
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
