/*
 * Lets the user pick a spot by panning a Baidu map under a fixed pin, then returns the map
 * centre's latitude and longitude to the caller as the activity result. Once the map has loaded it
 * sets up the location layer, asks for location permission and, on each location fix, centres the
 * map there at zoom 21. A rotation-vector sensor listener is registered in onResume and removed in
 * onPause, and it turns the user's location arrow. While the map is panned the pin bounces, and
 * the centre where the pan stops is stored in target, which the confirm button sends back.
 */
package com.evravia.map

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.result.ActivityResultLauncher
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.getDp
import com.ai.utils.file.PermissionUtil
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.LogoPosition
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.OverlayUtil
import com.baidu.mapapi.model.LatLng
import com.evravia.map.databinding.ActivityMapReportLocationBinding
import com.evravia.map.util.LocationHelper
import kotlin.math.abs

class MapReportLocationActivity : BaseActivity(), View.OnClickListener, SensorEventListener {
    lateinit var binding: ActivityMapReportLocationBinding

    /**
     * Stays null until a map movement finishes, so confirming before any pan leaves finishBySave
     * no coordinates to send.
     */
    var target: LatLng? = null
    /**
     * Latest location fix; sensor updates reuse its latitude and longitude with a new direction,
     * and sensor events are ignored while it is null.
     */
    private var userLocation: MyLocationData? = null
    private var mSensorManager: SensorManager? = null
    /**
     * Heading in degrees last pushed to the map, starting at 0.
     */
    private var userLastSensorX = 0f

    private lateinit var baiduMap: BaiduMap

    companion object {
        const val MAP_NEAR_SCALE = 21f
        /**
         * Starts the picker through the caller's launcher, so the caller's registered callback
         * receives the latitude and longitude extras.
         */
        fun launchActivity(
            activity: ActivityResultLauncher<Intent>,
            context: Context,
        ) {
            activity.launch(Intent(context, MapReportLocationActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapReportLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initClickListener()
        initMapView()
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
    }

    private fun initSensor() {
        // The safe cast gives null if the service is absent, and every later sensor call is then
        // skipped.
        mSensorManager = getSystemService(SENSOR_SERVICE) as? SensorManager
        mSensorManager?.registerListener(
            this,
            mSensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    private fun unRegisterSensor() {
        mSensorManager?.unregisterListener(this)
    }

    private fun initMapView() {
        binding.mapView.setLogoPosition(LogoPosition.logoPostionleftTop)
        OverlayUtil.setOverlayUpgrade(false)
        baiduMap = binding.mapView.map
        baiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL
        baiduMap.uiSettings.isCompassEnabled = false
        // Listener setup waits for the map to load, so pans made before loading never update
        // target.
        baiduMap.setOnMapLoadedCallback {
            updateLocateFollow()
            requestPermissionLocate()
            binding.mapView.showZoomControls(false)
            binding.mapView.showScaleControl(false)
            baiduMap.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
                override fun onMapStatusChangeStart(status: MapStatus?) {
                    // Starts the pin bounce; startMarkerAnimation does nothing if an animation is
                    // already attached.
                    startMarkerAnimation()
                }
                override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {}

                override fun onMapStatusChange(status: MapStatus?) {}
                override fun onMapStatusChangeFinish(status: MapStatus?) {
                    // Stops the bounce and records the new centre as the point to return.
                    AnimUtil.stopViewAnimation(binding.location)
                    status?.let {
                        target = it.target
                    }
                }
            })
        }
    }

    private fun requestPermissionLocate() {
        // The callback flag is true when permission and settings allow locating, and only then
        // does locating start.
        PermissionUtil.requestPermissionLocateSetting(this) {
            if (it) {
                initMyLocation()
            }
        }
    }

    private fun initMyLocation() {
        if (PermissionUtil.isLocateSetting(this)) {
            startLocateService()
            baiduMap.isMyLocationEnabled = true
        }
    }

    private fun startLocateService() {
        // Runs on every fix, not only the first, so each new fix moves the map back to the user.
        LocationHelper.startLocate(
            this,
            true,
            { lat, lon, _, _ ->
                userLocation =
                    MyLocationData.Builder()
                        .direction(1f)
                        .latitude(lat.toDouble())
                        .longitude(lon.toDouble())
                        .build()
                // Direction starts at 1f until the sensor pushes a real heading.
                baiduMap.setMyLocationData(userLocation)
                val mapStatusUpdate =
                    MapStatusUpdateFactory.newLatLngZoom(LatLng(lat.toDouble(), lon.toDouble()), MAP_NEAR_SCALE)
                baiduMap.animateMapStatus(mapStatusUpdate)
            }
        )
    }

    private fun updateLocateFollow() {
        if (PermissionUtil.isLocateSetting(this)) {
            // NORMAL mode does not make the map follow the user; true turns on the direction
            // arrow, and null keeps the default icon.
            val mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL
            val config = MyLocationConfiguration(
                mCurrentMode,
                true,
                null
            )
            baiduMap.setMyLocationConfiguration(config)
        }
    }

    internal fun startMarkerAnimation() {
        // Guards against restarting the bounce on every pan start while it is already running.
        if (binding.location.animation == null) {
            // Moves the pin up 8 dp and back over 800 ms each way, repeating until it is stopped.
            val animation = TranslateAnimation(0f, 0f, 0f, (-8f).getDp())
            animation.duration = 800
            animation.repeatCount = -1 //循环播放
            animation.repeatMode = Animation.REVERSE
            animation.interpolator = AccelerateDecelerateInterpolator()
            binding.location.startAnimation(animation)
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) {
            return
        }

        if (event.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
            // Nothing is drawn until a location fix exists to attach the heading to.
            if (::baiduMap.isInitialized && userLocation != null) {
                val rotMatrix = FloatArray(9)
                SensorManager.getRotationMatrixFromVector(rotMatrix, event.values)
                val orientation = FloatArray(3)
                SensorManager.getOrientation(rotMatrix, orientation)
                //判断传感器的角度变化，如果大于1则图标跟着旋转
                val sensorX =
                    (Math.toDegrees(orientation[0].toDouble()).toFloat() + 360) % 360

                // Skips changes of 1 degree or less to cut redraws. A wrap from 359.5 to 0.2 gives
                // a gap of 359.3, so it still redraws.
                if (abs(sensorX - userLastSensorX) > 1) {
                    userLocation?.let {
                        val locData =
                            MyLocationData.Builder()
                                .direction(sensorX)
                                .latitude(it.latitude)
                                .longitude(it.longitude)
                                .build()
                        baiduMap.setMyLocationData(locData)
                    }
                    // Only updated when a heading is pushed, so a slow drift builds up until it
                    // passes 1 degree.
                    userLastSensorX = sensorX
                }
            }
        }
    }

    override fun onAccuracyChanged(p0: Sensor?, p1: Int) {}

    override fun onResume() {
        // The map view must get each lifecycle call so its rendering pauses and resumes with the
        // activity.
        binding.mapView.onResume()
        super.onResume()
        initSensor()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
        // Unregistering while paused stops sensor callbacks from running in the background.
        unRegisterSensor()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the map view save its own state in the same bundle.
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    private fun finishBySave() {
        // The caller reads the result under the "latitude" and "longitude" keys.
        val intent = Intent()
        intent.putExtra("latitude", target?.latitude)
        intent.putExtra("longitude", target?.longitude)
        setResult(Activity.RESULT_OK, intent)
        finishAfterTransition()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                // Finishes without setResult, so the caller gets the default cancelled result.
                finishAfterTransition()
            }

            R.id.confirm -> {
                finishBySave()
            }
        }
    }
}
