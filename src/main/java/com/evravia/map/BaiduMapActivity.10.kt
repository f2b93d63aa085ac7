package com.evravia.map

import android.animation.ValueAnimator
import android.hardware.SensorEventListener
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.ai.utils.global.AppConfig
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.ActivityBaiduMapBinding
import com.evravia.map.model.IncludeViewData
import com.evravia.map.model.MapFileInfoData
import com.evravia.map.model.MapPointData
import com.evravia.map.model.ReportErrorData
import com.evravia.middleware.IOfflineInterpretUtilFacade
import com.evravia.middleware.JumpActivity
import com.zl.recyclerviewext.refreshData
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class BaiduMapActivity : BaseActivity(), View.OnClickListener, SensorEventListener {

    private lateinit var binding: ActivityBaiduMapBinding

    private var intentAttractionId: String? = null

    private var intentSiteId: String? = null

    private var errorData: ReportErrorData.ReportErrorItemData? = null

    private var currentCityItemData: MapPointData.MapPointItemData? = null

    private var autoAudioPlayData: IncludeViewData.IncludeViewItemData? = null

    private fun animateConstraintLayoutHeight(
        layout: ConstraintLayout,
        newHeight: Int,
        duration: Long = 300L
    ) {
        val params = layout.layoutParams

        // Starts from the current height, so calling again mid-animation continues from wherever
        // the height is now.
        val animator = ValueAnimator.ofInt(params.height, newHeight).apply {
            addUpdateListener { animation ->
                params.height = animation.animatedValue as Int
                layout.layoutParams = params
            }
        }

        animator.duration = duration
        animator.start()
    }

    private fun autoPlayRecord() {
        // With no site id the type 6 item is auto-played; otherwise the item with the matching id
        // is. If nothing matches, nothing plays.
        if (intentSiteId.isNullOrEmpty()) {
            val baseItemData = buildings.find { it.type == 6 }
            baseItemData?.let { updateRecord(it, "auto_play") }
        } else {
            val baseItemData = buildings.find { it.id == intentSiteId }
            baseItemData?.let { updateRecord(it, "auto_play") }
        }
    }

    private fun refreshRecordRecyclerView(scrollToRecord: Boolean = false) {
        val recordBuildings = buildings.filter { it.isBuilding }.toMutableList()
        // The type 6 item, if any, always goes first in the list, ahead of the building items.
        buildings.find { it.type == 6 }?.let { recordBuildings.add(0, it) }

        // Filtering is case-insensitive on the trimmed search text; a null name is treated as
        // empty, so it never matches a non-blank query.
        val buildingShowList = if (!binding.searchEditText.text.toString().trim().isNullOrEmpty()) {
            recordBuildings.filter {
                it.name.orEmpty()
                    .contains(binding.searchEditText.text.toString().trim(), ignoreCase = true)
            }
        } else {
            recordBuildings
        }
        binding.recordRecyclerView.refreshData(buildingShowList)
        if (scrollToRecord && autoAudioPlayData != null) {
            // Scrolls by index in the unfiltered list, so a search filter can shift the target
            // row; the first matching id wins and the function returns.
            recordBuildings.forEachIndexed { index, itemData ->
                if (autoAudioPlayData?.id == itemData.id) {
                    // 找到位置并滚动
                    binding.recordRecyclerView.scrollToPosition(index)
                    return
                }
            }
        }
    }

    private fun updateLoading(
        isShow: Boolean = true,
        content: String = StringHelper.getString(
            resources,
            com.ai.utils.R.string.loading_generating
        )
    ) {
        // Launched in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            updateLoadingAsync(isShow, this@BaiduMapActivity, content)
        }
    }

    private fun requestAttractionsDetails(id: String) {
        lifecycleScope.launch {
            val baseResult = viewModel.requestAttractionsDetails(id)
            // A failed request or empty data leaves the screen unchanged.
            baseResult ?: return@launch
            val data: MapPointData.MapPointItemData = baseResult.data ?: return@launch
            // Indoor items open the landscape screen and close this one; outdoor items stay here
            // and load their details.
            if (data.indoor) { // 室内
                JumpActivity.jumpLandscapeActivity(data.id)
                finishAfterTransition()
            } else { // 室外
                currentCityItemData = data
                // The included view is requested only when the item has an id; title, chat and
                // icon update even without one.
                data.id?.let { requestIncludeView(it) }
                updateInputTitle(data.name)
                updateChatAi(data.name)
                showMapRightIcon()
            }
        }
    }

    private fun requestDownLoadOfflineKey() {
        lifecycleScope.launch {
            downLoadFileViewModel.downLoadFile(
                url = viewModel.requestFileDownloadKey(),
                fileName = AppConfig.KEY_FILE_NAME,
            ) {}
        }
    }

    private fun requestDownLoadOffline(data: MapFileInfoData.MapFileInfoItemData?) {
        // Missing file info fields are sent as empty strings instead of null.
        IOfflineInterpretUtilFacade.startDownload(
            this@BaiduMapActivity,
            intentAttractionId ?: "",
            viewModel.requestFileDownload(intentAttractionId),
            data?.attractionName ?: "",
            data?.zipName ?: "",
            data?.image ?: "",
            data?.zipMd5 ?: ""
        )
    }

    private fun requestDownLoadOfflineUpdate(siteIds: String, md5: String) {
        IOfflineInterpretUtilFacade.startDownloadUpdate(
            this@BaiduMapActivity,
            intentAttractionId ?: "",
            viewModel.requestFileDownloadUpdate(intentAttractionId, siteIds),
            (intentAttractionId ?: "") + ".zip",
            md5
        )
    }

    private fun requestPlayGuide(id: String, then: () -> Unit) {
        lifecycleScope.launch {
            val baseResult = viewModel.requestPlayGuide(id)
            // A null result or null data turns auto audio play off and refreshes its status;
            // `then` runs only on success.
            baseResult?.data?.let { responseData ->
                updateMapAiChatFreeCount(responseData.remainingCredits)
                then()
            } ?: run {
                MMKVUtil.saveMapAutoAudioPlay(false)
                updateAutoAudioPlayStatus()
            }
        }
    }

    private fun requestReportConfig() {
        lifecycleScope.launch {
            val baseResult = viewModel.requestAppConfig()
            baseResult?.data?.let { data ->
                errorData = data
                // The report button is shown only when the config gives non-empty button text.
                binding.reportError.visibility =
                    if (data.buttonText.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.reportError.text = errorData?.buttonText
            }
        }
    }
}
