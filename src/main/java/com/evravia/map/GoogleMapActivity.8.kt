package com.evravia.map

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.evravia.map.databinding.ActivityGoogleMapBinding
import com.evravia.map.model.IncludeViewData
import com.evravia.map.model.MapPointData
import com.evravia.map.util.MapShowingType
import com.evravia.map.viewmodel.MapProductData
import com.evravia.middleware.JumpActivity
import com.zl.recyclerviewext.refreshData
import kotlinx.coroutines.launch

class GoogleMapActivity : BaseActivity(), View.OnClickListener {

    private var currentCityItemData: MapPointData.MapPointItemData? = null

    private var mapProductData: MapProductData? = null

    private var autoAudioPlayData: IncludeViewData.IncludeViewItemData? = null

    private var initialMap: Boolean = false

    private var showingType: MapShowingType? = null

    private var payGuide = false

    private lateinit var binding: ActivityGoogleMapBinding
    /**
     * Only buildings pass the filter, then the first type 6 item goes in at index 0, so indexes
     * here differ from indexes in getBuildings().
     */
    private fun refreshRecordRecyclerView(scrollToRecord: Boolean = false) {
        val list = getBuildings().filter {
            it.isBuilding()
        }.toMutableList()
        // the first item of type 6 is pinned to the top of the list
        getBuildings().firstOrNull {
            it.type == 6
        }?.let {
            list.add(0, it)
        }
        binding.recordRecyclerView.refreshData(list)
        if (scrollToRecord && autoAudioPlayData != null) {
            list.forEachIndexed { index, it ->
                if (autoAudioPlayData?.id == it.id) {
                    binding.recordRecyclerView.scrollToPosition(index)
                    // Stops at the first match; with no match the list stays where it was.
                    return
                }
            }
        }
    }

    private fun requestCityPoint(id: Int) {
        lifecycleScope.launch {
            getViewModel().requestCityPoint(id)?.data?.let {
                // The old points are replaced only when the response has data; a failed request
                // keeps the current map.
                getMapDataList().clear()
                getMapDataList().addAll(it)
                clearMap()
                createCityView()
            }
        }
    }

    private fun requestAttractionsDetails(id: Int) {
        lifecycleScope.launch {
            getViewModel().requestAttractionsDetails(id)?.data?.let { data ->
                if (data.indoor) {
                    JumpActivity.jumpLandscapeActivity(data.id)
                    finishAfterTransition()
                } else {
                    currentCityItemData = data
                    data.id?.let { id ->
                        requestProduct()
                        requestIncludeView(id)
                        requestLinePath(id)
                    }
                    // Reset so the detail map is set up again for the new attraction.
                    initialMap = false
                    updateInputTitle(data.name)
                    updateChatAi(data.name)
                    openDetailMap()
                }
            }
        }
    }

    /**
     * The line list is cleared before the request starts, so a failed or empty response leaves no
     * path at all; only the first route's sites are kept.
     */
    private fun requestLinePath(id: String) {
        getLineList().clear()
        lifecycleScope.launch {
            getViewModel().requestRoutes(id)?.data?.let {
                if (it.isNotEmpty()) {
                    it[0].sites?.let { sites ->
                        if (sites.isNotEmpty()) {
                            getLineList().addAll(sites)
                        }
                    }
                }
            }
        }
    }

    /**
     * When payGuide is set, next runs only after the guide request returns data; a null result
     * turns off auto audio play instead, so next never runs.
     */
    private fun requestPlayGuide(id: String, next: () -> Unit) {
        if (payGuide) {
            lifecycleScope.launch {
                getViewModel().requestPlayGuide(id)?.data?.let {
                    updateMapAiChatFreeCount(it.remainingCredits)
                    next.invoke()
                } ?: kotlin.run {
                    MMKVUtil.saveMapAutoAudioPlay(false)
                    updateAutoAudioPlayStatus()
                }
            }
        } else {
            // Without payGuide the request is skipped and next runs at once.
            next.invoke()
        }
    }

    private fun requestIncludeView(id: String) {
        lifecycleScope.launch {
            getViewModel().requestIncludeView(id)?.data?.let {
                //清除其他数据
                showingType = MapShowingType.BUILDING
                getBuildings().clear()
                getClusterList().clear()
                getCirclePointList().clear()
                //加载当前数据
                getBuildings().addAll(it)
                updateHasRecordList()
                refreshRecordRecyclerView()
                addBuildingMarks()
                requestAiFreeCount()
                requestUserSubscribe()
                autoPlayBrief()
            }
        }
    }

    private fun requestProduct() {
        currentCityItemData?.let { itemData ->
            lifecycleScope.launch {
                mapProductData = getViewModel().requestProduct(itemData.id)
                val list = mapProductData?.data ?: emptyList()
                // Checked again after the suspend call; if currentCityItemData became null in the
                // meantime, the shop view is left alone.
                currentCityItemData?.let {
                    if (list.isNotEmpty()) {
                        binding.topShop.text = list[0].sellingPoints
                        binding.shop.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

}
