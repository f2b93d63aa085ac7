package com.evravia.map

import android.annotation.SuppressLint
import android.hardware.SensorEventListener
import android.os.Bundle
import android.view.View
import androidx.collection.ArraySet
import com.ai.utils.audio.MediaUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.log
import com.ai.utils.file.FileUtil
import com.ai.utils.file.PermissionUtil
import com.ai.utils.global.AppHelper
import com.ai.utils.view.EventbusUtil
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.ActivityBaiduMapBinding
import com.evravia.map.model.IncludeViewData
import com.evravia.map.util.LocationHelper
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.IFacebookFacade

class BaiduMapActivity : BaseActivity(), View.OnClickListener, SensorEventListener {

    companion object

    private lateinit var binding: ActivityBaiduMapBinding

    // 景点id
    private var intentAttractionId: String? = null

    // 百度地图服务
    private lateinit var baiduMap: BaiduMap
    private var locationClient: LocationClient? = null
    private var locationListener: BDAbstractLocationListener? = null

    // 用户位置数据
    private var userLocation: MyLocationData? = null

    // 当前自动播放语音的建筑
    private var autoAudioPlayData: IncludeViewData.IncludeViewItemData? = null

    private var currentZoom = 0f

    // 路线图是否打开
    private var pathGuideClicked = false

    @SuppressLint("MissingPermission")
    private fun startLocateService() {
        if (PermissionUtil.isLocateSetting(this)) {
            // The client is created once; later calls while it exists do nothing, so the listener
            // is never registered twice.
            if (locationClient == null) {
                var isInit = true
                LocationClient.setAgreePrivacy(true)
                locationClient = LocationClient(applicationContext)
                val option = LocationClientOption().apply {
                    //设置定位模式
                    locationMode = LocationClientOption.LocationMode.Hight_Accuracy
                    // 15秒发起一次定位请求
                    scanSpan = 15 * 1000
                    // 设置可获得详细地址
                    setIsNeedAddress(true)
                    // 设置不需要附带位置相关描述
                    setIsNeedLocationDescribe(false)
                    // 设置启用陀螺仪方向
                    setNeedDeviceDirect(true)
                }
                locationListener = object : BDAbstractLocationListener() {
                    override fun onReceiveLocation(location: BDLocation?) {
                        location ?: return
                        // Only GPS and network fixes update the map; other location types are
                        // ignored.
                        if (location.locType == BDLocation.TypeGpsLocation || location.locType == BDLocation.TypeNetWorkLocation) {
                            log("mapActivity service latitude:${location?.latitude} longitude:${location?.longitude}")
                            userLocation =
                                MyLocationData.Builder().direction(location.direction)
                                    .latitude(location.latitude).longitude(location.longitude)
                                    .build()
                            // setMyLocationData runs before any guide logic so the user marker
                            // reflects this fix even while a path activity is open.
                            baiduMap.setMyLocationData(userLocation)
                            LocationHelper.updateMyBaiduLocate(location)
                            // A "click" tag means the user pressed the locate button before
                            // permission was granted; the first real fix then centers the map and
                            // clears the tag so it happens once.
                            if (binding.myLocation.tag == "click") {
                                initMyLocate()
                                binding.myLocation.tag = ""
                            }

                            // pathGuide没有点击 才能生效
                            if (!viewModel.isStartBaiduPathActivity) {
                                // 更新本人轨迹到圆形标签
                                updateRecordList()

                                // 实时绘制路线 方便判断用户行车还是步行
                                drawCirclePath()
                            }

                            // The first fix after the client is created reports "START", every
                            // later fix "RUNNING"; isInit is captured by this listener, so a new
                            // client starts over.
                            requestAttractionsTrack(if (isInit) "START" else "RUNNING")
                            isInit = false
                        }
                    }
                }
                locationClient?.apply {
                    setLocOption(option)

                    registerLocationListener(locationListener)
                    // 打开后台定位
                    enableLocInForeground(
                        100,
                        LocationHelper.getLocateNotification(this@BaiduMapActivity)
                    )
                    start()
                }
            }
        }
    }


    private fun sendBuryingPointByPathGuide(event: String, routeId: String) {
        IBuryingPointUtilFacade.initPoint2(
            event, hashMapOf(
                "attractionId" to (intentAttractionId ?: ""), "routeid" to routeId
            )
        )
    }

    // 开启多建筑自动语音播报
    private fun startAutoRecordAudio(minThreeValues: List<IncludeViewData.IncludeViewItemData?>) {
        if (minThreeValues.isEmpty()) {
            return
        }

        // 删除1个小时之前的数据 防止浪费空间
        val newAudioSet = ArraySet<String>()
        MMKVUtil.mapRecordAudio.forEach attraction@{ ids ->
            val audioIds = ids.split("_").takeIf { it.size == 2 } ?: return@attraction
            // Entries are "id_timestamp" strings; only those played less than one hour ago
            // (3,600,000 ms) are kept, e.g. an entry stamped 4,000,000 ms before now is dropped
            // from the saved set.
            if (System.currentTimeMillis() - audioIds[1].toLong() < 3_600_000L) newAudioSet.add(ids)
        }
        MMKVUtil.saveMapRecordAudio(newAudioSet)

        // 遍历所有项，找到在范围内**且**一小时内未播放过的最小距离项
        val filterRecordHour = newAudioSet.map { it.split("_")[0] }
        // Keyed by distance, so two candidates at exactly the same distance keep only the later
        // one.
        val minValuesData = hashMapOf<Float, IncludeViewData.IncludeViewItemData>()

        minThreeValues.forEach {
            if (it?.isBuilding == true) {
                // A building qualifies only with a non-empty id, not played in the last hour, and
                // a distance no greater than its own guideRange.
                if (!it.id.isNullOrEmpty() && !filterRecordHour.contains(it.id) && LocationHelper.calculateDistance(
                        it.latitude, it.longitude
                    ) <= it.guideRange
                ) {
                    minValuesData[LocationHelper.calculateDistance(
                        it.latitude, it.longitude
                    )] = it
                }
            }
        }
        // Only the nearest qualifying building is played per location update; with none in range
        // nothing plays and the pruned set is still saved.
        minValuesData.minByOrNull { it.key }?.let { minData ->
            minData.value.let {
                updateRecord(it, "gps")
                // Checks the stored set rather than newAudioSet, so an id already saved is not
                // added twice with a new timestamp.
                val temp = MMKVUtil.mapRecordAudio
                val tempFilterList = temp.map { value -> value.split("_")[0] }
                if (!tempFilterList.contains(it.id)) {
                    newAudioSet.add("${it.id ?: ""}_${System.currentTimeMillis()}")
                }
            }
        }
        MMKVUtil.saveMapRecordAudio(newAudioSet)
        refreshRecordRecyclerView(true)
    }

    /**
     * 播放语音指南 triggerType: click 点击marker点事件, gps 定位触发
     * @param attraction IncludeViewItemData
     * @param triggerType String
     * @param callback 开始播放后回调
     */
    private fun startRecord(
        attraction: IncludeViewData.IncludeViewItemData,
        triggerType: String,
        callback: (() -> Unit)? = null
    ) {
        // 获取指南后继续执行
        requestPlayGuide(attraction.id) {
            // 停止上一次播放 之后在继续执行
            stopRecordView()

            attraction.guideAudio?.let {

                // 播放语音 详略版和自动播放逻辑都不同
                log("mapActivity playAudio url:${it}")
                // Click-triggered playback does not start audio here; every other trigger type
                // plays immediately, and the callback fires only through playAudio.
                if (triggerType != "click") {
                    playAudio(attraction, triggerType, callback = callback)
                }
                autoAudioPlayData = attraction
                hasRecordList.add(attraction.id ?: "")
                // GPS triggers clear the drawn circle points before redrawing so the track starts
                // fresh from this building.
                if (triggerType == "gps") {
                    circlePointList.clear()
                    drawCirclePath()
                }
                // Brief entries stop here and leave the map view and clusters unchanged; full
                // entries reset zoom and clusters and fly to the building at zoom level 21.
                if (attraction.isBrief) return@let
                currentZoom = 0f
                clusterList.clear()
                baiduMap.animateMapStatus(
                    MapStatusUpdateFactory.newLatLngZoom(
                        LatLng(attraction.latitude, attraction.longitude), 21f
                    )
                )
            }
        }
    }

    // 播放语音，有本地缓存文件直接播放，没有则使用解密后的网络地址
    private fun playAudio(data: IncludeViewData.IncludeViewItemData, type: String, seekType: Int = 0, callback: (() -> Unit)? = null) {
        val guideAudio = data.guideAudio ?: return
        // 播放语音
        getLocalAudioFile(data.id ?: "") { localPath ->
            val url = localPath.takeIf { it.isNullOrEmpty() == false } ?: FileUtil.decrypt(
                guideAudio
            )
            MediaUtil.instance.playAudio(
                url,
                { duration ->
                    callback?.invoke()
                    // Duration arrives in milliseconds and is reported in whole seconds, e.g.
                    // 95,400 becomes "95"; -1 is reported as the text "null".
                    val timer = if (duration != -1) (duration / 1000).toString() else null
                    IBuryingPointUtilFacade.initPoint2(
                        "guide_play", hashMapOf(
                            "attractionId" to (data.attraction?.id ?: ""),
                            "siteId" to (data.id ?: ""),
                            "duration" to timer.toString(),
                            "triggerType" to type
                        )
                    )
                    if (AppHelper.isGoogleChannel) {
                        IFacebookFacade.initBuryingPoint(
                            this, "StartTrial"
                        )
                    }
                    EventbusUtil.startFloatServiceInfo(guideAudio, data.name)
                }, {
                    // 播放结束
                    IBuryingPointUtilFacade.initPoint2(
                        "guide_finish", hashMapOf(
                            "attractionId" to (data.attraction?.id ?: ""),
                            "siteId" to (data.id ?: ""),
                            "endType" to "0",
                            "triggerType" to type
                        )
                    )
                    EventbusUtil.stopFloatServiceInfo(guideAudio, data.name)
                }, {
                    // 播放中断
                    if (!MediaUtil.instance.isFinish) {
                        IBuryingPointUtilFacade.initPoint2(
                            "guide_finish", hashMapOf(
                                "attractionId" to (data.attraction?.id ?: ""),
                                "siteId" to (data.id ?: ""),
                                "endType" to "1",
                                "triggerType" to type
                            )
                        )
                    }
                    EventbusUtil.stopFloatServiceInfo(guideAudio, data.name)
                },
                seekTo = seekType
            )
        }
    }

    // 停止播放
    private fun stopRecordView(isDestory: Boolean = false) {
        MediaUtil.instance.stopAudio()
        // On destroy only the audio is stopped; marker restoration is skipped.
        if (isDestory) return
        autoAudioPlayData?.let { auto ->
            markerList.forEach outMarker@{ marker ->
                if (marker !is Marker) return@outMarker
                val position = marker.position
                // Markers are matched to the playing building by exact coordinate equality.
                if (auto.latitude == position.latitude && auto.longitude == position.longitude) {
                    autoAudioPlayData = null
                    clusterList.forEach inMarker@{ cluster ->
                        if (cluster.mBuildingList.isEmpty()) return@inMarker
                        val item = cluster.mBuildingList.find { it.latitude == position.latitude && it.longitude == position.longitude } ?: return@inMarker
                        removeMarker(marker)
                        // A cluster of one is redrawn as a single building marker; larger ones as
                        // a cluster showing the count.
                        if (cluster.mBuildingList.size == 1) addBuild(cluster.mBuildingList[0])
                        else addCluster(cluster.mLatLng, cluster.mBuildingList.size)
                        // Returns after the first matching cluster so the marker is replaced only
                        // once.
                        return
                    }
                }
            }
        }
    }

    // 打开路线图
    private fun clickMapPath() {
        // The toggle flips before the map is cleared so the right-side icons reflect the new
        // state.
        pathGuideClicked = !pathGuideClicked
        clearMap()
        showMapRightIconByPath()
        if (pathGuideClicked) {
            initPathCardViewpager()
        } else {
            // ViewPager2适配器
            mapPathAdapter.clearData()
            binding.pathViewPager.visibility = View.GONE
            pathGuideHelper.stopTrace()
            pathGuideBuildingList.clear()
            // Leaving path mode stops tracing and clears path buildings before the normal building
            // markers are restored.
            addBuildingMarks()
        }
    }

    // 点击定位按钮
    private fun clickMyLocation() {
        // 有权限并且定位打开才能执行，没有直接申请权限，不立即执行
        if (!PermissionUtil.isLocateSetting(this)) {
            // Marks a pending locate request to be completed by the location listener once a fix
            // arrives.
            binding.myLocation.tag = "click"
            requestPermissionLocate()
        } else {
            initMyLocate()
        }
    }

    // 退出确认弹窗
    private fun clickExit() {
        BaseSimpleDialog().apply {
            arguments = Bundle().apply {
                putString("title_text", StringHelper.getString(this@BaiduMapActivity.resources, R.string.is_exit_outdoor_map))
            }
            // Confirming the dialog closes the activity with its exit transition.
            setConfirmListener { finishAfterTransition() }
        }.show(supportFragmentManager, "BaseSimpleDialog")
    }
}
