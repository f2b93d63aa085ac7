/*
 * Fills the login screen binding's twenty-two view fields from an inflated tree and sets localized
 * text on eight of its text views. The public constructor has mapBindings walk the tree into a
 * 23-slot array. The private constructor then casts the slots into the parent's fields, clears the
 * lookup tags, records the binding on the root and marks it dirty. mDirtyFlags, guarded by this
 * object's lock, links invalidateAll to executeBindings. The first sets bit 0 and requests a
 * rebind; the second snapshots and clears the flags, then reloads the eight strings when bit 0 was
 * set.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ActivityLoginMainBindingImpl extends ActivityLoginMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to resolve, so only the id map is used.
        sIncludes = null;
        // Views found by id take slots 9 to 22. Slot 0 is the root and slots 1 to 8 are the tagged
        // text views that receive strings in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.is_hk, 9);
        sViewsWithIds.put(R.id.debug_layout, 10);
        sViewsWithIds.put(R.id.online, 11);
        sViewsWithIds.put(R.id.test, 12);
        sViewsWithIds.put(R.id.uat, 13);
        sViewsWithIds.put(R.id.local, 14);
        sViewsWithIds.put(R.id.local_url_edit, 15);
        sViewsWithIds.put(R.id.local_url_save, 16);
        sViewsWithIds.put(R.id.app_icon, 17);
        sViewsWithIds.put(R.id.google_login, 18);
        sViewsWithIds.put(R.id.protocol_check_box, 19);
        sViewsWithIds.put(R.id.line_left, 20);
        sViewsWithIds.put(R.id.line_right, 21);
        sViewsWithIds.put(R.id.we_chat_login, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot, 22 for weChatLogin, so every index read in the
        // private constructor fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false. Arguments follow the parent constructor's order; for
        // example, slot 17 becomes appIcon and slot 1 becomes quickLogin.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RadioGroup) bindings[10]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[9]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.ImageView) bindings[22]
            );
        // Clears the tags mapBindings read from the root and the eight text views in slots 1 to 8.
        // Views found by id had no such tag, so they are not touched.
        this.googleLoginText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherPhone.setTag(null);
        this.protocolAnd.setTag(null);
        this.protocolPrivate.setTag(null);
        this.protocolText.setTag(null);
        this.protocolUser.setTag(null);
        this.quickLogin.setTag(null);
        this.thirdLogin.setTag(null);
        // Stores this binding on the root view so the library can return it when the same view is
        // looked up later.
        setRootTag(root);
        // Comes last because executeBindings reads the fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the one flag executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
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
        // Copying and clearing under one lock keeps a flag set during the text updates for the
        // next pass instead of dropping it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With bit 0 set, all eight strings are reloaded through StringHelper using each view's
        // own resources. The id-mapped views, such as the radio buttons and the edit field, get no
        // text here.
        if ((dirtyFlags & 0x1L) != 0) {
            // googleLoginText is a TextView, separate from the googleLogin view, which receives no
            // text here.
            com.ai.utils.view.ViewBindingKt.bindingText(this.googleLoginText, com.evravia.language.utils.StringHelper.getString(this.googleLoginText.getResources(), com.evravia.ai.R.string.google_login));
            com.ai.utils.view.ViewBindingKt.bindingText(this.otherPhone, com.evravia.language.utils.StringHelper.getString(this.otherPhone.getResources(), com.evravia.ai.R.string.login_other_phone));
            com.ai.utils.view.ViewBindingKt.bindingText(this.protocolAnd, com.evravia.language.utils.StringHelper.getString(this.protocolAnd.getResources(), com.evravia.ai.R.string.protocol_and));
            com.ai.utils.view.ViewBindingKt.bindingText(this.protocolPrivate, com.evravia.language.utils.StringHelper.getString(this.protocolPrivate.getResources(), com.evravia.ai.R.string.protocol_private));
            com.ai.utils.view.ViewBindingKt.bindingText(this.protocolText, com.evravia.language.utils.StringHelper.getString(this.protocolText.getResources(), com.evravia.ai.R.string.protocol_text));
            com.ai.utils.view.ViewBindingKt.bindingText(this.protocolUser, com.evravia.language.utils.StringHelper.getString(this.protocolUser.getResources(), com.evravia.ai.R.string.protocol_user));
            com.ai.utils.view.ViewBindingKt.bindingText(this.quickLogin, com.evravia.language.utils.StringHelper.getString(this.quickLogin.getResources(), com.evravia.ai.R.string.current_phone_quick_login));
            com.ai.utils.view.ViewBindingKt.bindingText(this.thirdLogin, com.evravia.language.utils.StringHelper.getString(this.thirdLogin.getResources(), com.evravia.ai.R.string.third_party_login));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
