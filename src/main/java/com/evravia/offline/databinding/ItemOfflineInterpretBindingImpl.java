/*
 * Concrete binding for an offline item row that copies an OfflineInterpretData's cover, name and
 * status onto the image, the name label and the status icon. Two dirty bits share mDirtyFlags:
 * setData sets 0x1 and invalidateAll sets 0x2. When either bit is set, executeBindings reads and
 * clears the flags under the lock and then applies all three views. setVariable routes the BR.data
 * id to setData, which announces the change and requests a rebind so that executeBindings runs.
 */
package com.evravia.offline.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.offline.BR;
import com.evravia.offline.R;
import com.evravia.offline.db.model.OfflineInterpretData;

public class ItemOfflineInterpretBindingImpl extends ItemOfflineInterpretBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 6 hold views that have ids but no binding expression, while slots 0 to 3 come
    // from tagged views; together they fill the seven-slot array requested below.
    sViewsWithIds.put(R.id.progress_text, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.line, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemOfflineInterpretBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemOfflineInterpretBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        );
    this.image.setTag(null);
    // The root ConstraintLayout sits in slot 0 and has no public field, so it is kept privately so
    // that its tag can be cleared.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.status.setTag(null);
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
    if (BR.data == variableId) {
      setData((OfflineInterpretData) variable);
    }
    else {
      // Any id other than BR.data is rejected, which tells the caller that the variable does not
      // belong to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable OfflineInterpretData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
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
    int dataStatus = 0;
    java.lang.String dataCover = null;
    com.evravia.offline.db.model.OfflineInterpretData data = mData;
    boolean statusElseIfDataStatus4 = false;
    java.lang.String dataName = null;

    // The mask 0x3 covers both bits, so new data (0x1) or a full invalidation (0x2) recomputes
    // every value; for example, flags 0x2 give 0x2 & 0x3 = 0x2, which is non-zero.
    if ((dirtyFlags & 0x3L) != 0) {



        // With null data the locals keep their defaults of status 0 and null cover and name, so
        // the image and name are cleared and the status icon is hidden.
        if (data != null) {
          // read data.status
          dataStatus = data.getStatus();
          // read data.cover
          dataCover = data.getCover();
          // read data.name
          dataName = data.getName();
        }


        // read data.status == 4
        statusElseIfDataStatus4 = (dataStatus) == (4);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.ai.utils.view.ViewBindingKt.bindingImageRoundTopCornerUrl(this.image, dataCover, 2.0f);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
      // The status icon is visible only when status equals 4; status 3 or a missing item gives
      // false.
      com.ai.utils.view.ViewBindingKt.bindingBooleanVisible(this.status, statusElseIfDataStatus4);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
