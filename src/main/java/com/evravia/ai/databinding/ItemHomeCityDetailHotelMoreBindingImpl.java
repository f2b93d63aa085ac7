/*
 * Fills the hotel room item's views from a HotelRoomTypeData record. setData and invalidateAll set
 * bits in mDirtyFlags and request a rebind. Later, executeBindings takes and clears those bits
 * under the object lock and reads the record's photo, room name and price text. It then pushes
 * them into the image, name and intro views. The constructor collects the views and calls
 * invalidateAll so that the first pass always runs. No observable fields are watched.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ItemHomeCityDetailHotelMoreBindingImpl extends ItemHomeCityDetailHotelMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // bg is found by its id and goes into slot 4 of the five-slot array filled by mapBindings.
    // Slots 0 to 3 hold the other bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new data record and bit 0x2 marks a full refresh. The starting value of -1L is
   * replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemHomeCityDetailHotelMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemHomeCityDetailHotelMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.image.setTag(null);
    this.intro.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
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
    // Id 1 is the only variable this binding accepts. Any other id returns false so the caller
    // knows nothing was set.
    if (1 == variableId) {
      setData((com.evravia.ai.model.HomeCityDetailData.HomeCityDetailItemData.HotelRoomTypeData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Example: after construction the flags are 0x2. setData ORs in 0x1, which gives 0x3, and the
   * next pass rebinds all three views. Setting the same record again still causes a full pass,
   * because nothing compares the old and new values.
   */
  public void setData(@Nullable com.evravia.ai.model.HomeCityDetailData.HomeCityDetailItemData.HotelRoomTypeData Data) {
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
    // The flags are copied and cleared under the lock. A setData that arrives during the view
    // updates then sets fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataPriceText = null;
    java.lang.String dataRoomName = null;
    java.lang.String textFormatTextPriceBind = null;
    com.evravia.ai.model.HomeCityDetailData.HomeCityDetailItemData.HotelRoomTypeData data = mData;
    java.lang.String dataRoomPhoto = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With null data the three strings stay null and are still handed to the setters below.
        if (data != null) {
          // read data.priceText
          dataPriceText = data.getPriceText();
          // read data.roomName
          dataRoomName = data.getRoomName();
          // read data.roomPhoto
          dataRoomPhoto = data.getRoomPhoto();
        }


        // read StringHelper.getString(intro.getResources(), R.string.hotel_price_no_unit_format)
        textFormatTextPriceBind = com.evravia.language.utils.StringHelper.getString(intro.getResources(), R.string.hotel_price_no_unit_format);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // 7.0f is passed as the corner value. The intro view gets the hotel_price_no_unit_format
      // string, read from its own resources, together with the price text.
      com.ai.utils.view.ViewBindingKt.bindingImageRoundCornerUrl(this.image, dataRoomPhoto, 7.0f);
      com.ai.utils.view.ViewBindingKt.bindingTextFormatText(this.intro, textFormatTextPriceBind, dataPriceText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataRoomName);
    }
  }
}
