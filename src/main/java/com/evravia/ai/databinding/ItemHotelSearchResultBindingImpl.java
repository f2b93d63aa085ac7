/*
 * Concrete binding for the hotel search result row. The constructor locates seven views: four
 * through layout binding tags, and image, title and line through their ids. It then marks
 * everything dirty and requests a rebind. executeBindings snapshots and clears the dirty mask
 * under the lock and reads address, booking price and price symbol from mData. It writes address
 * and price straight into their text views, and intro gets a prefix string followed by the symbol.
 * setData and invalidateAll only set bits and request a rebind, so the views change on the next
 * rebind pass, not during the call.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ItemHotelSearchResultBindingImpl extends ItemHotelSearchResultBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These three views have ids but no binding expressions, so mapBindings finds them by id and
    // stores them at slots 4, 5 and 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.line, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemHotelSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 is the root, 1 address, 2 intro and 3 price, followed by the three id-only
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemHotelSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // Only the tag-located views have their tags cleared; image, title and line are not touched
    // here.
    this.address.setTag(null);
    this.intro.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.price.setTag(null);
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
    // Only id 1 routes to setData; a non-null value of another type under that id makes the cast
    // throw.
    if (1 == variableId) {
      setData((com.evravia.ai.model.IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllHotelsData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.evravia.ai.model.IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllHotelsData Data) {
    // Stores the value before setting bit 0x1 under the lock. Two calls before a rebind bind only
    // the second value.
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
    com.evravia.ai.model.IndexSearchAllData.IndexSearchAllItemData.IndexSearchAllHotelsData data = mData;
    java.lang.String dataAddress = null;
    java.lang.String asLowAsText = null;
    java.lang.String dataPriceSymbol = null;
    java.lang.String dataBookingPrice = null;

    // Example: with priceSymbol "$", the intro text is the as_low_as string looked up through
    // StringHelper with intro's resources, followed by "$". If data or its priceSymbol is null,
    // Java string concatenation appends the four characters null instead.
    if ((dirtyFlags & 0x3L) != 0) {
      // read data.bookingPrice
      dataBookingPrice = (data != null) ? data.getBookingPrice() : null;
      // read data.priceSymbol
      dataPriceSymbol = (data != null) ? data.getPriceSymbol() : null;
      // read data.address
      dataAddress = (data != null) ? data.getAddress() : null;
      // read StringHelper.getString(intro.getResources(), R.string.as_low_as) + data.priceSymbol
      asLowAsText = (com.evravia.language.utils.StringHelper.getString(intro.getResources(), R.string.as_low_as)) + (dataPriceSymbol);
    }
    // The same 0x3 test guards both the reads and the writes, so a rebind with neither bit set
    // leaves every view unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, dataAddress);
      com.ai.utils.view.ViewBindingKt.bindingText(this.intro, asLowAsText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, dataBookingPrice);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
