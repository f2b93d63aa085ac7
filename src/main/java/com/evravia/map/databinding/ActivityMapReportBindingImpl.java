/*
 * Connects the map report screen's views to this binding and fills its fixed labels with localized
 * strings. The constructor collects the views into a 23-slot array through mapBindings, passes
 * them to the ActivityMapReportBinding constructor, clears their tags and calls invalidateAll.
 * invalidateAll sets dirty bit 0x1 and asks for a rebind. executeBindings then takes and clears
 * the flags under the object lock and, when that bit is set, writes nine texts and one edit-text
 * hint. No variable or observed field feeds these bindings, so only invalidateAll schedules new
 * work.
 */
package com.evravia.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

public class ActivityMapReportBindingImpl extends ActivityMapReportBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 11 to 22 of the bindings array. Slots 0 to 10 hold the root and
     * the ten views that mapBindings finds through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_back, 11);
        sViewsWithIds.put(R.id.record, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.scroll_view, 14);
        sViewsWithIds.put(R.id.top_bg, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.attraction_name, 17);
        sViewsWithIds.put(R.id.recycler_view_layout, 18);
        sViewsWithIds.put(R.id.type_recycler_view, 19);
        sViewsWithIds.put(R.id.photo_recycler_view, 20);
        sViewsWithIds.put(R.id.key_board_view, 21);
        sViewsWithIds.put(R.id.bottom_bg, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMapReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 covers every slot from 0 to 22 used below; a smaller count would leave indices such
        // as 22 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMapReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which matches onFieldChange returning
        // false. Each cast picks one slot, and the arguments must follow the superclass
        // constructor's parameter order. Reordering either side pairs views with the wrong fields
        // or fails a cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings relied on to find these views, leaving each view's tag
        // empty for other uses.
        this.attractionTitle.setTag(null);
        this.confirm.setTag(null);
        this.errorTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoIntro.setTag(null);
        this.photoTitle.setTag(null);
        this.roastEdit.setTag(null);
        this.roastTitle.setTag(null);
        this.site.setTag(null);
        this.title.setTag(null);
        this.typeTitle.setTag(null);
        // Links the root view to this binding so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // Schedules the first pass so the labels are set without any action from the caller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, because 0x1 is the only flag; this also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction, or from any invalidateAll, until executeBindings zeroes
        // the flags.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. An invalidateAll that arrives during the
        // pass sets the bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x1, so 0x1 & 0x1 is nonzero and all ten
        // views are written. A second pass with no invalidateAll in between finds 0 and writes
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingText(this.attractionTitle, com.evravia.language.utils.StringHelper.getString(this.attractionTitle.getResources(), R.string.scenic_area_name));
            com.ai.utils.view.ViewBindingKt.bindingText(this.confirm, com.evravia.language.utils.StringHelper.getString(this.confirm.getResources(), com.evravia.chat.R.string.submit));
            com.ai.utils.view.ViewBindingKt.bindingText(this.errorTitle, com.evravia.language.utils.StringHelper.getString(this.errorTitle.getResources(), R.string.error_correction_explanation_points));
            com.ai.utils.view.ViewBindingKt.bindingText(this.photoIntro, com.evravia.language.utils.StringHelper.getString(this.photoIntro.getResources(), com.ai.utils.R.string.remind_photo_size));
            com.ai.utils.view.ViewBindingKt.bindingText(this.photoTitle, com.evravia.language.utils.StringHelper.getString(this.photoTitle.getResources(), com.ai.utils.R.string.feedback_photo));
            // roastEdit gets only a hint, so text the user typed is not replaced when the labels
            // are refreshed.
            com.ai.utils.view.ViewBindingKt.bindingEditTextHint(this.roastEdit, com.evravia.language.utils.StringHelper.getString(this.roastEdit.getResources(), com.ai.utils.R.string.hint_roast));
            com.ai.utils.view.ViewBindingKt.bindingText(this.roastTitle, com.evravia.language.utils.StringHelper.getString(this.roastTitle.getResources(), com.ai.utils.R.string.roast));
            com.ai.utils.view.ViewBindingKt.bindingText(this.site, com.evravia.language.utils.StringHelper.getString(this.site.getResources(), com.ai.utils.R.string.please_select));
            com.ai.utils.view.ViewBindingKt.bindingText(this.title, com.evravia.language.utils.StringHelper.getString(this.title.getResources(), R.string.correct_errors));
            com.ai.utils.view.ViewBindingKt.bindingText(this.typeTitle, com.evravia.language.utils.StringHelper.getString(this.typeTitle.getResources(), R.string.error_correction_type_required));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
