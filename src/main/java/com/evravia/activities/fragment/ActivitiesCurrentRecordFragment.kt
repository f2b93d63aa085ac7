/*
 * Shows the current activity record as a one-row list with a button whose look and action depend
 * on the record's click state. When the view is created, the fragment sets up the list, shows the
 * loading state through the activity-scoped loading view model, and fetches the current record.
 * When the fetch returns, the loading flag is cleared and the list is refreshed with either the
 * single record or nothing, which brings up the registered empty layout. Tapping the button either
 * claims a lottery reward and then fetches again, or opens a chat with a stored contact id.
 */
package com.evravia.activities.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.R
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseFragment
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.ext.toast
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.net.model.isSuccess
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.activities.databinding.FragmentActivitiesCurrentRecordBinding
import com.evravia.activities.databinding.ItemActivitiesCurrentRecordBinding
import com.evravia.activities.model.ActivitiesRecordData
import com.evravia.activities.viewmodel.ActivitiesRecordViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IWeChatUtilFacade
import com.evravia.middleware.JumpDialog
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.registerItemLayout
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

class ActivitiesCurrentRecordFragment : BaseFragment() {

    private lateinit var binding: FragmentActivitiesCurrentRecordBinding
    private val viewModel: ActivitiesRecordViewModel by viewModels()
    /**
     * Scoped to the host activity, so the loading flag set here is the same instance the activity
     * and any other fragment using activityViewModels see.
     */
    private val viewModelLoading: BaseLoadingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentActivitiesCurrentRecordBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        updateLoading()
        requestList()
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            vertical()
            // The empty layout picks its icon and text when it is shown: a no-network image and
            // message if the device is offline, otherwise a no-data image and message. Tapping
            // anywhere on it runs requestList again.
            registerEmptyLayout(binding.recyclerView, R.layout.base_layout_error) { view ->
                val context = view.context
                if (!context.isConnectedNetwork()) {
                    view.findViewById<ImageView>(R.id.error_image)
                        .setImageResource(R.drawable.no_network)
                    StringHelper.setText(view.findViewById<TextView>(R.id.error_text), R.string.no_network)
                } else {
                    view.findViewById<ImageView>(R.id.error_image)
                        .setImageResource(R.drawable.no_image)
                    StringHelper.setText(view.findViewById<TextView>(R.id.error_text), R.string.no_data)
                }
                view.setOnClickListener {
                    requestList()
                }
            }
            registerItemLayout(
                com.evravia.activities.R.layout.item_activities_current_record,
                ActivitiesRecordData.ActivitiesRecordItemData::class.java
            ) { binding: ItemActivitiesCurrentRecordBinding, data: ActivitiesRecordData.ActivitiesRecordItemData, _: Int ->
                binding.data = data

                // A clickState of -1 hides the button. A state of 0 shows it grey with white text,
                // and a tap only plays the scale animation. States 1 and 2 show it yellow with
                // black text.
                binding.confirm.visibility = if (data.clickState == -1) View.GONE else View.VISIBLE
                when (data.clickState) {
                    0 -> {
                        binding.confirm.background = BackgroundUtil.createBackground(
                            "6C6E72",
                            radius = 10f
                        )
                        binding.confirm.setTextColor(Color.WHITE)
                    }

                    1, 2 -> {
                        binding.confirm.background = BackgroundUtil.createBackground(
                            "FFCF00",
                            radius = 10f
                        )
                        binding.confirm.setTextColor(Color.BLACK)
                    }
                }

                // The click handler reads data.clickState when the tap happens. State 1 claims the
                // reward for this item's activityId and date, and state 2 opens the chat.
                binding.confirm.setOnClickListener {
                    AnimUtil.clickScaleAnimation(binding.confirm)
                    when (data.clickState) {
                        1 -> {
                            requestGetLotteryReward(
                                activityId = data.activityId,
                                date = data.date
                            )
                        }
                        2 -> {
                            startUrl()
                        }
                    }
                }
            }
        }
    }

    private fun startUrl() {
        // Nothing happens if the stored contact id is null or empty.
        MMKVUtil.getContactId()?.let {
            if (it.isNotEmpty()) {
                IWeChatUtilFacade.openChat(requireActivity(), it)
            }
        }
    }

    /**
     * With the default true, this sets the shared flag and opens the loading dialog in the child
     * fragment manager. With false, it only sets the flag to false and never closes the dialog
     * itself.
     */
    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
                return@launch
            }
            viewModelLoading.updateShowFlow(true)
            JumpDialog.jumpLoadingDialog(
                childFragmentManager,
                StringHelper.getString(resources, R.string.loading_loading)
            )
        }
    }

    private fun requestList() {
        lifecycleScope.launch {
            // let runs even when the response is null, so the loading flag is always cleared once
            // the request returns. The list gets one entry only when data.activityId is non-null.
            // For example, a response whose data has a null activityId yields an empty list and
            // shows the empty layout.
            viewModel.requestCurrent().let {
                updateLoading(false)
                val list = if (it?.data?.activityId != null) {
                    arrayListOf(it.data)
                } else {
                    emptyList()
                }
                binding.recyclerView.refreshData(list)
            }
        }
    }

    private fun requestGetLotteryReward(
        activityId: String?,
        date: String?
    ) {
        lifecycleScope.launch {
            viewModel.requestGetLotteryReward(
                activityId,
                date
            )?.let {
                // Only a successful claim shows the toast and fetches the list again, so the
                // button can reflect the new state. A null or failed response shows nothing, and
                // no loading state is shown during the claim.
                if (it.isSuccess()) {
                    toast(StringHelper.getString(resources, R.string.toast_get_success))
                    requestList()
                }
            }
        }
    }
}
