/*
 * Fills the activity_chat views from an AiChatOpenItemData and from fixed string resources,
 * redrawing only what has changed. At construction it maps all 30 binding slots from the root,
 * hands them to the base class and then calls invalidateAll so the first pass draws everything.
 * setData and invalidateAll set bits in mDirtyFlags under a lock and ask for a rebind;
 * executeBindings later takes and clears those bits and updates only the matching groups. Bit 0x1
 * covers the title and chat background taken from the item, and bit 0x2 also redraws the six
 * localized labels and the input hint.
 */
package com.evravia.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.chat.BR;
import com.evravia.chat.R;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array, so bindings[13] is the
        // arrow_left_line view, for example; slots 0 to 8 are absent here because those views
        // carry binding expressions and are located by tag instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 9);
        sViewsWithIds.put(R.id.icon_back, 10);
        sViewsWithIds.put(R.id.style, 11);
        sViewsWithIds.put(R.id.photo_cultural_auto_audio, 12);
        sViewsWithIds.put(R.id.arrow_left_line, 13);
        sViewsWithIds.put(R.id.arrow_right_line, 14);
        sViewsWithIds.put(R.id.chat_recycler_view, 15);
        sViewsWithIds.put(R.id.photo_cultural_chatting_layout, 16);
        sViewsWithIds.put(R.id.photo_cultural_chatting_close, 17);
        sViewsWithIds.put(R.id.scroll_layout, 18);
        sViewsWithIds.put(R.id.talk_bg, 19);
        sViewsWithIds.put(R.id.speak, 20);
        sViewsWithIds.put(R.id.keyboard, 21);
        sViewsWithIds.put(R.id.talk_more, 22);
        sViewsWithIds.put(R.id.send_text, 23);
        sViewsWithIds.put(R.id.stop_ai, 24);
        sViewsWithIds.put(R.id.bottom_layout, 25);
        sViewsWithIds.put(R.id.more_layout, 26);
        sViewsWithIds.put(R.id.more_viewpager, 27);
        sViewsWithIds.put(R.id.layout_point, 28);
        sViewsWithIds.put(R.id.key_board_view, 29);
    }
    // views
    @NonNull
    private final android.widget.TextView photoCulturalChattingIntro;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor after mapBindings walks the root and fills an array
        // of 30 slots, one for each view that this binding knows about.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched; the casts
        // follow the slot numbers from sViewsWithIds and the tag order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.viewpager2.widget.ViewPager2) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[19]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // Clears the tag on each view that was found by tag, from slot 0 to 8, once it has been
        // mapped.
        this.arrowText.setTag(null);
        this.chatBg.setTag(null);
        this.layoutRoot.setTag(null);
        // This label is set only from a string resource, so it is kept as a private field here
        // rather than being exposed on the base class.
        this.photoCulturalChattingIntro = (android.widget.TextView) bindings[4];
        this.photoCulturalChattingIntro.setTag(null);
        this.photoCultural.setTag(null);
        this.plan.setTag(null);
        this.pressSpeak.setTag(null);
        this.talkEditText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills both the fixed labels and
        // the item-driven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet a pending 0x1 is still covered because the 0x3
                // checks in executeBindings also fire on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is queued but has not executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known; any other id leaves the binding untouched and returns
        // false, and a wrong object type for data fails at the cast.
        if (BR.data == variableId) {
            setData((com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets only the data bit, so the next pass redraws title and background but skips the
            // six fixed string lookups.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind on its own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setData that arrives during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData Data = mData;
        java.lang.String dataAgentChatBackgroundImage = null;
        com.evravia.chat.model.AiChatOpenData.AiChatOpenItemData.AiChatOpenAgentData dataAgent = null;

        // Runs for either bit: with dirtyFlags 0x1 after setData, 0x1 & 0x3 is 1, so title and
        // agent background are read; a null item or agent leaves both values null.
        if ((dirtyFlags & 0x3L) != 0) {



            if (Data != null) {
                // read Data.title
                dataTitle = Data.getTitle();
                // read Data.agent
                dataAgent = Data.getAgent();
            }


            if (dataAgent != null) {
                // read Data.agent.chatBackgroundImage
                dataAgentChatBackgroundImage = dataAgent.getChatBackgroundImage();
            }
        }
        // Runs only after invalidateAll, for instance the first pass where dirtyFlags is 0x2; a
        // plain setData (0x1) gives 0x1 & 0x2 = 0 and skips these lookups.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingText(this.arrowText, com.evravia.language.utils.StringHelper.getString(this.arrowText.getResources(), R.string.pull_intro));
            com.ai.utils.view.ViewBindingKt.bindingText(this.photoCulturalChattingIntro, com.evravia.language.utils.StringHelper.getString(this.photoCulturalChattingIntro.getResources(), R.string.photo_cultural_chatting_intro));
            com.ai.utils.view.ViewBindingKt.bindingText(this.photoCultural, com.evravia.language.utils.StringHelper.getString(this.photoCultural.getResources(), R.string.cultural_relics_identify));
            com.ai.utils.view.ViewBindingKt.bindingText(this.plan, com.evravia.language.utils.StringHelper.getString(this.plan.getResources(), R.string.travel_planning));
            com.ai.utils.view.ViewBindingKt.bindingText(this.pressSpeak, com.evravia.language.utils.StringHelper.getString(this.pressSpeak.getResources(), R.string.press_speak));
            com.ai.utils.view.ViewBindingKt.bindingEditTextHint(this.talkEditText, com.evravia.language.utils.StringHelper.getString(this.talkEditText.getResources(), R.string.chat_remind_ai));
        }
        // Null values from the read above are passed through unchanged, which clears the title
        // text and hands a null image to the placeholder loader.
        if ((dirtyFlags & 0x3L) != 0) {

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
