/*
 * Builds the activity_map binding from an inflated root. mapBindings fills a 29-slot array, and
 * the private constructor casts slots 1 to 28 into the parent's fields in parameter order. It also
 * wraps slot 25's ViewStub in a ViewStubProxy, clears the tags of views found without an id entry,
 * and records itself on the root. It declares no variables, so the invalidate and execute cycle
 * only sets and clears mDirtyFlags.
 */
package com.evravia.map.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.map.R;

/**
 * Concrete binding for activity_map; the views are held as references, nothing is bound.
 */
public class ActivityMapBindingImpl extends ActivityMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only 17 of the 28 view slots are listed here. The others, such as 5 for camera or 28 for
        // wc, are located by mapBindings through binding tags placed in the layout, which is why
        // exactly those views get setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auto_audio_play, 1);
        sViewsWithIds.put(R.id.auto_audio_play_layout, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.bottom_layout_status, 4);
        sViewsWithIds.put(R.id.chat_view, 6);
        sViewsWithIds.put(R.id.icon_back, 10);
        sViewsWithIds.put(R.id.listen_count, 13);
        sViewsWithIds.put(R.id.map_view, 14);
        sViewsWithIds.put(R.id.my_location, 16);
        sViewsWithIds.put(R.id.navigation, 17);
        sViewsWithIds.put(R.id.record_recycler_view, 19);
        sViewsWithIds.put(R.id.shop, 21);
        sViewsWithIds.put(R.id.subscribe, 22);
        sViewsWithIds.put(R.id.title, 24);
        sViewsWithIds.put(R.id.top_bg, 25);
        sViewsWithIds.put(R.id.top_shop, 26);
        sViewsWithIds.put(R.id.top_shop_unlock, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 covers slot 0 for the root plus slots 1 to 28; the highest index cast below is 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 25 holds a ViewStub rather than a view to keep, so it is wrapped in a new
        // ViewStubProxy; every other slot is a plain cast.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.evravia.chat.view.ChatDialogView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.amap.api.maps.MapView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[25])
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the tags on the tag-located views, from camera through wc, so the layout's tag
        // strings do not stay on those views after mapping.
        this.camera.setTag(null);
        this.folder.setTag(null);
        this.folderSpace.setTag(null);
        this.googleMapRequire.setTag(null);
        this.identifyCulturalRelics.setTag(null);
        this.layoutMore.setTag(null);
        this.moreIcon.setTag(null);
        this.playIv.setTag(null);
        this.rescue.setTag(null);
        this.suggestion.setTag(null);
        // Links the proxy to this binding, so that a later inflation of the stub is tied to this
        // binding.
        this.topBg.setContainingBinding(this);
        this.wc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last, so the pending flag is set only once every field and tag is in place.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set; replaced by 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
