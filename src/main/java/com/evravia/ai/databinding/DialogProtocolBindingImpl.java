/*
 * Binds the dialog_protocol layout to fixed localized strings; it has no variables and no observed
 * fields. The constructor resolves the layout's views into an array, hands them to the base class
 * in its parameter order, and clears their tags. It then calls invalidateAll so that the first
 * executeBindings pass writes every text. executeBindings reads and clears mDirtyFlags under the
 * object lock and sets the texts when bit 0x1 was set. It then runs the stub's binding once the
 * stub has been inflated.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ai.utils.view.ViewBindingKt;
import com.evravia.ai.R;
import com.evravia.language.utils.StringHelper;

public class DialogProtocolBindingImpl extends DialogProtocolBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Views that have an id but no binding expression, mapped to their binding index
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Indices 7 and 8 follow 0 to 6, which are the root and the six text views with expressions.
    // The constructor reads bindings by these same indices.
    sViewsWithIds.put(R.id.layout, 7);
    sViewsWithIds.put(R.id.view_stub_blur, 8);
  }

  // Bit 0x1 marks the static texts as needing to be bound
  private long mDirtyFlags = -1L;

  public DialogProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 must cover every index read below (0 through 8); mapBindings puts the view with
    // index i into slot i.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , new ViewStubProxy((ViewStub) bindings[8])
        );
    // Only views found through binding tags are cleared here; layout and the stub were mapped by
    // id instead.
    this.agree.setTag(null);
    this.layoutRoot.setTag(null);
    this.protocolAnd.setTag(null);
    this.protocolPrivate.setTag(null);
    this.protocolText.setTag(null);
    this.protocolUser.setTag(null);
    this.title.setTag(null);
    // Links the stub back to this binding so its content can be bound once the stub is inflated.
    this.viewStubBlur.setContainingBinding(this);
    setRootTag(root);
    // Starts with bit 0x1 set and a rebind requested, so the texts appear without any call from
    // outside.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough because 0x1 is the only flag this class tests.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The field starts at -1, so this also reports true before the constructor's invalidateAll
        // has run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as set although nothing is stored, since this binding keeps no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the base class is 0, so no observed field can call for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means an invalidateAll that arrives after this point sets the
      // flag again and leads to another pass, rather than being lost.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Each string is looked up through StringHelper with the view's own Resources and then
        // applied with ViewBindingKt.bindingText.
        ViewBindingKt.bindingText(this.agree, StringHelper.getString(this.agree.getResources(),R.string.login_agree));
        ViewBindingKt.bindingText(this.protocolAnd, StringHelper.getString(this.protocolAnd.getResources(),R.string.protocol_and));
        ViewBindingKt.bindingText(this.protocolPrivate, StringHelper.getString(this.protocolPrivate.getResources(),R.string.protocol_private));
        ViewBindingKt.bindingText(this.protocolText, StringHelper.getString(this.protocolText.getResources(),R.string.protocol_please_agree));
        ViewBindingKt.bindingText(this.protocolUser, StringHelper.getString(this.protocolUser.getResources(),R.string.protocol_user));
        ViewBindingKt.bindingText(this.title, StringHelper.getString(this.title.getResources(),R.string.protocol_user_private_title));
    }
    // getBinding is null until the stub has been inflated; until then the stub is skipped.
    if (viewStubBlur.getBinding() != null) {
      executeBindingsOn(viewStubBlur.getBinding());
    }
  }
}
