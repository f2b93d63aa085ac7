package com.evravia.map

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.amap.api.location.AMapLocationClient
import com.evravia.map.databinding.ActivityMapBinding
import com.evravia.map.model.MapData
import com.evravia.map.model.MapPointData
import com.evravia.map.util.MapShowingType
import com.evravia.map.viewmodel.MapProductData
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// This file shows the last part of the map screen activity. It covers the
// network loaders for buildings, products, AI credits and subscription, the
// lifecycle callbacks, click routing and teardown. Members declared in the
// other parts that this part uses are listed below as signatures:
//   private val buildings: MutableList<IncludeViewData.IncludeViewItemData>
//   private val clusterList: MutableList<Cluster>
//   private val viewModel: MapViewModel
//   private val circlePointList: MutableList<Cluster>
//   private fun addBuildingMarks(flag: Boolean)
//   private fun updateHasRecordList()
//   private fun updateMapAiChatFreeCount(count: Int)
//   private fun clickMyLocation(flag: Boolean)
//   private fun stopRecordView(isDestroy: Boolean)
//   private fun clickTitle()
//   private fun clickMore()
//   private fun clickFolder()
//   private fun clickWc()
//   private fun clickRescue()
//   private fun clickSuggestion()
//   private fun clickNavigation()
//   private fun clickShop()
//   private fun clickCamera()
//   private fun clickSubscribe()
//   private fun clickBackToCityView()
//   private fun clickVideo()
//   private fun clickAutoAudioPlay()
//   private fun clickIdentifyCulturalRelics()
//   private fun clickBottomLayoutStatus()
//   private fun autoPlayBrief()
//   private fun refreshRecordRecyclerView(flag: Boolean)
class MapActivity : BaseActivity(), View.OnClickListener {

    companion object

    private lateinit var binding: ActivityMapBinding

    private var currentCityData: MapData.MapItemData? = null
    private var currentCityItemData: MapPointData.MapPointItemData? = null
    private var intentAttractionId: String? = null

    private var initialMap: Boolean = false

    private var mapProductData: MapProductData? = null

    private var showingType: MapShowingType? = null
    private var locationClient: AMapLocationClient? = null

    private fun requestIncludeView(item: String) {
        lifecycleScope.launch {
            val data = viewModel.requestIncludeView(item) ?: return@launch
            val data1 = data.data ?: return@launch
            showingType = MapShowingType.BUILDING
            // All three lists are emptied before the new buildings go in, so markers and clusters
            // from the previous view never mix with this result.
            buildings.clear()
            clusterList.clear()
            circlePointList.clear()
            buildings.addAll(data1)
            // Record state is refreshed before the list and markers are drawn so both reflect the
            // new buildings.
            updateHasRecordList()
            refreshRecordRecyclerView()
            addBuildingMarks()
            requestAiFreeCount()
            requestUserSubscribe()
            autoPlayBrief()
        }
    }

    private fun requestProduct() {
        val item = currentCityItemData ?: return
        lifecycleScope.launch {
            val data = viewModel.requestProduct(item.id)
            // The response is stored even when null, so a failed load replaces any older product
            // data.
            mapProductData = data
            val data1 = data?.data ?: emptyList()
            // The city item may have changed or been cleared while the request was suspended; if
            // it is gone now, the result no longer belongs on screen.
            currentCityItemData ?: return@launch
            // With no products the shop entry keeps its current visibility; only the first
            // product's selling point is shown.
            if (data1.isEmpty()) return@launch
            binding.topShop.text = data1[0].sellingPoints
            binding.shop.visibility = View.VISIBLE
        }
    }

    private fun requestAiFreeCount() {
        val item = currentCityItemData ?: return
        lifecycleScope.launch {
            val data =
                viewModel.requestAiFreeCount(item.agent?.id) ?: return@launch
            val data1 = data.data ?: return@launch
            updateMapAiChatFreeCount(data1.credits)
        }
    }

    private fun requestUserSubscribe() {
        lifecycleScope.launch {
            val data = viewModel.requestUserSubscriptionDetails() ?: return@launch
            val data1 = data.data ?: return@launch
            // Only a status of exactly "1" counts as subscribed; any other value, including empty,
            // turns it off.
            val enable = data1.status == "1"
            // The cached flag is written before the icon changes so other screens read the same
            // state.
            MMKVUtil.saveUserSubscribe(enable)
            binding.subscribe.setImageResource(
                if (enable)
                    R.drawable.map_subscribe_on
                else
                    R.drawable.map_subscribe_off
            )
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Credits and subscription are reloaded on every return to the screen, since either can
        // change elsewhere.
        requestAiFreeCount()
        requestUserSubscribe()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        // Opened for a single attraction: leave the screen directly
        this.intentAttractionId?.let {
            if (it.isNotEmpty()) {
                finishAfterTransition()
                // Teardown runs here because the screen is leaving now; onDestroy will call it
                // again.
                destroy()
                return
            }
        }

        if (initialMap) {
            super.onBackPressed()
            destroy()
            return
        }

        // Inside a city, back returns to the city overview instead of closing the screen.
        if (this.currentCityData != null) {
            clickBackToCityView()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                onBackPressed()
            }

            R.id.my_location -> {
                clickMyLocation()
            }

            R.id.title -> {
                clickTitle()
            }

            R.id.more_icon -> {
                clickMore()
            }

            R.id.layout_more -> {
                hideEditText()
                clickMore()
            }

            R.id.folder -> {
                hideEditText()
                clickFolder()
            }

            R.id.wc -> {
                hideEditText()
                clickWc()
            }

            R.id.rescue -> {
                hideEditText()
                clickRescue()
            }

            R.id.identify_cultural_relics -> {
                hideEditText()
                clickIdentifyCulturalRelics()
            }

            R.id.suggestion -> {
                hideEditText()
                clickSuggestion()
            }

            R.id.navigation -> {
                hideEditText()
                clickNavigation()
            }

            R.id.shop, R.id.top_shop -> {
                hideEditText()
                clickShop()
            }

            R.id.camera -> {
                clickCamera()
            }

            R.id.subscribe -> {
                clickSubscribe()
            }

            R.id.play_iv -> {
                clickVideo()
            }

            R.id.auto_audio_play -> {
                clickAutoAudioPlay()
            }

            R.id.bottom_layout_status -> {
                clickBottomLayoutStatus()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only an explicit true extra opens the camera; a missing extra defaults to false.
        if (intent.getBooleanExtra("openAiCamera", false)) {
            clickCamera()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any?) {
        if (event == null) return
        try {
            // Any other event type or object on the bus is ignored.
            if (event is HashMap<*, *> && event["type"] == "update_map_ai_chat_free_count") {
                // A count that is missing or not an Int throws here and is swallowed below,
                // leaving the shown count unchanged.
                updateMapAiChatFreeCount(event["count"] as Int)
            }
        } catch (_: Throwable) {
        }
    }

    override fun onDestroy() {
        // The registration check lets this run safely whether or not the screen ever registered
        // with the bus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
        binding.mapView.onDestroy()
        // This can also run after the back paths already called destroy(); the nulled location
        // client keeps the second pass from stopping it again.
        destroy()
    }

    private fun destroy() {
        stopRecordView(true)
        locationClient?.apply {
            stopLocation()
            onDestroy()
        }
        // Clearing the reference makes a repeated destroy() skip the location client instead of
        // stopping a destroyed one.
        locationClient = null
    }

    private fun hideEditText() {}
}
