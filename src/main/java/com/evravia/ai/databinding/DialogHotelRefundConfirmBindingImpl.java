/*
 * Concrete binding for dialog_hotel_refund_confirm that finds twelve views, writes four fixed
 * localized strings and shows two price texts from the data value. Two dirty bits drive the work:
 * 0x1 is set by setData and 0x2 by invalidateAll. executeBindings takes and clears both under the
 * lock. It writes the fixed strings only when 0x2 is set, and rebuilds the price texts when either
 * bit is set. The constructor calls invalidateAll, so the first pass fills every text even before
 * any data arrives.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.view.ViewBindingKt;
import com.evravia.ai.R;
import com.evravia.ai.model.OrderRefundPriceData;
import com.evravia.language.utils.StringHelper;

public class DialogHotelRefundConfirmBindingImpl extends DialogHotelRefundConfirmBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps the five views that get no text to slots 7 to 11; the root and the six text views fill
    // slots 0 to 6 through their binding tags.
    sViewsWithIds.put(R.id.layout, 7);
    sViewsWithIds.put(R.id.first, 8);
    sViewsWithIds.put(R.id.second, 9);
    sViewsWithIds.put(R.id.line, 10);
    sViewsWithIds.put(R.id.line2, 11);
  }

  public DialogHotelRefundConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private DialogHotelRefundConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order must match the superclass constructor, for example slot 5 is cancel, slot 4
    // finePrice, slot 3 refundPrice and slot 0 the root.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[1]
        );
    this.cancel.setTag(null);
    this.confirm.setTag(null);
    this.finePrice.setTag(null);
    this.intro.setTag(null);
    this.layoutRoot.setTag(null);
    this.refundPrice.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the fixed-text bit, but the 0x3 mask in executeBindings also matches it, so an
        // invalidateAll redraws the price texts as well.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
      // Id 1 is the id this binding uses for its data variable; any other id is rejected by
      // returning false without changing state.
      if (1 == variableId) {
        setData((OrderRefundPriceData.OrderRefundPriceItemData) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setData(OrderRefundPriceData.OrderRefundPriceItemData Data) {
    this.mData = Data;
    synchronized(this) {
      // OR-ed so a pending 0x2 from invalidateAll is kept; for example a pending 0x2 plus this bit
      // gives 0x3 and both groups rebind.
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners that the data property, id 1, changed.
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
    java.lang.String dataFine = null;
    // Reads mData once, so a setData that runs during this pass cannot mix old and new values
    // within it.
    com.evravia.ai.model.OrderRefundPriceData.OrderRefundPriceItemData data = mData;
    java.lang.String dataFinePrice = null;
    java.lang.String resourcesGetStringDialogHotelR = null;
    java.lang.String dataPrice = null;

    // Runs when data changed (0x1) or on a full invalidate (0x2), since 0x3 covers both bits.
    if ((dirtyFlags & 0x3L) != 0) {



        // With null data, dataFine and dataPrice stay null.
        if (data != null) {
          // read data.fine
          dataFine = data.getFine();
          // read data.price
          dataPrice = data.getPrice();
        }


        // read StringHelper.getString(finePrice.getResources(), R.string.fine_price_colon)
        resourcesGetStringDialogHotelR = StringHelper.getString(finePrice.getResources(), R.string.fine_price_colon);


        // read StringHelper.getString(finePrice.getResources(), R.string.fine_price_colon) + data.fine
        dataFinePrice = resourcesGetStringDialogHotelR + dataFine;
    }
    // Only a full invalidate rewrites these fixed strings; setData alone sets 0x1 and skips them.
    if ((dirtyFlags & 0x2L) != 0) {

        ViewBindingKt.bindingText(this.cancel, StringHelper.getString(this.cancel.getResources(), R.string.cancel));
        ViewBindingKt.bindingText(this.confirm, StringHelper.getString(this.confirm.getResources(), R.string.confirm_fine_price));
        ViewBindingKt.bindingText(this.intro, StringHelper.getString(this.intro.getResources(), R.string.refund_intro));
        ViewBindingKt.bindingText(this.title, StringHelper.getString(this.title.getResources(), R.string.tip));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // finePrice shows the label followed directly by the fine; for example, a label Fine: and
        // a fine of 12.00 give Fine:12.00, and with no data Java concatenation appends the text
        // null.
        ViewBindingKt.bindingText(this.finePrice, dataFinePrice);
        // Passes the fine_price_intro string with dataPrice, which is null when no data has been
        // set.
        ViewBindingKt.bindingTextFormatText(this.refundPrice, StringHelper.getString(this.refundPrice.getResources(), R.string.fine_price_intro), dataPrice);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
