/*
 * Fills three text views of the left chat item with localized strings and otherwise only maps the
 * layout's views into its parent's fields. The constructor collects 28 slots through mapBindings,
 * hands 27 of them to the parent in its fixed parameter order, clears the marker tags and calls
 * invalidateAll. That sets the single dirty bit 0x1, and the next executeBindings, scheduled by
 * requestRebind, looks up each string through StringHelper with the view's own resources and
 * passes it to bindingText.
 */
package com.evravia.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evravia.chat.R;

public class ItemChatLeftBindingImpl extends ItemChatLeftBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Every view without a bound value is found by id and given a slot from 4 to 27. Slots 1 to 3
    // belong to the three views that get text and slot 0 to the root, which gives the count of 28
    // used below.
    sViewsWithIds.put(R.id.bg, 4);
    sViewsWithIds.put(R.id.node_layout, 5);
    sViewsWithIds.put(R.id.node_image, 6);
    sViewsWithIds.put(R.id.node_text, 7);
    sViewsWithIds.put(R.id.think_layout, 8);
    sViewsWithIds.put(R.id.think_image, 9);
    sViewsWithIds.put(R.id.think_title, 10);
    sViewsWithIds.put(R.id.fold, 11);
    sViewsWithIds.put(R.id.think_content, 12);
    sViewsWithIds.put(R.id.content, 13);
    sViewsWithIds.put(R.id.link_layout, 14);
    sViewsWithIds.put(R.id.link_image, 15);
    sViewsWithIds.put(R.id.link_title, 16);
    sViewsWithIds.put(R.id.link_enter, 17);
    sViewsWithIds.put(R.id.pause_text, 18);
    sViewsWithIds.put(R.id.bottom_layout, 19);
    sViewsWithIds.put(R.id.zan, 20);
    sViewsWithIds.put(R.id.cai, 21);
    sViewsWithIds.put(R.id.copy, 22);
    sViewsWithIds.put(R.id.avatar_bg, 23);
    sViewsWithIds.put(R.id.avatar, 24);
    sViewsWithIds.put(R.id.name, 25);
    sViewsWithIds.put(R.id.audio, 26);
    sViewsWithIds.put(R.id.audio_unread, 27);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemChatLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private ItemChatLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[26]
        , (android.view.View) bindings[27]
        , (android.widget.ImageView) bindings[24]
        , (android.view.View) bindings[23]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[20]
        );
    // Clears the tags on the root and on the three text views that receive values, since
    // mapBindings located those by their tags.
    this.aiTips.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.needCulturalLabel.setTag(null);
    this.photoAgain.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the three strings appear without any further call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one bit is used because there are no variables, so no setter can mark part of the
        // view dirty.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so an invalidateAll that arrives during the pass sets
      // the bit again and gets its own pass.
      mDirtyFlags = 0;
    }
    // True only after invalidateAll: with the mask at 0x1 the strings are set, and a later pass
    // with 0 skips them.
    if ((dirtyFlags & 0x1L) != 0) {

        com.ai.utils.view.ViewBindingKt.bindingText(this.aiTips, com.evravia.language.utils.StringHelper.getString(this.aiTips.getResources(), R.string.above_content_generated_ai));
        com.ai.utils.view.ViewBindingKt.bindingText(this.needCulturalLabel, com.evravia.language.utils.StringHelper.getString(this.needCulturalLabel.getResources(), R.string.supplement_nameplate_photos));
        com.ai.utils.view.ViewBindingKt.bindingText(this.photoAgain, com.evravia.language.utils.StringHelper.getString(this.photoAgain.getResources(), R.string.photo_cultural_photo_again));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
