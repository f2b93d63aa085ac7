/*
 * Connects the trip-planning dialog layout to a TripPlanningItemData. The views are looked up once
 * at construction. Each later rebind copies the item's title, destination, number-of-days and
 * confirm-button texts into those views, and also sets three fixed localized section titles. Two
 * dirty bits in mDirtyFlags drive the work: setData raises 0x1 and invalidateAll sets 0x2, and
 * executeBindings reads and clears both under the object lock before touching any view. Bit 0x2
 * refreshes everything, while bit 0x1 skips only the fixed titles. The constructor ends with
 * invalidateAll, so the first pass runs every binding step even before setData is called.
 */
package com.evravia.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evravia.chat.BR;
import com.evravia.chat.R;

public class DialogTripPlanningBindingImpl extends DialogTripPlanningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of the views that are found by id to their slots in the bindings array.
        // Slots 10 to 17 come from here, and slots 0 to 9 are the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.close, 11);
        sViewsWithIds.put(R.id.icon_destination, 12);
        sViewsWithIds.put(R.id.icon_day, 13);
        sViewsWithIds.put(R.id.attraction_recycler_view, 14);
        sViewsWithIds.put(R.id.budget_recycler_view, 15);
        sViewsWithIds.put(R.id.physical_recycler_view, 16);
        sViewsWithIds.put(R.id.start_plan, 17);
    }
    @NonNull
    private final android.widget.TextView mboundView9;

    public DialogTripPlanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 18 slots, one more than the highest index 17 used above, and hands
        // the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogTripPlanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not in slot order, so the
        // first argument is slot 6. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the tagged views in slots 0 to 9. The views found by id are
        // not touched here.
        this.attractionPreferenceTitle.setTag(null);
        this.budgetTitle.setTag(null);
        this.dayEditText.setTag(null);
        this.dayTitle.setTag(null);
        this.destinationEditText.setTag(null);
        this.destinationTitle.setTag(null);
        this.layoutRoot.setTag(null);
        // Slot 9 has no public field. It is kept here because executeBindings writes the
        // confirm-button text into it.
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.physicalTitle.setTag(null);
        this.title.setTag(null);
        // Associates this binding with the root view so that later lookups from the root return
        // it.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone already passes both the 0x3 and the 0x2 masks
                // in executeBindings, so a pending 0x1 bit would add nothing.
                mDirtyFlags = 0x2L;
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
        // Only BR.data is accepted. Any other id returns false and changes nothing, and a value of
        // the wrong type fails at the cast.
        if (BR.data == variableId) {
            setData((com.evravia.chat.model.TripPlanningData.TripPlanningItemData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.evravia.chat.model.TripPlanningData.TripPlanningItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // Only bit 0x1 is raised, so the next pass refreshes the data-driven views but not the
            // three fixed titles.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step. A setData that arrives after the clear
        // sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mData once into a local so that every view in this pass sees the same item.
        com.evravia.chat.model.TripPlanningData.TripPlanningItemData data = mData;
        java.lang.String dataTitle = null;
        com.evravia.chat.model.TripPlanningData.TripPlanningItemData.TripPlanningDestinationData dataDestination = null;
        java.lang.String dataDestinationPlaceholder = null;
        com.evravia.chat.model.TripPlanningData.TripPlanningItemData.TripPlanningDayData dataNumOfDays = null;
        java.lang.String dataDestinationName = null;
        java.lang.String dataConfirmButtonText = null;
        java.lang.String dataNumOfDaysPlaceholder = null;
        java.lang.String dataNumOfDaysName = null;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the item is
        // read. After setData alone the flags are 0x1, which passes here but fails the 0x2 test
        // below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null, and the views below are still written
                // with null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.destination
                    dataDestination = data.getDestination();
                    // read data.numOfDays
                    dataNumOfDays = data.getNumOfDays();
                    // read data.confirmButtonText
                    dataConfirmButtonText = data.getConfirmButtonText();
                }


                // A missing destination leaves its name and placeholder null without failing. The
                // number-of-days block below does the same.
                if (dataDestination != null) {
                    // read data.destination.name
                    dataDestinationName = dataDestination.getName();
                    // read data.destination.placeholder
                    dataDestinationPlaceholder = dataDestination.getPlaceholder();
                }


                if (dataNumOfDays != null) {
                    // read data.numOfDays.placeholder
                    dataNumOfDaysPlaceholder = dataNumOfDays.getPlaceholder();
                    // read data.numOfDays.name
                    dataNumOfDaysName = dataNumOfDays.getName();
                }
        }
        // Only the fixed titles depend on bit 0x2, so their strings are looked up on the first
        // pass and after invalidateAll, not on each setData.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingText(this.attractionPreferenceTitle, com.evravia.language.utils.StringHelper.getString(this.attractionPreferenceTitle.getResources(), R.string.attraction_preference));
            com.ai.utils.view.ViewBindingKt.bindingText(this.budgetTitle, com.evravia.language.utils.StringHelper.getString(this.budgetTitle.getResources(), R.string.budget_level));
            com.ai.utils.view.ViewBindingKt.bindingText(this.physicalTitle, com.evravia.language.utils.StringHelper.getString(this.physicalTitle.getResources(), R.string.physical_strength_level));
        }
        // Writes every data-driven view whenever either bit was set. The destination title and
        // dialog title go through TextViewBindingAdapter, and the other views go through the
        // ViewBindingKt helpers.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ai.utils.view.ViewBindingKt.bindingEditTextHint(this.dayEditText, dataNumOfDaysPlaceholder);
            com.ai.utils.view.ViewBindingKt.bindingText(this.dayTitle, dataNumOfDaysName);
            com.ai.utils.view.ViewBindingKt.bindingEditTextHint(this.destinationEditText, dataDestinationPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationTitle, dataDestinationName);
            com.ai.utils.view.ViewBindingKt.bindingText(this.mboundView9, dataConfirmButtonText);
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
