/*
 * Concrete binding for fragment_conversation that fills fixed localized texts and one hint; it
 * holds no variables and observes no fields. The constructor maps twelve views by index, passes
 * them to the base class in its order, keeps the root privately, clears the tags of views found
 * through binding tags, and then calls invalidateAll. executeBindings takes and clears mDirtyFlags
 * under the lock and writes the strings when bit 0x1 was set. Unlike the dialog binding, it has no
 * stub to follow.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.utils.view.ViewBindingKt;
import com.google.android.material.tabs.TabLayout;
import com.evravia.ai.R;
import com.evravia.language.utils.StringHelper;

public class FragmentConversationBindingImpl extends FragmentConversationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Views that have an id but no binding expression, mapped to their binding index
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Indices 6 to 11 follow the root at 0 and the five views with expressions at 1 to 5. For
    // example, the constructor reads bindings[10] as tabLayout.
    sViewsWithIds.put(R.id.icon_back, 6);
    sViewsWithIds.put(R.id.msg_add, 7);
    sViewsWithIds.put(R.id.msg_clear, 8);
    sViewsWithIds.put(R.id.enter_rong_cloud_bg, 9);
    sViewsWithIds.put(R.id.tab_layout, 10);
    sViewsWithIds.put(R.id.view_pager, 11);
  }

  /**
   * The root is kept here because the base class has no field for it; it is used only to clear its
   * tag.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  // Bit 0x1 marks the static texts as needing to be bound
  private long mDirtyFlags = -1L;

  public FragmentConversationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 12 must cover every index the constructor reads, 0 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentConversationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The index order differs from the parameter order: enterGroup is bindings[5], enterRongCloud
    // bindings[3], and title bindings[1].
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (View) bindings[9]
        , (TextView) bindings[4]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (EditText) bindings[2]
        , (TabLayout) bindings[10]
        , (TextView) bindings[1]
        , (ViewPager2) bindings[11]
        );
    // These are the views carrying binding tags; those mapped by id in sViewsWithIds are left
    // alone.
    this.enterGroup.setTag(null);
    this.enterRongCloud.setTag(null);
    this.enterRongCloudIntro.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.searchEditText.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and requests a rebind, so the texts are applied on the first binding pass with
    // no caller action.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning is enough because 0x1 is the only flag this class uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The initial value of -1 also counts as pending, before invalidateAll has run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id although nothing is stored, since the binding has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing while holding the lock keeps an invalidateAll that comes later from being lost;
      // it sets the flag again and causes another pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Strings are resolved through StringHelper using the view's own Resources, then applied
        // with ViewBindingKt.bindingText.
        ViewBindingKt.bindingText(this.enterGroup, StringHelper.getString(this.enterGroup.getResources(),R.string.join_now));
        ViewBindingKt.bindingText(this.enterRongCloud, StringHelper.getString(this.enterRongCloud.getResources(),R.string.searching_travel_partner));
        ViewBindingKt.bindingText(this.enterRongCloudIntro, StringHelper.getString(this.enterRongCloudIntro.getResources(),R.string.searching_travel_partner_intro));
        // The hint goes through bindingEditTextHint instead of bindingText. Its string id is taken
        // from a different R class than the other strings, so that resource must exist there.
        ViewBindingKt.bindingEditTextHint(this.searchEditText, StringHelper.getString(this.searchEditText.getResources(),com.tugugu.www.R.string.hint_input_key));
        ViewBindingKt.bindingText(this.title, StringHelper.getString(this.title.getResources(),R.string.msg));
    }
  }
}
