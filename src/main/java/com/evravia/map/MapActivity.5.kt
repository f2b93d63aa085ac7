package com.evravia.map

import android.os.Bundle
import android.view.View
import androidx.collection.ArraySet
import com.ai.utils.audio.MediaUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.log
import com.ai.utils.ext.toast
import com.ai.utils.file.PermissionUtil
import com.ai.utils.global.AppHelper
import com.ai.utils.view.EventbusUtil
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.ActivityMapBinding
import com.evravia.map.dialog.MapSelectLocationDialog
import com.evravia.map.model.IncludeViewData.IncludeViewItemData
import com.evravia.map.model.MapPointData.MapPointItemData
import com.evravia.map.util.LocationHelper
import com.evravia.map.util.baidu2Gaode
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.IFacebookFacade

class MapActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityMapBinding

    private var triggerType: String? = null

    private var initialMap = false

    private var locationClient: AMapLocationClient? = null

    //自动入场数据
    private var autoAudioPlayData: IncludeViewItemData? = null

    //当前热点定位数据
    private var currentCityItemData: MapPointItemData? = null

    //当前缩放
    private var currentZoom = 0f

    //地图组件
    private lateinit var aMap: AMap

    companion object

    //点击定位
    private fun clickMyLocation(isClick: Boolean = true) {
        if (PermissionUtil.isLocateSetting(this)) {
            if (isClick) {
                // Both coordinates at 0.0 are treated as "no fix yet", so the user is told to
                // enable location instead of the camera jumping to 0,0.
                if (LocationHelper.myLatitude == 0.0 && LocationHelper.myLongitude == 0.0) {
                    toast(StringHelper.getString(resources, R.string.toast_open_setting_location))
                } else {
                    LatLng(LocationHelper.myLatitude, LocationHelper.myLongitude).apply {
                        updateInputTitle(LocationHelper.myCity)
                        updateLocateFollow(true)
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(this, 20f))

                        IBuryingPointUtilFacade.initPoint2(
                            "GPS_CLICK",
                            hashMapOf(
                                "attractionId" to (currentCityItemData?.id ?: "")
                            )
                        )
                    }
                }
            }
        } else {
            PermissionUtil.requestPermissionLocateSetting(this) {
                if (it) {
                    // Marks the pending tap so the location listener re-runs clickMyLocation once
                    // the first fix arrives.
                    if (isClick) binding.myLocation.tag = "click"
                    initMyLocation()
                } else {
                    // Refusing permission also switches off auto-play and persists that, since
                    // auto-play depends on location.
                    binding.autoAudioPlay.isChecked = false
                    MMKVUtil.saveMapAutoAudioPlay(false)
                }
            }
        }

    }

    //开启定位服务
    private fun startLocateService() {
        // The null check keeps one client per activity, so repeated calls do not start a second
        // location listener.
        if (PermissionUtil.isLocateSetting(this) && locationClient == null) {
            locationClient = AMapLocationClient(applicationContext)
            val mLocationOption = AMapLocationClientOption()
            mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // Fixes arrive every 10000 ms (10 s) in high-accuracy mode.
            mLocationOption.interval = 10000
            locationClient?.apply {
                enableBackgroundLocation(100, LocationHelper.getLocateNotification(this@MapActivity))
                setLocationOption(mLocationOption)
                setLocationListener {

                    log(
                        "mapActivity service latitude:${it?.latitude} longitude:${it?.longitude}"
                    )

                    // Only successful fixes (errorCode 0) update the shared location, the
                    // auto-play list and the circle; failed fixes are logged and otherwise
                    // ignored.
                    if (it != null && it.errorCode == 0) {

                        //更新定位
                        LocationHelper.updateMyLocate(it)

                        //是否点击定位
                        if (binding.myLocation.tag == "click") {
                            clickMyLocation()
                            binding.myLocation.tag = ""
                        }

                        //刷新自动入场列表
                        updateRecordList()

                        //自动入场圆形显示
                        drawCirclePath()
                    }
                }
                startLocation()
            }
        }
    }

    //自动播放音频
    private fun startAutoRecordAudio(buildingItemList: List<IncludeViewItemData>) {
        if (buildingItemList.isNotEmpty()) {
            val set = ArraySet<String>()
            MMKVUtil.getMapRecordAudio().forEach {
                it.split("_").apply {
                    // Entries are stored as "<id>_<millis>". Only entries with exactly two parts
                    // and a timestamp younger than one hour (3600000 ms) are kept, so a site
                    // played 59 minutes ago stays suppressed while one played 61 minutes ago can
                    // play again. A non-numeric second part would throw on toLong.
                    if (size == 2 && System.currentTimeMillis() - this[1].toLong() < 3600000) {
                        set.add(it)
                    }
                }
            }
            // Writes back the pruned set first, so expired or malformed entries are dropped from
            // storage even when no new site is chosen below.
            MMKVUtil.saveMapRecordAudio(set)

            val mutableList = mutableListOf<String>().apply {
                set.forEach {
                    add(it.split("_")[0])
                }
            }

            // Keyed by distance, so two candidates at exactly the same distance collapse into one
            // entry and the later one in the list wins.
            val map = hashMapOf<Float, IncludeViewItemData>()
            buildingItemList.forEach {
                if (it != null && it.isBuilding && !it.id.isNullOrEmpty()) {
                    // Only buildings within 30 of the current position that have not been played
                    // within the last hour become candidates.
                    if (!mutableList.contains(it.id) && LocationHelper.calculateDistance(
                            it.latitude,
                            it.longitude
                        ) <= 30
                    ) {
                        map[LocationHelper.calculateDistance(it.latitude, it.longitude)] = it
                    }
                }
            }

            // The nearest candidate wins, so at most one site is auto-played per location update.
            map.minByOrNull { it.key }?.value?.apply {
                updateRecord(this, "gps")
                val hasAudioList =
                    MMKVUtil.getMapRecordAudio().map { it.split("_")[0] }
                // Re-reads storage instead of the local list, so an id already recorded is not
                // added a second time with a new timestamp.
                if (!hasAudioList.contains(id)) {
                    val itemData = "${id ?: ""}_${System.currentTimeMillis()}"
                    set.add(itemData)
                }
            }
            MMKVUtil.saveMapRecordAudio(set)

            refreshRecordRecyclerView(true)
        }
    }

    //开始播放
    private fun startRecord(
        data: IncludeViewItemData, triggerType: String, startListener: (() -> Unit)? = null
    ) {
        requestPlayGuide(data.id) {
            stopRecordView()

            val itemData = data
            val url = itemData.guideAudio
            // Sites without a guide audio URL do nothing further, but the current audio has
            // already been stopped above.
            if (url == null) return@requestPlayGuide

            log("mapActivity playAudio url:${url}")
            playAudio(itemData, triggerType, startListener = startListener)
            autoAudioPlayData = itemData
            // A null id is recorded as an empty string.
            getHasRecordList().add(itemData.id ?: "")

            //点击非为光圈则移动到对应点位
            if (!itemData.isBrief) {
                // Resetting the zoom and clearing the clusters forces the markers to be rebuilt at
                // the new zoom after the camera moves.
                currentZoom = 0f
                getClusterList().clear()

                aMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            itemData.latitude, itemData.longitude
                        ), 20f
                    )
                )
            }
        }
    }

    //播放音频
    private fun playAudio(
        data: IncludeViewItemData, triggerType: String, startPosition: Int = 0,
        startListener: (() -> Unit)? = null
    ) {
        val url = data.guideAudio
        if (url == null) return

        this.triggerType = triggerType
        MediaUtil.getInstance().playAudio(url, {
            startListener?.invoke()

            // The callback value is in milliseconds and -1 means unknown; 125000 becomes "125",
            // and an unknown value is sent as the text "null".
            val timeStr = if (it != -1) {
                (it / 1000).toString()
            } else null

            IBuryingPointUtilFacade.initPoint2(
                "guide_play", hashMapOf(
                    "attractionId" to (data.attraction?.id ?: ""),
                    "siteId" to (data.id ?: ""),
                    "duration" to timeStr.toString(),
                    "triggerType" to triggerType,
                )
            )

            //选择google渠道的用户
            if (AppHelper.isGoogleChannel) {
                IFacebookFacade.initBuryingPoint(this, "StartTrial")
            }

            EventbusUtil.startFloatServiceInfo(url, data.name)
        }, {
            IBuryingPointUtilFacade.initPoint2(
                "guide_finish", hashMapOf(
                    "attractionId" to (data.attraction?.id ?: ""),
                    "siteId" to (data.id ?: ""),
                    "endType" to "0",
                    "triggerType" to triggerType,
                )
            )
            EventbusUtil.stopFloatServiceInfo(url, data.name)
        }, {
            // The completion event is sent above with endType "0"; here endType "1" is sent only
            // when playback stopped before finishing.
            if (!MediaUtil.getInstance().isFinish) {
                IBuryingPointUtilFacade.initPoint2(
                    "guide_finish", hashMapOf(
                        "attractionId" to (data.attraction?.id ?: ""),
                        "siteId" to (data.id ?: ""),
                        "endType" to "1",
                        "triggerType" to triggerType,
                    )
                )
            }
            EventbusUtil.stopFloatServiceInfo(url, data.name)
        }, startPosition = startPosition
    )
    }

    //停止播放，并重新绘制当前播放点位的marker
    private fun stopRecordView(isDestroy: Boolean = false) {
        // Audio always stops; the marker redraw is skipped when the screen is being destroyed.
        MediaUtil.getInstance().stopAudio()
        if (!isDestroy) {
            autoAudioPlayData?.apply {
                aMap.mapScreenMarkers?.forEach { marker ->
                    val position = LatLng(latitude, longitude).baidu2Gaode()
                    if (position == marker.position) {
                        autoAudioPlayData = null
                        getClusterList().forEach { cluster ->
                            if (cluster.mBuildingList.map { LatLng(it.latitude, it.longitude) }
                                    .contains(position)) {
                                //删除marker
                                marker.remove()

                                //重新绘制数据
                                if (cluster.mBuildingList.size == 1) {
                                    // A cluster holding a single building is redrawn as a plain
                                    // building marker, otherwise as a cluster with its count.
                                    addBuild(cluster.mBuildingList[0])
                                } else {
                                    addCluster(cluster.mLatLng, cluster.mBuildingList.size)
                                }
                                // Returns after the first matching marker so only one marker is
                                // redrawn.
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    //点击标题
    private fun clickTitle() {
        // The dialog is only opened after the map has been initialised, since its callback moves
        // the camera.
        if (!initialMap) return

        MapSelectLocationDialog().apply {
            setCityClick {
                updateInputTitle(it.name)

                //地图跳转
                LatLng(it.latitude, it.longitude).baidu2Gaode().apply {
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(this, 14f))
                }

                //刷新定位数据
                requestCityPoint(it.id)
            }
            arguments = Bundle().apply {
                putSerializable("list", ArrayList(getCityDataList()))
            }
        }.show(supportFragmentManager, "MapSelectLocationDialog")
    }

}
