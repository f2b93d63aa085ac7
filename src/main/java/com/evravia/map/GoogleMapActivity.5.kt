package com.evravia.map

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.collection.ArraySet
import androidx.core.content.ContextCompat
import com.ai.utils.audio.MediaUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.log
import com.ai.utils.ext.toast
import com.ai.utils.file.PermissionUtil
import com.ai.utils.global.AppHelper
import com.ai.utils.view.EventbusUtil
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.ActivityGoogleMapBinding
import com.evravia.map.dialog.MapSelectLocationDialog
import com.evravia.map.model.IncludeViewData
import com.evravia.map.util.LocationHelper
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.IFacebookFacade

class GoogleMapActivity : BaseActivity(), View.OnClickListener {

    companion object {
        private const val INTERVAL = 10000L // 间隔定位时间
        private const val BUILDING_AUDIO_TIME = 3600000L // 自动播放建筑多久后可重复播放
    }

    private lateinit var binding: ActivityGoogleMapBinding
    private lateinit var googleMap: GoogleMap
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private var currentZoom = 0f
    private var isUserMoving = false
    private var triggerType = ""
    private var initialMap = false
    var autoAudioPlayData: IncludeViewData.IncludeViewItemData? = null // 当前播放引导的建筑，停止播放时用于恢复地图标记点

    private fun clickMyLocation(isClick: Boolean = true) {
        if (!PermissionUtil.isLocateSetting(this)) {
            //未开启定位权限，请求权限
            PermissionUtil.requestPermissionLocateSetting(this) { success ->
                if (success) {
                    // Only a tap marks the first fix for recentring; automatic calls just start
                    // locating.
                    if (isClick) {
                        binding.myLocation.tag = "click"
                    }
                    initMyLocation()
                } else {
                    // 拒绝权限，自动播放功能关闭
                    binding.autoAudioPlay.isChecked = false
                    // A denied permission also persists auto-play as off so it isn't retried on
                    // the next launch.
                    MMKVUtil.saveMapAutoAudioPlay(false)
                }
            }
        } else if (isClick) {
            // 主动点击时，移动到当前位置，未获取到定位时提示开启定位
            if (LocationHelper.myLatitude == 0.0 && LocationHelper.myLongitude == 0.0) {
                toast(StringHelper.getString(resources, R.string.toast_open_setting_location))
            } else {
                updateInputTitle(LocationHelper.myCity)
                updateMyLocate()
                isUserMoving = true
            }
        }
    }

    /**
     * 利用谷歌定位服务获取当前位置信息
     */
    private var locationCallback: LocationCallback? = null
    private fun startLocateService() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            // Callback doubles as a registered flag, so repeated calls never register a second
            // stream of updates.
            if (locationCallback != null) {
                return
            }
            // Desired and minimum intervals are both 10 s, so fixes never arrive faster than every
            // 10 s.
            val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, INTERVAL)
            locationRequest.setMinUpdateIntervalMillis(INTERVAL)
            val request = locationRequest.build()
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                    for (location in locationResult.locations) {
                        LocationHelper.updateMyGoogleLocate(location)
                        // The "click" tag is set only when location was enabled from a tap; the
                        // first fix then recentres once and clears the tag so later fixes don't
                        // keep recentring.
                        if (binding.myLocation.tag == "click") {
                            clickMyLocation()
                            binding.myLocation.tag = ""
                        } else if (isUserMoving) {
                            val gLatLong = LatLng(location.latitude, location.longitude)
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(gLatLong, currentZoom))
                        }
                        updateRecordList()
                        drawCirclePath()
                    }
                }
            }
            // Updates arrive on the main looper because the callback touches the camera and views
            // directly.
            fusedLocationProviderClient.requestLocationUpdates(request, locationCallback!!, Looper.getMainLooper())
        }
    }

    /**
     * 自动播放音频
     */
    private fun startAutoRecordAudio(minThreeValues: List<IncludeViewData.IncludeViewItemData?>) {
        // Nothing to do without nearby points, and the stored records are left as they are.
        if (minThreeValues.isEmpty()) return
        // 获取当前缓存的自动播放数据
        val hasRecordSet: ArraySet<String> = ArraySet()
        val audioRecordList = MMKVUtil.getMapRecordAudio()
        audioRecordList.forEach {
            val data = it.split("_")
            // Stored entries are "id_timestamp", for example "42_1700000000000"; malformed entries
            // and those older than BUILDING_AUDIO_TIME are dropped.
            if (data.size == 2 && (System.currentTimeMillis() - data[1].toLong() < BUILDING_AUDIO_TIME)) {
                // 保留小于1小时的数据
                hasRecordSet.add(it)
            }
        }
        // 保存过滤后的数据
        MMKVUtil.saveMapRecordAudio(hasRecordSet)

        // 把建筑数据存入 hashMap，key 为与当前位置的距离，value 为建筑数据
        val audioRecordIdList = hasRecordSet.map { it.split("_")[0] }
        // Keyed by distance, so two buildings at exactly the same distance keep only the last one
        // seen.
        val hashMap = HashMap<Float, IncludeViewData.IncludeViewItemData>()
        // 筛选未播放过的建筑
        minThreeValues.forEach {
            if (it == null || !it.isBuilding) return@forEach
            val buildingId = it.id
            if (buildingId.isNullOrEmpty() || audioRecordIdList.contains(it.id)) return@forEach
            val locateDistance = LocationHelper.calculateDistance(it.latitude, it.longitude)
            // Only buildings within 30 m are candidates, so nothing plays while the user is
            // farther away.
            if (locateDistance > 30f) return@forEach // 不在30米范围内的不处理
            hashMap[locateDistance] = it
        }

        // 获取 key 最小的键值对
        val entry = hashMap.entries.minByOrNull { it.key }
        if (entry?.value != null) {
            // 自动播放最近的音频
            updateRecord(entry.value, "gps")
            // 判断是本次播放的位置最近的建筑是否在已存放的建筑播放数据中，如果有不处理，没有存放起来下次不再播放
            val contains = MMKVUtil.getMapRecordAudio().map { it.split("_")[0] }.contains(entry.value.id)
            // Recording the id with the current time makes this building skipped for the next
            // hour.
            if (!contains) hasRecordSet.add("${entry.value.id}_${System.currentTimeMillis()}")
        }

        // Saved again after the filtered save so the newly played building is persisted too.
        MMKVUtil.saveMapRecordAudio(hasRecordSet)
        // 更新列表
        refreshRecordRecyclerView(true)
    }

    /**
     * 开始播放引导
     */
    private fun startRecord(data: IncludeViewData.IncludeViewItemData, triggerType: String, startListener: (() -> Unit)? = null) {
        requestPlayGuide(data.id) {
            stopRecordView()
            // Without a guide audio the previous audio is still stopped but nothing new plays.
            data.guideAudio ?: return@requestPlayGuide
            log("mapActivity playAudio url:${data.guideAudio}")
            playAudio(data, triggerType, startListener = startListener)
            autoAudioPlayData = data
            // A null id is stored as an empty string.
            hasRecordList.add(data.id ?: "")
            // 非简介时，地图放大到该建筑
            if (data.isBrief.not()) {
                // Resetting the zoom and clearing clusters makes the next camera change rebuild
                // the cluster markers at the new zoom.
                currentZoom = 0f
                clusterList.clear()
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(data.latitude, data.longitude), 20f))
            }
        }
    }

    /**
     * 抽离播放音频方法
     */
    private fun playAudio(data: IncludeViewData.IncludeViewItemData, triggerType: String, progress: Int = 0, startListener: (() -> Unit)? = null) {
        val guideAudio = data.guideAudio ?: return
        this.triggerType = triggerType
        MediaUtil.getInstance().playAudio(guideAudio, {
            startListener?.invoke()
            // The callback value is the duration in milliseconds, or -1 when unknown; 125000
            // becomes "125" seconds, while -1 is sent as the text "null".
            val audioDuration = if (it != -1) {
                val duration = it / 1000
                "$duration"
            } else null
            IBuryingPointUtilFacade.initPoint2("guide_play", hashMapOf(
                "attractionId" to (data.attraction?.id ?: ""),
                "siteId" to (data.id ?: ""),
                "duration" to "$audioDuration",
                "triggerType" to triggerType
            ))
            if (AppHelper.isGoogleChannel()) {
                IFacebookFacade.initBuryingPoint(this@GoogleMapActivity, "StartTrial")
            }
            EventbusUtil.startFloatServiceInfo(guideAudio, data.name)
        }, {
            IBuryingPointUtilFacade.initPoint2("guide_finish", hashMapOf(
                "attractionId" to (data.attraction?.id ?: ""),
                "siteId" to (data.id ?: ""),
                "endType" to "0",// 自然结束
                "triggerType" to triggerType
            ))
            EventbusUtil.stopFloatServiceInfo(guideAudio, data.name)
        }, {
            // isFinish false here means playback was stopped by the user rather than ending on its
            // own.
            if (MediaUtil.getInstance().isFinish.not()) { //如果音频还在播放，表示用户手动停止了播放
                IBuryingPointUtilFacade.initPoint2("guide_finish", hashMapOf(
                    "attractionId" to (data.attraction?.id ?: ""),
                    "siteId" to (data.id ?: ""),
                    "endType" to "1",
                    "triggerType" to triggerType
                ))
            }
            EventbusUtil.stopFloatServiceInfo(guideAudio, data.name)
        }, progress = progress)
    }

    private fun stopRecordView(isDestroy:Boolean = false) {
        MediaUtil.getInstance().stopAudio()
        // When the screen is being destroyed only the audio is stopped; markers are left
        // untouched.
        if (isDestroy) return
        if (autoAudioPlayData != null) {
            val target = autoAudioPlayData ?: return
            // Replaces the highlighted marker of the building that was playing with its normal
            // single-building or cluster marker; stops at the first match.
            label@ for (marker in markerList) {
                if (LatLng(target.latitude, target.longitude) == marker.position) {
                    // Cleared only once a matching marker is found, so an unmatched target stays
                    // set.
                    autoAudioPlayData = null

                    for (cluster in clusterList) {
                        val latLngList = cluster.mBuildingList.map { LatLng(it.latitude, it.longitude) }
                        if (latLngList.contains(marker.position)) {
                            // 移除当前标记点
                            removeMarker(marker)
                            // 添加单个点
                            if (cluster.mBuildingList.size == 1) {
                                addBuild(cluster.mBuildingList[0])
                            } else {
                                addCluster(cluster.mLatLng, cluster.mBuildingList.size)
                            }
                            break@label
                        }
                    }
                }
            }
        }
    }

    private fun clickTitle() {
        // The city dialog opens only after the map has been initialised, since the selection moves
        // the camera.
        if (initialMap) {
            val mapSelectLocationDialog = MapSelectLocationDialog()
            mapSelectLocationDialog.setCityClick {
                updateInputTitle(it.name)
                LatLng(it.latitude, it.longitude).apply {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(this, 14f))
                }
                requestCityPoint(it.id)
            }
            val bundle = Bundle().apply {
                // Copied into an ArrayList so the list can be passed as a Serializable argument.
                putSerializable("list", ArrayList(cityDataList))
            }
            mapSelectLocationDialog.arguments = bundle
            mapSelectLocationDialog.show(supportFragmentManager, "MapSelectLocationDialog")
        }
    }
}
