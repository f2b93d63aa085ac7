package com.evravia.map

import android.hardware.SensorEventListener
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.ai.utils.net.model.isSuccess
import com.evravia.map.databinding.ActivityBaiduMapBinding
import com.evravia.map.model.MapPathData
import com.evravia.map.model.MapPointData
import com.evravia.map.model.MapProductData
import com.evravia.map.util.MapShowingType
import kotlinx.coroutines.launch

class BaiduMapActivity : BaseActivity(), View.OnClickListener, SensorEventListener {

    private lateinit var binding: ActivityBaiduMapBinding

    private var currentCityItemData: MapPointData.MapPointItemData? = null

    private var showingType = MapShowingType.BUILDING

    private var intentSiteId: String? = null
    private var intentAttractionId: String? = null

    private var pathGuideClicked = false

    private var mapProductData: MapProductData? = null
    private var pathGuideData: MapPathData? = null

    /**
     * Fetches routes for intentAttractionId; when the response is null, nothing is stored, the
     * adapter is left as it was and onSuccess is not called.
     */
    private fun requestMapPath(onSuccess: () -> Unit) {
        lifecycleScope.launch {
            viewModel.requestAttractionsRoutesById(intentAttractionId)?.also {
                pathGuideData = it
                mapPathAdapter.addAllData(it.data)
                onSuccess()
            }
        }
    }

    private fun requestIncludeView(id: String, isInt: Boolean = true) {
        lifecycleScope.launch {
            viewModel.requestIncludeView(id)?.data?.also {
                showingType = MapShowingType.BUILDING
                buildings.clear()
                buildings.addAll(it)
                // Sorting is skipped for zero or one item. For more than one, buildings are
                // reordered by sort with the highest value first.
                buildings.takeIf { list -> list.size > 1 }
                    ?.sortByDescending { item -> item.sort }
                refreshRecordRecyclerView()
                // The list is always replaced, but only a call with isInt set resets the record
                // state, clears the clusters and circle points, and chooses between route mode and
                // building marks.
                if (isInt) {
                    updateHasRecordList()
                    clusterList.clear()
                    circlePointList.clear()
                    requestAiFreeCount()
                    if (currentCityItemData?.routeEnabled == true) {
                        clickMapPath()
                    } else {
                        // Passes true only when no site id was given in the intent.
                        addBuildingMarks(intentSiteId.isNullOrEmpty())
                        autoPlayRecord()
                    }
                    requestProduct()
                }
            }
        }
    }

    private fun requestProduct() {
        val item = currentCityItemData ?: return
        lifecycleScope.launch {
            mapProductData = viewModel.requestProduct(item.id)
            val productList = mapProductData?.data ?: emptyList()
            // Checks currentCityItemData again, since it may change or be cleared while the
            // request is running.
            if (currentCityItemData != null && productList.isNotEmpty()) {
                binding.topShop.text = productList[0].sellingPoints
                // While the path guide is active, the shop banner text is updated but the banner
                // stays hidden.
                binding.shop.visibility = if (pathGuideClicked) View.GONE else View.VISIBLE
            }
        }
    }

    private fun requestAiFreeCount() {
        val item = currentCityItemData ?: return
        lifecycleScope.launch {
            viewModel.requestAiFreeCount(item.agent?.id)?.data?.also {
                updateMapAiChatFreeCount(it.credits)
            }
        }
    }

    private fun requestUserSubscribe(onSuccess: () -> Unit) {
        lifecycleScope.launch {
            viewModel.requestUserSubscriptionDetails()?.data?.also {
                // Only a status of "1" counts as subscribed. Any other value, including null, is
                // saved as not subscribed.
                val subscribe = it.status == "1"
                MMKVUtil.saveUserSubscribe(subscribe)
                updateIcon(
                    binding.subscribe,
                    if (subscribe) R.drawable.map_subscribe_on else R.drawable.map_subscribe_off
                )
                onSuccess()
            }
        }
    }

    private fun requestAttractionsRoutesEnabled(onSuccess: () -> Unit) {
        lifecycleScope.launch {
            // A null attraction id is sent as an empty string, and onSuccess runs only if the
            // response reports success.
            if (viewModel.requestAttractionsRoutesEnabled(intentAttractionId ?: "").isSuccess()) {
                onSuccess()
            }
        }
    }

    private fun requestAttractionsTrack(eventType: String) {
        lifecycleScope.launch {
            viewModel.requestAttractionsTrack(intentAttractionId ?: "", eventType)
        }
    }

}
