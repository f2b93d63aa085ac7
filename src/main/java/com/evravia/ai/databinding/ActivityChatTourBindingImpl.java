/*
 * Concrete binding for activity_chat_tour: it finds the layout's views, passes them to
 * ActivityChatTourBinding, and fills ten of them with localized strings. The public constructor
 * calls mapBindings to collect views into a 32-slot array, and the private constructor casts each
 * slot to its field. Slots 0 to 10 hold the root and the views that get text. Slots 11 to 31 come
 * from the sViewsWithIds table. Construction ends with invalidateAll, which sets the dirty bit and
 * requests a rebind. executeBindings later clears that bit, reads each string with
 * StringHelper.getString and applies it through ViewBindingKt. The layout has no variables or
 * observable fields, so setVariable and onFieldChange change nothing.
 */
package com.evravia.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.ai.R;

public class ActivityChatTourBindingImpl extends ActivityChatTourBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. The views listed here carry no binding
     * expressions and are found by id alone; for example R.id.videoView lands in slot 11 and
     * becomes the videoView field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 11);
        sViewsWithIds.put(R.id.chat_bg_pag, 12);
        sViewsWithIds.put(R.id.chat_bg, 13);
        sViewsWithIds.put(R.id.top_bg, 14);
        sViewsWithIds.put(R.id.icon_back, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.arrow_left_line, 17);
        sViewsWithIds.put(R.id.arrow_right_line, 18);
        sViewsWithIds.put(R.id.chat_recycler_view, 19);
        sViewsWithIds.put(R.id.talk_free_count, 20);
        sViewsWithIds.put(R.id.talk_bg, 21);
        sViewsWithIds.put(R.id.speak, 22);
        sViewsWithIds.put(R.id.keyboard, 23);
        sViewsWithIds.put(R.id.talk_more, 24);
        sViewsWithIds.put(R.id.send_text, 25);
        sViewsWithIds.put(R.id.bottom_layout, 26);
        sViewsWithIds.put(R.id.more_layout, 27);
        sViewsWithIds.put(R.id.more_viewpager, 28);
        sViewsWithIds.put(R.id.layout_point, 29);
        sViewsWithIds.put(R.id.bonds_layout, 30);
        sViewsWithIds.put(R.id.key_board_view, 31);
    }

    public ActivityChatTourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size: 11 slots for the root and the views with expressions, plus the 21
        // id entries numbered 11 to 31. Adding an id entry without raising this count would put
        // its index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityChatTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the absence of observed fields. Each cast pairs a slot
        // with the parent's alphabetical parameter order. For example, bindings[17] is
        // arrow_left_line according to the table, so it goes first as arrowLeftLine, and
        // bindings[0], the root, goes in as layoutRoot.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (org.libpag.PAGView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.viewpager2.widget.ViewPager2) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[21]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[14]
            , (androidx.media3.ui.PlayerView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these eleven views; they are exactly
        // slots 0 to 10, the ones with no entry in sViewsWithIds.
        this.arrowText.setTag(null);
        this.bondsCancel.setTag(null);
        this.bondsConfirm.setTag(null);
        this.bondsMyCall.setTag(null);
        this.bondsMyCallEdit.setTag(null);
        this.bondsOurRelationship.setTag(null);
        this.bondsOurRelationshipEdit.setTag(null);
        this.layoutRoot.setTag(null);
        this.pauseAi.setTag(null);
        this.pressSpeak.setTag(null);
        this.talkEditText.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Without this call nothing would be scheduled, and the ten views would keep their layout
        // defaults until something else requested a rebind.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only bit executeBindings tests, so a full invalidation re-reads all ten
     * strings. The assignment is made under the same lock executeBindings uses to read and clear
     * the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any bit is set. Because mDirtyFlags starts at -1, with all bits set,
     * this returns true from construction until the first executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing: the layout declares no variables, and the result is true for any id and
     * value.
     */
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
        // Copying and zeroing the flags in one locked step means an invalidateAll arriving mid-run
        // sets the bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String talkTalkEditTextHint = null;
        java.lang.String bondsBondsOurRelationshipEditHint = null;
        java.lang.String bondsBondsConfirmStringResCom = null;
        java.lang.String talkPauseAiStringResChat = null;
        java.lang.String bondsBondsOurRelationshipStringResCom = null;
        java.lang.String bondsBondsMyCallStringResCom = null;
        java.lang.String bondsBondsMyCallEditHint = null;
        java.lang.String bondsBondsCancelStringResCom = null;
        java.lang.String talkGetStringTxtPressSpeak = null;
        java.lang.String talkGetStringChatRemindAi = null;
        java.lang.String talkGetStringTxtPullIntro = null;

        // Each string is read through the Resources of the view that will show it, via
        // StringHelper.getString, with ids from two separate R classes.
        if ((dirtyFlags & 0x1L) != 0) {

                // read com.tugugu.www.R.string.pause_ai
                talkPauseAiStringResChat = com.evravia.language.utils.StringHelper.getString(this.pauseAi.getResources(), com.tugugu.www.R.string.pause_ai);
                // read com.evravia.ai.R.string.cancel
                bondsBondsCancelStringResCom = com.evravia.language.utils.StringHelper.getString(this.bondsCancel.getResources(), com.evravia.ai.R.string.cancel);
                // read com.evravia.ai.R.string.our_relationship
                bondsBondsOurRelationshipStringResCom = com.evravia.language.utils.StringHelper.getString(this.bondsOurRelationship.getResources(), com.evravia.ai.R.string.our_relationship);
                // read com.evravia.ai.R.string.confirm
                bondsBondsConfirmStringResCom = com.evravia.language.utils.StringHelper.getString(this.bondsConfirm.getResources(), com.evravia.ai.R.string.confirm);
                // read com.tugugu.www.R.string.press_speak
                talkGetStringTxtPressSpeak = com.evravia.language.utils.StringHelper.getString(this.pressSpeak.getResources(), com.tugugu.www.R.string.press_speak);
                // read com.evravia.ai.R.string.hint_our_relationship
                bondsBondsOurRelationshipEditHint = com.evravia.language.utils.StringHelper.getString(this.bondsOurRelationshipEdit.getResources(), com.evravia.ai.R.string.hint_our_relationship);
                // read com.tugugu.www.R.string.chat_remind_ai
                talkGetStringChatRemindAi = com.evravia.language.utils.StringHelper.getString(this.talkEditText.getResources(), com.tugugu.www.R.string.chat_remind_ai);
                // read com.evravia.ai.R.string.hint_my_call
                bondsBondsMyCallEditHint = com.evravia.language.utils.StringHelper.getString(this.bondsMyCallEdit.getResources(), com.evravia.ai.R.string.hint_my_call);
                // read com.evravia.ai.R.string.to_my_call
                bondsBondsMyCallStringResCom = com.evravia.language.utils.StringHelper.getString(this.bondsMyCall.getResources(), com.evravia.ai.R.string.to_my_call);
                // read com.tugugu.www.R.string.pull_intro
                talkGetStringTxtPullIntro = com.evravia.language.utils.StringHelper.getString(this.arrowText.getResources(), com.tugugu.www.R.string.pull_intro);
            // The talk input's hint is just the chat_remind_ai string; the separate variable has
            // no further processing.
            talkTalkEditTextHint = talkGetStringChatRemindAi;
        }
        // Reads and writes are split into two passes on the same bit, so every string is fetched
        // before any view is changed.
        if ((dirtyFlags & 0x1L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingText(this.arrowText, talkGetStringTxtPullIntro);
            com.ai.utils.view.ViewBindingKt.bindingText(this.bondsCancel, bondsBondsCancelStringResCom);
            com.ai.utils.view.ViewBindingKt.bindingText(this.bondsConfirm, bondsBondsConfirmStringResCom);
            com.ai.utils.view.ViewBindingKt.bindingText(this.bondsMyCall, bondsBondsMyCallStringResCom);
            // The three EditText fields (bondsMyCallEdit, bondsOurRelationshipEdit and
            // talkEditText) get hints through bindingEditTextHint rather than text, so each rebind
            // leaves typed input untouched.
            com.ai.utils.view.ViewBindingKt.bindingEditTextHint(this.bondsMyCallEdit, bondsBondsMyCallEditHint);
            com.ai.utils.view.ViewBindingKt.bindingText(this.bondsOurRelationship, bondsBondsOurRelationshipStringResCom);
            com.ai.utils.view.ViewBindingKt.bindingEditTextHint(this.bondsOurRelationshipEdit, bondsBondsOurRelationshipEditHint);
            com.ai.utils.view.ViewBindingKt.bindingText(this.pauseAi, talkPauseAiStringResChat);
            com.ai.utils.view.ViewBindingKt.bindingText(this.pressSpeak, talkGetStringTxtPressSpeak);
            com.ai.utils.view.ViewBindingKt.bindingEditTextHint(this.talkEditText, talkTalkEditTextHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
