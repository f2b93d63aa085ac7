/*
 * Finds the views of dialog_protocol1 and fills the title, agree and disagree labels once with
 * localized strings. The constructor maps five slots, passes the views to the parent, clears the
 * tags on the root and the three labelled views, and calls invalidateAll to set dirty bit 0x1 and
 * request a rebind. executeBindings clears the flags and writes all three strings. intro is
 * reached only by id and gets no text here.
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
 * Fills the view slots of dialog_protocol1.
 */
public class DialogProtocol1BindingImpl extends DialogProtocol1Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only intro is found by id, in slot 4. Slots 0 to 3 come from tags on the root, title, agree
    // and disagree, which the constructor then clears.
    sViewsWithIds.put(R.id.intro, 4);
  }

  public DialogProtocol1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 covers slots 0 to 4, including intro at slot 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogProtocol1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, so intro (slot 4) comes before agree (2)
    // and disagree (3).
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The four views that carried binding tags have them cleared, and the root is then tagged with
    // this binding.
    this.layoutRoot.setTag(null);
    this.title.setTag(null);
    this.agree.setTag(null);
    this.disagree.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit drives all three labels, so any invalidation rewrites them together.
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
    // No variable is held, so every id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so nothing here schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are read and reset inside the lock so a concurrent invalidateAll is kept for the
    // following pass. For example, 0x1 after construction passes the test (1 & 1 = 1) and sets
    // title, agree and disagree; a later call sees 0 and does nothing.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(this.title.getResources(), R.string.protocol_user_private_title));
      com.ai.utils.view.ViewBindingKt.bindingText(this.agree, com.evravia.language.utils.StringHelper.getString(this.agree.getResources(), R.string.login_agree));
      com.ai.utils.view.ViewBindingKt.bindingText(this.disagree, com.evravia.language.utils.StringHelper.getString(this.disagree.getResources(), R.string.refuse));
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
