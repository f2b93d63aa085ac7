/*
 * Concrete binding for the chat screen: it maps the inflated layout into a 29-slot view array,
 * hands the slots to the base constructor, and then sets localized texts, the title and the
 * background image from the current chat item. Changes flow through one dirty-flag word: setData
 * sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings, run by the library after
 * requestRebind, takes and clears the flags under a lock before touching views. Bit 0x2 alone
 * drives the localized texts, while either bit refreshes the title and background. No observable
 * fields are tracked, so edits inside the item show only after setData is called again.
 */
package com.evravia.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evravia.ai.R;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 28 go to views found by id; slots 0 to 8 go to views the library finds by
        // their binding tags, with slot 0 holding the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 9);
        sViewsWithIds.put(R.id.icon_back, 10);
        sViewsWithIds.put(R.id.arrow_left_line, 11);
        sViewsWithIds.put(R.id.arrow_right_line, 12);
        sViewsWithIds.put(R.id.chat_recycler_view, 13);
        sViewsWithIds.put(R.id.photo_cultural_chatting_layout, 14);
        sViewsWithIds.put(R.id.photo_cultural_camera, 15);
        sViewsWithIds.put(R.id.photo_cultural_chatting_item_layout, 16);
        sViewsWithIds.put(R.id.photo_cultural_chatting_close, 17);
        sViewsWithIds.put(R.id.talk_bg, 18);
        sViewsWithIds.put(R.id.speak, 19);
        sViewsWithIds.put(R.id.keyboard, 20);
        sViewsWithIds.put(R.id.talk_more, 21);
        sViewsWithIds.put(R.id.send_text, 22);
        sViewsWithIds.put(R.id.stop_ai, 23);
        sViewsWithIds.put(R.id.bottom_layout, 24);
        sViewsWithIds.put(R.id.more_layout, 25);
        sViewsWithIds.put(R.id.more_viewpager, 26);
        sViewsWithIds.put(R.id.layout_point, 27);
        sViewsWithIds.put(R.id.key_board_view, 28);
    }
    // views
    @NonNull
    private final android.widget.TextView photoCulturalChattingIntro;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills an array of 29 slots, matching the
        // highest slot, 28, used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order; each index ties a field to
        // a mapped view, e.g. slot 11 becomes arrowLeftLine and slot 0 becomes layoutRoot.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.viewpager2.widget.ViewPager2) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[18]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // The binding tags only served to locate these views while mapping, so they are reset to
        // null afterwards.
        this.arrowText.setTag(null);
        this.chatBg.setTag(null);
        this.layoutRoot.setTag(null);
        // This intro text view has no public field, so it is kept privately from slot 4 and is
        // only written in the localized-text pass.
        this.photoCulturalChattingIntro = (android.widget.TextView) bindings[4];
        this.photoCulturalChattingIntro.setTag(null);
        this.photoCultural.setTag(null);
        this.plan.setTag(null);
        this.pressSpeak.setTag(null);
        this.talkEditText.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills both the localized texts and the
        // data-driven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit, but nothing is lost because
                // the 0x3 mask in executeBindings also matches 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, so several changes before it runs
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the all-ones start value before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is routed to setData and any other id returns false, so callers can tell the
        // variable was not applied; a value of the wrong type fails the cast.
        if (1 == variableId) {
            setData((com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData Data) {
        // The field is written before the dirty bit, so the next pass reads the new item; a null
        // item leaves the title and image URL null, and those nulls are still passed to the views.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 that setVariable accepts, so listeners on this binding learn that the
        // data variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field can report a change, because this binding registers none.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setData during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataAgentChatBackgroundImage = null;
        com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData.AiChatOpenAgentData dataAgent = null;

        // Mask 0x3 covers both bits: flags 0x1 after setData skip the localized texts below but
        // still read the item here.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.agent
                    dataAgent = data.getAgent();
                }


                // Checked on its own because the item may exist with a null agent, in which case
                // the image URL stays null.
                if (dataAgent != null) {
                    // read data.agent.chatBackgroundImage
                    dataAgentChatBackgroundImage = dataAgent.getChatBackgroundImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Each string is looked up through StringHelper with the view's own resources; several
            // ids come from a different module's R class.
            com.ai.utils.view.ViewBindingKt.bindingText(this.arrowText, com.evravia.language.utils.StringHelper.getString(this.arrowText.getResources(), com.tugugu.www.R.string.pull_intro));
            com.ai.utils.view.ViewBindingKt.bindingText(this.photoCulturalChattingIntro, com.evravia.language.utils.StringHelper.getString(this.photoCulturalChattingIntro.getResources(), com.evravia.ai.R.string.photo_cultural_chatting_intro));
            com.ai.utils.view.ViewBindingKt.bindingText(this.photoCultural, com.evravia.language.utils.StringHelper.getString(this.photoCultural.getResources(), com.tugugu.www.R.string.cultural_relics_identify));
            com.ai.utils.view.ViewBindingKt.bindingText(this.plan, com.evravia.language.utils.StringHelper.getString(this.plan.getResources(), com.tugugu.www.R.string.travel_planning));
            com.ai.utils.view.ViewBindingKt.bindingText(this.pressSpeak, com.evravia.language.utils.StringHelper.getString(this.pressSpeak.getResources(), com.tugugu.www.R.string.press_speak));
            // Only the hint of the input field is set, so text the user has typed is left alone.
            com.ai.utils.view.ViewBindingKt.bindingEditTextHint(this.talkEditText, com.evravia.language.utils.StringHelper.getString(this.talkEditText.getResources(), com.tugugu.www.R.string.chat_remind_ai));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit, so a new item and a full invalidation both push the current
            // title and image URL, null or not.
            com.ai.utils.view.ViewBindingKt.bindingPlaceholderImage(this.chatBg, dataAgentChatBackgroundImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
