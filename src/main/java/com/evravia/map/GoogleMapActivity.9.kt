package com.evravia.map

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.evravia.map.databinding.ActivityGoogleMapBinding
import com.evravia.map.model.MapData
import com.evravia.map.model.MapPointData
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// This file shows one part of the GoogleMapActivity class: the lifecycle overrides,
// the click dispatch, the event handler and the teardown of location updates.
// Members used here but declared elsewhere in the class:
//   private fun getViewModel(): MapViewModel
//   private fun updateMapAiChatFreeCount(count: Int)
//   fun clickMyLocation(z: Boolean = false)
//   private fun stopRecordView(isDestroy: Boolean)
//   private fun clickTitle()
//   private fun clickMore()
//   private fun clickFolder()
//   private fun clickWc()
//   private fun clickRescue()
//   private fun clickSubscribe()
//   private fun clickSuggestion()
//   private fun clickNavigation()
//   private fun clickShop()
//   private fun clickCamera()
//   private fun clickBackToCityView()
//   private fun clickVideo()
//   private fun clickAutoAudioPlay()
//   private fun clickIdentifyCulturalRelics()
//   private fun clickBottomLayoutStatus()
class GoogleMapActivity : BaseActivity(), View.OnClickListener {

    companion object

    private lateinit var binding: ActivityGoogleMapBinding

    private var currentCityData: MapData.MapItemData? = null

    private var currentCityItemData: MapPointData.MapPointItemData? = null

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * 通过Intent传进来的景点ID
     */
    private var intentAttractionId: String? = null

    private var locationCallback: LocationCallback? = null

    /**
     * 初始化MAP
     */
    private var initialMap = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    /**
     * Both requests run on every resume, so the free count and VIP icon refresh after returning
     * from purchase or chat screens.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()

        //刷新AI语音解解说免费次数
        requestAiFreeCount()
        //刷新VIP
        requestUserSubscribe()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    /**
     * Three exits in priority order: opened for a given attraction leaves with the shared-element
     * return transition, an initialised map leaves normally, and a city view falls back to the
     * city overview instead of closing.
     */
    override fun onBackPressed() {
        if (!intentAttractionId.isNullOrEmpty()) {
            finishAfterTransition()
            // Location updates are dropped only on the paths that finish the activity; the
            // city-view path keeps them running.
            releaseLocationCallback()
        } else if (initialMap) {
            super.onBackPressed()
            releaseLocationCallback()
        } else if (currentCityData != null) {
            clickBackToCityView()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> onBackPressed()
            R.id.my_location -> clickMyLocation()
            R.id.title -> clickTitle()
            R.id.more_icon -> clickMore()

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

            // Both shop buttons share one action.
            R.id.shop,
            R.id.top_shop -> {
                hideEditText()
                clickShop()
            }

            R.id.camera -> clickCamera()
            R.id.subscribe -> clickSubscribe()
            R.id.play_iv -> clickVideo()
            R.id.auto_audio_play -> clickAutoAudioPlay()
            R.id.bottom_layout_status -> clickBottomLayoutStatus()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra("openAiCamera", false)) {
            clickCamera()
        }
    }

    override fun onDestroy() {
        // Unregister before super.onDestroy so no EventBus delivery reaches a handler while the
        // activity is being torn down; the isRegistered check avoids an exception when
        // registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        super.onDestroy()
        // MapView does not follow the activity lifecycle on its own, so every lifecycle callback
        // is forwarded to it by hand.
        binding.mapView.onDestroy()
        releaseLocationCallback()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * Safe to call more than once: the callback is cleared after removal, so a back press followed
     * by onDestroy removes the updates only once.
     */
    private fun releaseLocationCallback() {
        // The record view is stopped as if destroying, even when reached from a back press.
        stopRecordView(isDestroy = true)
        if (locationCallback != null) {
            // removeLocationUpdates needs the same callback instance that was registered, so the
            // reference is kept until here.
            fusedLocationProviderClient.removeLocationUpdates(locationCallback!!)
        }
        locationCallback = null
    }

    private fun hideEditText() {
    }

    private fun requestAiFreeCount() {
        // Nothing is requested until a point item is selected; a missing agent sends a null id.
        currentCityItemData?.let {
            lifecycleScope.launch {
                viewModel.requestAiFreeCount(it.agent?.id)?.data?.let {
                    updateMapAiChatFreeCount(it.credits)
                }
            }
        }
    }

    private fun requestUserSubscribe() {
        lifecycleScope.launch {
            viewModel.requestUserSubscriptionDetails()?.data?.let {
                // Only the string "1" counts as subscribed; any other status, including null, is
                // stored as not subscribed.
                val status = it.status == "1"

                MMKVUtil.saveUserSubscribe(status)

                binding.subscribe.setImageResource(if (status) R.drawable.map_subscribe_on else R.drawable.map_subscribe_off)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any?) {
        // The handler takes Any, so it receives every posted event and filters by the map's "type"
        // key.
        if (event == null) return

        try {
            if (event is HashMap<*, *> && event["type"] == "update_map_ai_chat_free_count") {
                // A count that is missing or not an Int throws here and the event is ignored by
                // the catch below.
                val count = event["count"] as Int
                updateMapAiChatFreeCount(count)
            }
        } catch (e: Throwable) {
            // malformed events are ignored
        }
    }

}
