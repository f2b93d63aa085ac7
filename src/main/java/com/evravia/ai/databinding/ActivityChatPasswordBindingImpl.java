/*
 * Connects the chat password screen's inflated views to the generated binding and fills in two
 * localized labels. The public constructor has the data binding runtime collect the layout's views
 * into a 13-slot array, with slots 0 to 2 found by binding tag and slots 3 to 12 through the id
 * table. It then hands the cast views to the superclass. Construction ends with invalidateAll,
 * which marks bit 0x1 dirty and requests a rebind. executeBindings later reads and clears the
 * flags under the object's lock and, when bit 0x1 was set, writes the start and content texts. In
 * the code here, only invalidateAll and the field's start value set a flag.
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

import com.ai.utils.view.ViewBindingKt;
import com.evravia.ai.R;
import com.evravia.language.utils.StringHelper;

import org.libpag.PAGImageView;

public class ActivityChatPasswordBindingImpl extends ActivityChatPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 2 are taken by
        // views found through binding tags, so these start at 3.
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.bg_pag, 4);
        sViewsWithIds.put(R.id.top_bg, 5);
        sViewsWithIds.put(R.id.icon_back, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.password_1, 8);
        sViewsWithIds.put(R.id.password_2, 9);
        sViewsWithIds.put(R.id.password_3, 10);
        sViewsWithIds.put(R.id.password_4, 11);
        sViewsWithIds.put(R.id.edit_text, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityChatPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the array that mapBindings fills. It must exceed the highest slot, 12,
        // or the edit text lookup would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChatPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (PAGImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (EditText) bindings[12]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (View) bindings[5]
            );
        // Clearing the binding tags once the views are captured frees their tag. The root gets the
        // binding itself through setRootTag instead.
        this.chat.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first bind, so the localized texts appear without a caller having to request
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment is enough because only bit 0x1 is ever tested. Overwriting the all-ones
        // start value still leaves that bit set.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no change notification ever
        // marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside the lock means a rebind requested during execution sets
        // fresh flags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // localized static texts
        if ((dirtyFlags & 0x1L) != 0) {
            // Each text is looked up through StringHelper with the view's own Resources and passed
            // to bindingText.
            ViewBindingKt.bindingText(this.chat, StringHelper.getString(chat.getResources(), R.string.start_chat));
            ViewBindingKt.bindingText(this.content, StringHelper.getString(content.getResources(), R.string.chat_start_content));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
