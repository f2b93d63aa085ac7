/*
 * Concrete binding for activity_baidu_map that fills the text or hint of nine views from string
 * resources through StringHelper, so runtime translations take effect. The public constructor maps
 * the layout's views into a 30-slot array and passes them to the parent constructor. It then
 * clears their binding tags and marks everything dirty. A later executeBindings call, scheduled by
 * requestRebind, consumes the dirty bits and writes the texts. No binding variables or observable
 * fields are tracked, so the texts are refreshed only when invalidateAll is called.
 */
package com.evravia.map.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ai.utils.view.ViewBindingKt;
import com.baidu.mapapi.map.MapView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.evravia.chat.view.ChatDialogView;
import com.evravia.language.utils.StringHelper;
import com.evravia.map.R;

public class ActivityBaiduMapBindingImpl extends ActivityBaiduMapBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 10 to 29 of the
     * bindings array. Slots 1 to 9 hold the views found by their binding tags, and slot 0 holds
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 10);
        sViewsWithIds.put(R.id.icon_back, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.report_error, 13);
        sViewsWithIds.put(R.id.top_layout, 14);
        sViewsWithIds.put(R.id.top_shop, 15);
        sViewsWithIds.put(R.id.path_view_pager, 16);
        sViewsWithIds.put(R.id.chat_view, 17);
        sViewsWithIds.put(R.id.offline_progress, 18);
        sViewsWithIds.put(R.id.offline_progress_text, 19);
        sViewsWithIds.put(R.id.offline_new, 20);
        sViewsWithIds.put(R.id.bottom_layout, 21);
        sViewsWithIds.put(R.id.touch, 22);
        sViewsWithIds.put(R.id.listen_count, 23);
        sViewsWithIds.put(R.id.auto_audio_play_layout, 24);
        sViewsWithIds.put(R.id.auto_audio_play, 25);
        sViewsWithIds.put(R.id.record_recycler_view, 26);
        sViewsWithIds.put(R.id.bottom_layout_status_space, 27);
        sViewsWithIds.put(R.id.bottom_layout_status_bg, 28);
        sViewsWithIds.put(R.id.bottom_layout_status, 29);
    }
    /**
     * The layout's root, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBaiduMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count: the root, nine tagged views and twenty id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityBaiduMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching parameter; for example, slot 8 becomes
        // autoAudioPlayText and slot 25 becomes autoAudioPlay.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[28]
            , (androidx.legacy.widget.Space) bindings[27]
            , (com.evravia.chat.view.ChatDialogView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (com.baidu.mapapi.map.MapView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[22]
            );
        // The tags on slots 0 to 9 served only to find those views during mapping, so they are
        // cleared once mapping is done.
        this.autoAudioPlayText.setTag(null);
        this.mapPath.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myLocation.setTag(null);
        this.offline.setTag(null);
        this.report.setTag(null);
        this.searchEditText.setTag(null);
        this.shop.setTag(null);
        this.subscribe.setTag(null);
        this.topShopUnlock.setTag(null);
        // Links the root view to this binding so that it can be looked up from the view later.
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This shares a lock with executeBindings, so a flag set here is either picked up by the
        // bind in progress or left for the next one.
        synchronized(this) {
                // Bit 0x1 is the only bit executeBindings checks. mDirtyFlags starts with all bits
                // set, and the constructor's call here narrows it to 0x1, because field
                // initializers run before the rest of the constructor body.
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
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there are no observed fields whose changes could trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so an invalidation that arrives during
            // the view updates keeps its bit set for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each text goes through StringHelper.getString with the view's own resources, so a
            // translation registered under the entry name replaces the bundled string.
            ViewBindingKt.bindingText(this.autoAudioPlayText, StringHelper.getString(this.autoAudioPlayText.getResources(),R.string.follow_the_explanation));
            ViewBindingKt.bindingText(this.mapPath, StringHelper.getString(this.mapPath.getResources(),R.string.route_off));
            ViewBindingKt.bindingText(this.myLocation, StringHelper.getString(this.myLocation.getResources(),R.string.current_location));
            ViewBindingKt.bindingText(this.offline, StringHelper.getString(this.offline.getResources(),R.string.offline_download));
            ViewBindingKt.bindingText(this.report, StringHelper.getString(this.report.getResources(),R.string.report_error));
            // The search field gets its hint rather than its text.
            ViewBindingKt.bindingEditTextHint(this.searchEditText, StringHelper.getString(this.searchEditText.getResources(),R.string.hint_enter_name_explanation_point));
            ViewBindingKt.bindingText(this.shop, StringHelper.getString(this.shop.getResources(),R.string.mall_purchase));
            ViewBindingKt.bindingText(this.subscribe, StringHelper.getString(this.subscribe.getResources(),R.string.vip));
            ViewBindingKt.bindingText(this.topShopUnlock, StringHelper.getString(this.topShopUnlock.getResources(),R.string.go_unlock));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
