package com.evravia.map

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MyLocationData
import com.evravia.map.databinding.ActivityBaiduMapBinding
import com.evravia.map.model.MapFileListData
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class BaiduMapActivity : BaseActivity(), View.OnClickListener, SensorEventListener {
    companion object
    private lateinit var binding: ActivityBaiduMapBinding
    private lateinit var baiduMap: BaiduMap
    private var userLocation: MyLocationData? = null


    private var userLastSensorX: Float = 0f

    private var intentAttractionId: String? = null

    // 定位工具

    private var locationClient: LocationClient? = null


    private var locationListener: BDAbstractLocationListener? = null


    private var pathGuideClicked = false


    private fun initRequestOfflineUpdate(l: (MapFileListData.MapFileListItemData.() -> Unit)) {
        lifecycleScope.launch {
            val data = viewModel.requestFileListUpdate(intentAttractionId)
            data?.data?.run(l)
        }
    }

    private fun updateProgress(id: String, progress: Int, status: Int) {
        // Events for other attractions are ignored, because downloads for several ids can report
        // on the same bus.
        if (id == intentAttractionId) {
            // While the path guide is active, the offline controls are left alone, so progress
            // events change nothing in the UI.
            if (!pathGuideClicked) {
                // 设置下载进度
                when (status) {
                    // Status 2 shows the bar and text with the current percentage; 3 and 4 hide it
                    // and show the offline icon with different images; any other status only hides
                    // the bar.
                    2 -> {
                        binding.offline.gone()
                        binding.offlineNew.gone()
                        binding.offlineProgress.visible()
                        binding.offlineProgressText.visible()
                        binding.offlineProgress.progress = progress
                        binding.offlineProgressText.text = progress.toString()
                    }
                    3 -> {
                        binding.offlineProgress.gone()
                        binding.offlineProgressText.gone()
                        binding.offline.visible()
                        binding.offlineNew.gone()
                        updateIcon(binding.offline, R.drawable.ic_offline_download_success)

                    }
                    4 -> {
                        binding.offlineProgress.gone()
                        binding.offlineProgressText.gone()
                        binding.offlineNew.gone()
                        binding.offline.visible()
                        updateIcon(binding.offline, R.drawable.ic_offline_download_new)
                    }
                    else -> {
                        binding.offlineProgress.gone()
                        binding.offlineProgressText.gone()
                    }
                }
            }
        }
    }


    override fun onResume() {
        // Keeps the map view's lifecycle in step with the activity; onPause and onDestroy do the
        // same.
        binding.mapView.onResume()
        super.onResume()
        requestAiFreeCount()
        // The offline status is requested only after the subscription result arrives.
        requestUserSubscribe { requestOfflineStatus() }
        requestReportConfig()
        initSensor()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
        // The sensor is released while paused and registered again in onResume, so heading updates
        // stop in the background.
        unRegisterSensor()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> onBackPressed()
            R.id.map_path -> clickMapPath()
            R.id.my_location -> clickMyLocation()
            R.id.navigation -> {
                hideEditText()
                clickNavigation()

            }
            R.id.shop, R.id.top_shop -> {
                hideEditText()
                clickShop()
            }
            R.id.subscribe -> clickSubscribe()
            R.id.auto_audio_play -> clickAutoAudioPlay()
            R.id.bottom_layout_status -> {
                hideEditText()
                clickBottomLayoutStatus()
            }
            R.id.report -> clickReport()
            R.id.offline -> clickOffline()
            R.id.report_error -> clickReportError()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any?) {
        if (event == null) return
        // Any failure while reading an event is swallowed, so a malformed message never crashes
        // the main thread.
        try {
            when (event) {
                is HashMap<*, *> -> {
                    when (event["type"] as? String) {
                        "update_offline_download" -> {
                            val id = event["id"]
                            val progress = event["progress"]
                            val status = event["status"]
                            // Entries with the wrong types are dropped silently instead of
                            // throwing.
                            if (id is String && progress is Int && status is Int) {
                                updateProgress(id, progress, status)
                            }
                        }
                        "update_pay_status" -> {
                            // A missing or non-Boolean "success" throws, and the catch below
                            // swallows it, so the event is simply ignored.
                            if (event["success"] as Boolean) {
                                requestIncludeView(intentAttractionId ?: "", false)
                            }
                        }
                        "update_map_ai_chat_free_count" -> {
                            updateMapAiChatFreeCount(event["count"] as Int)
                        }
                    }
                }
            }
        } catch (_: Throwable) {
            // 解析异常处理
        }
    }

    override fun onBackPressed() {
        if (intentAttractionId.isNullOrEmpty()) {
            super.onBackPressed()
            // destroy() may run twice, here and again from onDestroy, so its steps must tolerate
            // repeat calls.
            destroy()
        } else {
            // Reports the end of the attraction track before the exit transition.
            requestAttractionsTrack("END")
            finishAfterTransition()
            destroy()
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        binding.mapView.onDestroy()
        super.onDestroy()
        destroy()
    }

    private fun destroy() {
        stopRecordView(true)
        pathGuideHelper.destroyRoutePlanSearch()
    }

    private fun destroyLocation() {
        locationClient?.let {
            it.stop()
            it.disableLocInForeground(true)
            // Unregisters the listener before the client reference is cleared.
            locationListener?.apply { it.unRegisterLocationListener(this) }
        }
        locationClient = null
    }

    override fun onSensorChanged(event: SensorEvent?) {
        val s = userLocation
        // Skips events until the map is built and a first fix exists, since the heading needs a
        // position to attach to.
        if (event?.sensor?.type == Sensor.TYPE_ROTATION_VECTOR && ::baiduMap.isInitialized && s != null) {
            val r = FloatArray(9)
            val va = FloatArray(3)
            SensorManager.getRotationMatrixFromVector(r, event.values)
            SensorManager.getOrientation(r, va)
            // Converts azimuth from radians in -180..180 to a heading in 0..360, e.g. -90° becomes
            // (−90 + 360) % 360 = 270°.
            val yx = (Math.toDegrees(va[0].toDouble()).toFloat() + 360f) % 360f
            val diff = abs(yx - userLastSensorX)
            // Redraws only when the heading moves more than one degree, so small jitter does not
            // push location data to the map on every sensor event. The difference is not wrapped,
            // so 359° to 1° counts as 358.
            if (diff > 1) {
                // Re-reads the field rather than using the snapshot, so the newest latitude and
                // longitude are kept and only the heading changes.
                userLocation?.let {
                    val location = MyLocationData.Builder()
                            .direction(yx)
                            .latitude(it.latitude)
                            .longitude(it.longitude)
                            .build()
                    baiduMap.setMyLocationData(location)
                }
                // Stored only after a redraw, so slow drift below one degree per event still
                // builds up against the last drawn heading until it passes the threshold.
                userLastSensorX = yx
            }
        }
    }


    override fun onAccuracyChanged(p0: Sensor?, p1: Int) {
    }


}
