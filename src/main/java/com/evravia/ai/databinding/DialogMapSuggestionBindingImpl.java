/*
 * Finds the seven views of dialog_map_suggestion in a single tree walk and sets the localized
 * title and submit texts once. The constructor fills a seven-slot array, passes the views to the
 * parent, clears the binding tags on the root, title and submit, and calls invalidateAll to set
 * dirty bit 0x1 and request a rebind. executeBindings then clears the flags and writes both
 * strings. The question flexbox and text input are only exposed here; no text is bound to them.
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
 * Maps the views of dialog_map_suggestion once and pushes the localized labels into them on the first pass.
 */
public class DialogMapSuggestionBindingImpl extends DialogMapSuggestionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 6 come from these ids. Slots 0 (layoutRoot), 1 (title) and 2 (submit) are left to
    // mapBindings' tag lookup, and those tags are cleared in the constructor.
    sViewsWithIds.put(R.id.layout, 3);
    sViewsWithIds.put(R.id.close, 4);
    sViewsWithIds.put(R.id.question_flex_layout, 5);
    sViewsWithIds.put(R.id.suggestion_edit_text, 6);
  }
  // views

  public DialogMapSuggestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 7 covers slots 0 to 6. Adding a view with slot 7 would also need this size
    // raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogMapSuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts pick slots in the parent's parameter order, not in index order: submit is slot 2
    // and title is slot 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.flexbox.FlexboxLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    // These three views carried binding tags. Clearing them keeps later lookups from treating them
    // as binding markers, and setRootTag lets the binding be found from the root.
    this.layoutRoot.setTag(null);
    this.title.setTag(null);
    this.submit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit covers both labels, so one invalidation always rewrites title and submit
      // together.
      mDirtyFlags = 0x1L;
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
    // No variable is stored, so any id is ignored and reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there is nothing to observe, so this never reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are read and reset under the lock, so a concurrent invalidateAll is kept for the
    // next pass. For example, 0x1 after construction gives 1 & 1 = 1, so both labels are set and
    // the flags stay 0 until invalidated again.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(this.title.getResources(), R.string.suggestion));
      com.ai.utils.view.ViewBindingKt.bindingText(this.submit, com.evravia.language.utils.StringHelper.getString(this.submit.getResources(), R.string.submit));
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
