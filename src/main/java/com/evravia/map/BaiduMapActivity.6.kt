package com.evravia.map

import android.hardware.SensorEventListener
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.toast
import com.ai.utils.file.PermissionUtil
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.ActivityBaiduMapBinding
import com.evravia.map.databinding.LayoutMarkItemTextBinding
import com.evravia.map.model.IncludeViewData
import com.evravia.map.model.MapPointData
import com.evravia.map.model.MapProductData
import com.evravia.map.util.LocationHelper
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.IOfflineInterpretUtilFacade
import com.evravia.middleware.JumpDialog
import com.evravia.middleware.model.MapDetailData
import com.ai.utils.R as AiBaseR

class BaiduMapActivity : BaseActivity(), View.OnClickListener , SensorEventListener {

    private lateinit var binding: ActivityBaiduMapBinding
    private lateinit var baiduMap: BaiduMap

    // 当前城市数据
    private var currentCityItemData: MapPointData.MapPointItemData? = null

    // 当前景区
    private lateinit var intentAttractionId: String

    private var mapProductData: MapProductData? = null


    // 播放建筑（引导）数据
    internal var autoAudioPlayData: IncludeViewData.IncludeViewItemData? = null

    //## 风格地图模块 ###############################################################################################################################

    /**
     * 集群
     */
    private fun addCluster(latLng: LatLng, size: Int) {
        val binding = LayoutMarkItemTextBinding.inflate(LayoutInflater.from(this))
        // The label shows how many scenic spots the cluster holds, with size as the number.
        binding.nameTv.text = String.format(StringHelper.getString(resources, R.string.scenic_spots_format), size)
        val view = binding.root
        addMarker(latLng, view)
    }

    private fun addMarker(latLng: LatLng, view: View, zIndex: Int = 1) {
        baiduMap.addOverlay(
            MarkerOptions()
                .position(latLng)
                .draggable(false)
                .anchor(0.5f, 0.7f)
                .icon(BitmapDescriptorFactory.fromView(view))
                .zIndex(zIndex)
        ).let {
            // Every marker added here is tracked in the marker list so it can be removed later.
            // The `!!` assumes addOverlay returned an overlay.
            getMarkerList().add(it!!)
        }
    }

    private fun removeMarker(marker: Marker) {
        // The marker is removed from the map and from the tracked list, so later clean-up does not
        // touch it twice.
        marker.remove()
        getMarkerList()?.remove(marker)
    }

    private fun zoomToSpan(pointList: List<LatLng>) {
        if (pointList.isEmpty()) {
            return
        }
        // A bounds built from one point has no span, so a single point is centred at a fixed zoom
        // of 14 instead. An empty list leaves the map unchanged.
        if (pointList.size == 1) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(pointList[0], 14f))
            return
        }
        val zoomSpanLatLng = getLatLngBounds(pointList)
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(zoomSpanLatLng))
    }
    private fun getLatLngBounds(pointList: List<LatLng>): LatLngBounds {
        val builder = LatLngBounds.Builder()
        for (index in pointList.indices) {
            builder.include(pointList[index])
        }
        return builder.build()
    }


    //## 建筑模块 ###############################################################################################################################

    /**
     * 初始化已播放和全部建筑
     */
    private fun updateHasRecordList() {
        // The played set is filled from the city's playedSiteIds only while it is empty, so later
        // local additions are not overwritten. With no current city, or a null playedSiteIds, it
        // stays empty.
        if (getHasRecordList().isEmpty()) {
            currentCityItemData?.let { data ->
                getHasRecordList().addAll(data.playedSiteIds?.toSet() ?: emptyList())
            }
        }
        val items = getBuildings().filter {
            it.isBuilding
        }
        // The "listened x / total" text changes only when at least one item has isBuilding set.
        // Otherwise it keeps its previous value. The played count is not limited to those items.
        if (items.isNotEmpty()) {
            binding.listenCount.text = String.format(StringHelper.getString(resources, R.string.listen_complete_format), getHasRecordList().size, items.size)
        }
    }


    //## 聊天模块 ###############################################################################################################################

    /**
     * 景区及更新聊天次数
     */
    private fun updateMapAiChatFreeCount(chatTimes: Int) {
        binding.chatView.updateTextList(chatTimes)

        val products = mapProductData?.data ?: emptyList()
        // The shop entries appear only when no free chats remain, a city is loaded and there is at
        // least one product. Any other case hides both.
        val show = chatTimes == 0 && currentCityItemData != null && products.isNotEmpty()
        binding.topShop.isVisible = show
        binding.topShopUnlock.isVisible = show
    }


    //## 建筑点击模块 ###############################################################################################################################

    /**
     * 刷新建筑展示
     */
    private fun clickBuildItem(data: MapDetailData?) {
        // The record list is refreshed before anything else, even when data is null.
        updateRecordList()
        if (data != null) {
            requestPlayGuide(data.siteId) {
                JumpDialog.jumpChatMapDialog(
                    supportFragmentManager, this,
                    data.agent?.id,
                    data.siteId, data.attractionId,
                    data.name, data.siteBg, data.guideAudio, data.prologue
                ) { progress, chatTimes ->
                    updateMapAiChatFreeCount(chatTimes.toInt())

                    // Compares against the audio already chosen for auto-play. If they match, the
                    // list is only refreshed and nothing is played again. If they differ, the
                    // building with the same non-empty guideAudio is looked up and played from the
                    // progress the dialog reported.
                    if (autoAudioPlayData?.guideAudio != data.guideAudio) {
                        val newAudioData = getBuildings().find {
                            val guideAudio = it.guideAudio
                            !guideAudio.isNullOrEmpty() && guideAudio == data.guideAudio
                        }
                        newAudioData?.let {  // 使用 let 来处理可空的值
                            autoAudioPlayData = newAudioData // 触发点击，手动播放
                            // The play address is requested again before playAudio. If no building
                            // carries this guideAudio, neither the request nor the play happens.
                            requestPlayGuide(data.siteId) { // 获取播放地址
                                playAudio(newAudioData, "click", progress) {
                                    refreshRecordRecyclerView(true)
                                }
                            }
                        }
                    } else {
                        refreshRecordRecyclerView(true)
                    }
                }
            }
        }
    }


    //## 底部按钮模块 ###############################################################################################################################

    private fun requestPermissionLocate() {
        PermissionUtil.requestPermissionLocateSetting(this) {
            if (it) {
                initMyLocation()
            } else {
                // 关闭自动播放
                MMKVUtil.saveMapAutoAudioPlay(false)
            }
            // The auto-play status is refreshed whether permission was granted or refused. On
            // refusal, auto-play is first switched off in storage.
            updateAutoAudioPlayStatus()
        }
    }

    private fun requestOfflineStatus() {
        // Subscribers get four states: 2 hides both offline buttons, 3 resumes the download with
        // the given md5, 4 shows the "new" download icon, and anything else shows the plain one.
        // Non-subscribers only tell state 3 apart from the rest.
        if (MMKVUtil.userSubscribe) {
            IOfflineInterpretUtilFacade.queryDataById(intentAttractionId) { status, md5 ->
                when (status) {
                    2 -> {// 和谐移除
                        binding.offline.isVisible = false
                        binding.offlineNew.isVisible = false
                    }
                    3 -> { // 正在下载
                        clickUpdateDownLoad(md5)
                    }
                    4 -> {// 可更新到最新
                        binding.offlineNew.isVisible = false
                        binding.offline.isVisible = true
                        updateIcon(binding.offline, R.drawable.ic_offline_download_new)
                    }
                    else -> { // 未下载 已下载
                        binding.offlineNew.isVisible = false
                        binding.offline.isVisible = true
                        updateIcon(binding.offline, R.drawable.ic_offline_download)
                    }
                }
            }
        } else {
            IOfflineInterpretUtilFacade.queryDataById(intentAttractionId) { status, md5 ->
                if (status == 3) { // 正在下载
                    binding.offlineNew.isVisible = false
                    binding.offline.isVisible = true
                    updateIcon(binding.offline, R.drawable.ic_offline_download_new)
                } else { // 未下载
                    binding.offlineNew.isVisible = false
                    binding.offline.isVisible = true
                    updateIcon(binding.offline, R.drawable.ic_offline_download)
                }
            }
        }
    }

    /**
     * isBlackBg selects a black background with white text (the default) or a colorFFCF00
     * background with black text. The drawable is placed above the text.
     */
    private fun updateIcon(tv: TextView, @DrawableRes drawableRes: Int, isBlackBg: Boolean = true) {
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(this, drawableRes), null, null)
        tv.setBackgroundTintList(ContextCompat.getColorStateList(this, if (isBlackBg) AiBaseR.color.black else AiBaseR.color.colorFFCF00))
        tv.setTextColor(ContextCompat.getColor(this, if (isBlackBg) R.color.white else AiBaseR.color.black))
    }

    //## 定位模块 ###############################################################################################################################

    /**
     * 跳转我的位置
     */
    private fun initMyLocate() {
        // A position of exactly 0.0/0.0 counts as "no fix yet". In that case the user is told to
        // turn on location and the camera does not move.
        if (LocationHelper.myLatitude == 0.0 && LocationHelper.myLongitude == 0.0) {
            toast(StringHelper.getString(resources, R.string.toast_open_setting_location))
            return
        }
        val lng = LatLng(LocationHelper.myLatitude, LocationHelper.myLongitude) // 传入纬度和经度
        updateLocateFollow(true)
        // Zoom 21 sits much closer than the 14 used for a single point in zoomToSpan.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(lng, 21f))
        // The attractionId is sent as an empty string when no city is loaded.
        IBuryingPointUtilFacade.initPoint2("GPS_CLICK", hashMapOf( Pair("attractionId", currentCityItemData?.id ?: "")))
    }


}
