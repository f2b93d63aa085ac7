/*
 * Binds the group settings screen and writes fixed labels into seven of its text views. The
 * constructor maps the view tree into eighteen slots, passes them in the parent's parameter order,
 * and clears the tags on the tag-located views. invalidateAll sets bit 0 and requests a rebind.
 * executeBindings then reads and clears that bit and writes every label in one pass. No variables
 * or observed fields exist, so later writes happen only after another invalidateAll.
 */
package com.evravia.rongcloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ai.utils.view.ViewBindingKt;
import com.evravia.language.utils.StringHelper;
import com.evravia.rongcloud.R;

public class ActivityRongCloudSettingBindingImpl extends ActivityRongCloudSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 17 are located by id; slots 0 to 7 are found through view tags. Those eight
        // are layoutRoot plus the seven labelled text views.
        sViewsWithIds.put(R.id.icon_back, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.group_name, 11);
        sViewsWithIds.put(R.id.number_bg, 12);
        sViewsWithIds.put(R.id.check_member, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.message_notification_switch, 15);
        sViewsWithIds.put(R.id.chat_on_top_switch, 16);
        sViewsWithIds.put(R.id.nickname, 17);
    }

    public ActivityRongCloudSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest slot index is 17, so the array needs 18 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRongCloudSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor: for example chatOnTop is slot 4,
        // groupQuite 7, groupReport 6, numberTitle 2 and title 1, while the id-located switches
        // are 16 and 15.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on all eight tag-located views; views found by id keep their tags.
        this.chatOnTop.setTag(null);
        this.groupQuite.setTag(null);
        this.groupReport.setTag(null);
        this.layoutRoot.setTag(null);
        this.messageNotification.setTag(null);
        this.nameInGroup.setTag(null);
        this.numberTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests the rebind, so the labels are written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // This layout has no variables; every id is reported as set and nothing is stored.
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
        synchronized(this) {
            // Reading and zeroing the flags inside the lock means an invalidateAll that arrives
            // mid-pass triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is the only flag ever set, so this branch either writes all seven labels or none.
        if ((dirtyFlags & 0x1L) != 0) {

            // Each label comes from StringHelper using the Resources of the view that receives it.
            ViewBindingKt.bindingText(this.chatOnTop, StringHelper.getString(this.chatOnTop.getResources(), R.string.chat_on_top));
            ViewBindingKt.bindingText(this.groupQuite, StringHelper.getString(this.groupQuite.getResources(), R.string.out_group));
            ViewBindingKt.bindingText(this.groupReport, StringHelper.getString(this.groupReport.getResources(), R.string.group_report));
            ViewBindingKt.bindingText(this.messageNotification, StringHelper.getString(this.messageNotification.getResources(), R.string.message_without_interruption));
            ViewBindingKt.bindingText(this.nameInGroup, StringHelper.getString(this.nameInGroup.getResources(), R.string.name_in_group));
            ViewBindingKt.bindingText(this.numberTitle, StringHelper.getString(this.numberTitle.getResources(), R.string.group_members));
            ViewBindingKt.bindingText(this.title, StringHelper.getString(this.title.getResources(), R.string.group_setting));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
