/*
 * Shows a centered dialog that fetches trip-planning options and lets the user type a destination
 * and a day count, pick any number of attraction preferences, and pick one budget level and one
 * strength level. It then turns those choices into one sentence and passes it to a confirm
 * listener. onViewCreated first registers the row layouts and tap handlers on three grid lists,
 * and only then does requireList fetch the options in lifecycleScope, store them and fill the
 * lists. Selections live in three fields that the row binders read on every rebind, so each tap
 * updates a field and then rebinds its whole list.
 */
package com.evravia.chat.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.ext.hideSoftIInput
import com.ai.utils.image.BackgroundUtil
import com.evravia.chat.R
import com.evravia.chat.databinding.DialogTripPlanningBinding
import com.evravia.chat.databinding.ItemTripPlanAttractionBinding
import com.evravia.chat.databinding.ItemTripPlanBudgetBinding
import com.evravia.chat.databinding.ItemTripPlanStrengthBinding
import com.evravia.chat.model.TripPlanningData.TripPlanningItemData
import com.evravia.chat.model.TripPlanningData.TripPlanningItemData.TripPlanningBudgetData
import com.evravia.chat.model.TripPlanningData.TripPlanningItemData.TripPlanningPreferencesData
import com.evravia.chat.model.TripPlanningData.TripPlanningItemData.TripPlanningStrengthData
import com.evravia.chat.viewmodel.TripPlanningViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IBuryingPointUtilFacade
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

class TripPlanningDialog : BaseFragmentDialog() {

    private lateinit var binding: DialogTripPlanningBinding

    private val viewModel: TripPlanningViewModel by viewModels()

    /**
     * Set only when requireList gets a non-null data object; until then clickStartPlan does
     * nothing.
     */
    private var tripPlanningItemData: TripPlanningItemData? = null

    /**
     * Keys of the picked preferences; row binders test membership here, so the list order has no
     * effect on display.
     */
    private var attractionSelect: MutableList<String> = mutableListOf()

    /**
     * Index into budgetLevels; starts at 0, so the first row shows as picked before any tap, and
     * -1 means none.
     */
    private var budgetSelect: Int = 0

    /**
     * Same rules as budgetSelect, but indexing strengthLevels.
     */
    private var strengthSelect: Int = 0

    /**
     * Receives the composed sentence from clickStartPlan; if it is null, the start button still
     * dismisses the dialog.
     */
    private var confirmListener: ((String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogTripPlanningBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three init calls register adapters and binders before requireList, so its
        // refreshData calls land on lists that can already bind the item types.
        initData()
        initBg()
        initClickListener()
        initAttractionRecyclerView()
        initBudgetRecyclerView()
        initPhysicalRecyclerView()
        requireList()
    }

    /**
     * Can be set before the dialog is shown; it is read only when the start button is tapped.
     */
    fun setConfirmListener(listener: ((String) -> Unit)?) {
        this.confirmListener = listener
    }

    private fun initClickListener() {
        binding.close.setOnClickListener(this)
        binding.startPlan.setOnClickListener(this)
    }

    private fun requireList() {
        // The request runs in lifecycleScope, so it is tied to this dialog's lifecycle; a null
        // response or null data leaves every field and list untouched.
        lifecycleScope.launch {
            viewModel.requestTripPreferencesInit()?.data?.apply {
                binding.data = this
                // Forces the bound layout to reflect the new data right away, before the
                // visibility changes below are applied.
                binding.executePendingBindings()
                tripPlanningItemData = this

                // Each section's title, input and icon are shown only when the matching option has
                // a non-empty name; for example, a null numOfDays hides all three day views.
                binding.destinationTitle.isVisible = !this.destination?.name.isNullOrEmpty()
                binding.destinationEditText.isVisible = !this.destination?.name.isNullOrEmpty()
                binding.iconDestination.isVisible = !this.destination?.name.isNullOrEmpty()

                binding.dayTitle.isVisible = !this.numOfDays?.name.isNullOrEmpty()
                binding.dayEditText.isVisible = !this.numOfDays?.name.isNullOrEmpty()
                binding.iconDay.isVisible = !this.numOfDays?.name.isNullOrEmpty()

                binding.attractionPreferenceTitle.isVisible = !this.preferences.isNullOrEmpty()
                binding.attractionRecyclerView.isVisible = !this.preferences.isNullOrEmpty()
                // orEmpty lets a null list clear the grid instead of skipping the refresh.
                binding.attractionRecyclerView.refreshData(this.preferences.orEmpty())

                binding.budgetTitle.isVisible = !this.budgetLevels.isNullOrEmpty()
                binding.budgetRecyclerView.isVisible = !this.budgetLevels.isNullOrEmpty()
                binding.budgetRecyclerView.refreshData(this.budgetLevels.orEmpty())

                binding.physicalTitle.isVisible = !this.strengthLevels.isNullOrEmpty()
                binding.physicalRecyclerView.isVisible = !this.strengthLevels.isNullOrEmpty()
                binding.physicalRecyclerView.refreshData(this.strengthLevels.orEmpty())
            }
        }
    }

    private fun hideEditText() {
        // Called from every row tap, so picking an option dismisses the keyboard from whichever
        // field had focus.
        binding.dayEditText.hideSoftIInput()
        binding.destinationEditText.hideSoftIInput()
    }

    private fun initAttractionRecyclerView() {
        val recyclerView = binding.attractionRecyclerView
        // The 3 here matches the index % 3 corner logic used by the budget and strength rows.
        recyclerView.vertical(3, false, true)
        var layoutId = R.layout.item_trip_plan_attraction
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // Each tap rebinds the whole list, so change animations are turned off to keep those
            // rebinds from animating.
            supportsChangeAnimations = false
            changeDuration = 0L
        }
        // Creates an adapter only when none is attached; an attached adapter of another type makes
        // the cast below fail and the throw run.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        (recyclerView.adapter as? BaseRvMultipleDataBindingAdapter)?.apply {
            registerItemLayout(
                recyclerView.context,
                layoutId,
                TripPlanningPreferencesData::class.java
            ) { binding: ItemTripPlanAttractionBinding, data: TripPlanningPreferencesData, _: Int ->
                binding.data = data
                // Selection is recomputed from attractionSelect on each bind, so recycled rows
                // never keep a stale highlight.
                val isSelect = attractionSelect.contains(data.key)
                binding.selectBg.visibility = if (isSelect) View.VISIBLE else View.GONE
                binding.iconSelect.visibility = if (isSelect) View.VISIBLE else View.GONE
            }
        } ?: throw RuntimeException("\u4f7f\u7528\u7684\u9002\u914d\u5668\u4e0d\u652f\u6301\u591a\u6837\u5f0f\u5e03\u5c40")
        // Toggles the tapped key: a second tap on a picked preference removes it, so several can
        // be active at once.
        recyclerView.itemClickListener { _: View, data: TripPlanningPreferencesData, _: Int ->
            if (attractionSelect.contains(data.key)) {
                data.key?.let { attractionSelect.remove(it) }
            } else {
                attractionSelect.add(data.key.orEmpty())
            }
            hideEditText()
            // A full rebind is needed because a tap can change rows other than the one tapped.
            recyclerView.adapter?.notifyDataSetChanged()
        }

    }

    private fun initBudgetRecyclerView() {
        val recyclerView = binding.budgetRecyclerView
        recyclerView.vertical(3, false, true)
        var layoutId = R.layout.item_trip_plan_budget
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0L
        }
        if (recyclerView.adapter == null) {
            recyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        (recyclerView.adapter as? BaseRvMultipleDataBindingAdapter)?.apply {
            registerItemLayout(
                recyclerView.context,
                layoutId,
                TripPlanningBudgetData::class.java
            ) { binding: ItemTripPlanBudgetBinding, data: TripPlanningBudgetData, index: Int ->
                binding.data = data
                // The binder compares positions rather than keys, so the index stays valid only
                // while the list from requireList is unchanged.
                val isSelect = budgetSelect == index
                binding.name.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (isSelect) R.color.black else R.color.white
                    )
                )
                // Corners follow index % 3. At remainder 0, for example index 3, the first and
                // fourth radii are 5f; at remainder 2, for example index 5, the second and third
                // are 5f; at remainder 1, for example index 4, all are 0.
                binding.name.background = BackgroundUtil.createRadiusBackground(
                    if (isSelect) "FFCF00" else "5E88E1",
                    if (index % 3 == 0) 5f else 0f,
                    if (index % 3 == 2) 5f else 0f,
                    if (index % 3 == 2) 5f else 0f,
                    if (index % 3 == 0) 5f else 0f,
                )
            }
        } ?: throw RuntimeException("\u4f7f\u7528\u7684\u9002\u914d\u5668\u4e0d\u652f\u6301\u591a\u6837\u5f0f\u5e03\u5c40")
        recyclerView.itemClickListener { _: View, _: TripPlanningBudgetData, index: Int ->
            budgetSelect = if (budgetSelect == index) -1 else index
            hideEditText()
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    private fun initPhysicalRecyclerView() {
        val recyclerView = binding.physicalRecyclerView
        recyclerView.vertical(3, false, true)
        var layoutId = R.layout.item_trip_plan_strength
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0L
        }
        if (recyclerView.adapter == null) {
            recyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        (recyclerView.adapter as? BaseRvMultipleDataBindingAdapter)?.apply {
            registerItemLayout(
                recyclerView.context,
                layoutId,
                TripPlanningStrengthData::class.java
            ) { binding: ItemTripPlanStrengthBinding, data: TripPlanningStrengthData, index: Int ->
                binding.data = data
                // Same positional rule as the budget rows, but against strengthSelect.
                val isSelect = strengthSelect == index
                binding.name.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (isSelect) R.color.black else R.color.white
                    )
                )
                binding.name.background = BackgroundUtil.createRadiusBackground(
                    if (isSelect) "FFCF00" else "5E88E1",
                    if (index % 3 == 0) 5f else 0f,
                    if (index % 3 == 2) 5f else 0f,
                    if (index % 3 == 2) 5f else 0f,
                    if (index % 3 == 0) 5f else 0f,
                )
            }
        } ?: throw RuntimeException("\u4f7f\u7528\u7684\u9002\u914d\u5668\u4e0d\u652f\u6301\u591a\u6837\u5f0f\u5e03\u5c40")
        recyclerView.itemClickListener { _: View, _: TripPlanningStrengthData, index: Int ->
            strengthSelect = if (strengthSelect == index) -1 else index
            hideEditText()
            recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun onStart() {
        // Window settings are applied before super.onStart.
        setWindowAnimations(false)
        setWindowCloseOnTouchOutside(false)
        setGravity(Gravity.CENTER)
        super.onStart()
    }

    private fun clickStartPlan() {
        // Without fetched data the tap does nothing: no text, no listener call, no dismiss.
        tripPlanningItemData?.let {
            val builder = StringBuilder()
            // The default text always comes first; each later part is appended only when its input
            // or pick exists, in the order destination, days, strength, budget, preferences.
            builder.append(
                StringHelper.getString(
                    resources,
                    R.string.trip_planning_default_text
                )
            )
            // Whitespace-only input counts as empty and adds nothing.
            binding.destinationEditText.text.toString().trim().takeIf { it.isNotEmpty() }
                ?.let {
                    builder.append(
                        String.format(
                            StringHelper.getString(
                                resources,
                                R.string.trip_planning_destination
                            ), it
                        )
                    )
                }
            binding.dayEditText.text.toString().trim().takeIf { it.isNotEmpty() }
                ?.let {
                    builder.append(
                        String.format(
                            StringHelper.getString(
                                resources,
                                R.string.trip_planning_day
                            ), it
                        )
                    )
                }
            // -1 means no strength level picked. The index is read from the list stored in
            // requireList; an index with no named row there (empty or missing list) adds nothing.
            if (strengthSelect != -1 && it.strengthLevels?.getOrNull(strengthSelect)?.name != null) {
                builder.append(
                    String.format(
                        StringHelper.getString(
                            resources,
                            R.string.trip_planning_strength
                        ), it.strengthLevels?.get(strengthSelect)?.name
                    )
                )
            }
            // Example: budgetSelect 2 with levels named A, B and C formats the budget string with
            // "C"; -1 or an index past the list end adds nothing.
            if (budgetSelect != -1 && it.budgetLevels?.getOrNull(budgetSelect)?.name != null) {
                builder.append(
                    String.format(
                        StringHelper.getString(
                            resources,
                            R.string.trip_planning_budget
                        ), it.budgetLevels?.get(budgetSelect)?.name
                    )
                )
            }
            // The names follow the order of the preferences list, not the tap order, and
            // List.toString renders them in brackets; for example, picked keys whose names are
            // Beach and Museum become "[Beach, Museum]".
            if (attractionSelect.isNotEmpty()) {
                builder.append(
                    String.format(
                        StringHelper.getString(
                            resources,
                            R.string.trip_planning_preference
                        ), it.preferences?.filter { preference ->
                            attractionSelect.contains(preference.key)
                        }?.map { preference -> preference.name }.toString()
                    )
                )
            }

            // Called with a fixed tag, and only when fetched data exists, before the listener
            // runs.
            IBuryingPointUtilFacade.initPoint("STARTTRIPPLAN_CLICK")

            // Replace the trailing separator with a full stop
            confirmListener?.invoke(builder.toString().dropLast(1) + "。")
            // This dismissal also works after the host has saved its state.
            dismissAllowingStateLoss()
        }
    }

    override fun onClick(view: View) {
        // Dispatches the clicks of the two views registered in initClickListener; close dismisses
        // without calling confirmListener.
        when (view.id) {
            R.id.close -> {
                dismissAllowingStateLoss()
            }

            R.id.start_plan -> {
                clickStartPlan()
            }

        }
    }

    private fun initData() {

    }

    private fun initBg() {


    }

}
