/*
 * Binds the chat map dialog layout and carries one variable, data. The constructor maps twenty
 * id'd views plus the root, passes them in superclass order, attaches this binding to the root and
 * marks everything dirty. setData, reached directly or through setVariable, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings clears all bits without
 * reading the data, so no view is written from it here.
 */
package com.evravia.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.chat.BR;
import com.evravia.chat.R;

/**
 * Views are found by their ids; no binding expressions, so a new variable value only marks the binding dirty.
 */
public class DialogChatMapBindingImpl extends DialogChatMapBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids map to slots 1 to 20 of the bindings array in this order, and slot 0 is the root.
    // Changing a slot number here means changing the matching cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.arrow_icon, 1);
    sViewsWithIds.put(R.id.arrow_left_line, 2);
    sViewsWithIds.put(R.id.arrow_right_line, 3);
    sViewsWithIds.put(R.id.arrow_text, 4);
    sViewsWithIds.put(R.id.bottom_layout, 5);
    sViewsWithIds.put(R.id.chat_recycler_view, 6);
    sViewsWithIds.put(R.id.key_board_view, 7);
    sViewsWithIds.put(R.id.keyboard, 8);
    sViewsWithIds.put(R.id.layout, 9);
    sViewsWithIds.put(R.id.layout_point, 10);
    sViewsWithIds.put(R.id.more_layout, 11);
    sViewsWithIds.put(R.id.more_viewpager, 12);
    sViewsWithIds.put(R.id.press_speak, 13);
    sViewsWithIds.put(R.id.send_text, 14);
    sViewsWithIds.put(R.id.speak, 15);
    sViewsWithIds.put(R.id.stop_ai, 16);
    sViewsWithIds.put(R.id.talk_bg, 17);
    sViewsWithIds.put(R.id.talk_edit_text, 18);
    sViewsWithIds.put(R.id.talk_free_count, 19);
    sViewsWithIds.put(R.id.talk_more, 20);
  }
  // views

  public DialogChatMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 slots: the root at 0 plus the twenty ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private DialogChatMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed as the layoutRoot argument between slots 10 and 11, so the casts
    // are not in numeric order. A view whose class differs from its cast throws ClassCastException
    // here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.viewpager2.widget.ViewPager2) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.view.View) bindings[17]
        , (android.widget.EditText) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        );
    // Clears the tag on the root before setRootTag attaches this binding to it.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full invalidate; bit 0x1 is the one setData sets.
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
    // Only BR.data is accepted. The value must be an AiChatOpenItemData or null, or the cast
    // throws ClassCastException.
    if (BR.data == variableId) {
      setData((com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData) variable);
    }
    else {
      // Any other id returns false, telling the caller the variable was not taken.
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData Data) {
    this.mData = Data;
    synchronized(this) {
      // The bit is ORed in, so a pending invalidate bit 0x2 stays set.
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
    synchronized(this) {
      // Setting 0 drops both bits at once, so hasPendingBindings turns false after one pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
