package com.evravia.map

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.ai.utils.audio.MediaUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.getDp
import com.ai.utils.image.BackgroundUtil
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.evravia.chat.dialog.ChatLandscapeDialog
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.ActivityMapBinding
import com.evravia.map.databinding.LayoutMarkIconBinding
import com.evravia.map.databinding.LayoutMarkItemIconBinding
import com.evravia.map.databinding.LayoutMarkItemTextBinding
import com.evravia.map.model.IncludeViewData.IncludeViewItemData
import com.evravia.map.model.MapPointData.MapPointItemData
import com.evravia.map.util.MapShowingType
import com.evravia.map.util.baidu2Gaode
import com.evravia.map.viewmodel.MapProductData
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.model.MapDetailData
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class MapActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityMapBinding
    private lateinit var aMap: AMap
    var autoAudioPlayData: IncludeViewItemData? = null //虚拟点位动画完成后，自动讲解的点位
    var triggerType: String = "auto"

    private var currentCityItemData: MapPointItemData? = null
    private var mapProductData: MapProductData? = null
    private var payGuide: Boolean = false

    private var initialMap: Boolean = true
    private var audioProgress: Int = 0

    private var showingType: MapShowingType = MapShowingType.BUILDING


    private fun createCityView() {
        if (mapDataList.isNotEmpty()) {
            val positionList = arrayListOf<LatLng>()
            mapDataList.forEach {
                val location = it.location
                // The location is read as [longitude, latitude]; entries without exactly two
                // values get no marker and do not count toward the camera bounds.
                if (location?.size == 2) {
                    val position = baidu2Gaode(LatLng(location[1], location[0]))
                    positionList.add(position)
                    val markView = LayoutMarkIconBinding.inflate(LayoutInflater.from(this))
                    markView.nameTv.text = it.name
                    markView.iconIv.setImageResource(R.drawable.mark_point)
                    markView.nameTv.background =
                        BackgroundUtil.createBackground(
                            "013EE0",
                            cornerSize = 16f
                        )
                    val marker = MarkerOptions()
                        .position(position)
                        .title(it.name)
                        .draggable(false)
                        .snippet(it.name)
                        .anchor(0.5f, 0.7f)
                        .icon(BitmapDescriptorFactory.fromView(markView.root))
                    aMap.addMarker(marker)
                }
            }
            // The camera is fitted only to points that produced a marker.
            zoomToSpan(positionList)
        }

    }

    private fun addBuildingMarks(zoom: Boolean = true) {
        // With no buildings nothing happens. A filter that matches nothing also leaves the camera
        // alone, since zoomToSpan ignores an empty list.
        if (buildings.isEmpty()) return
        val list = when (showingType) {
            MapShowingType.BUILDING -> buildings.filter { it.isBuilding }
            MapShowingType.RESCUE -> buildings.filter { it.isRescue }
            MapShowingType.WC -> buildings.filter { it.isWc }
        }
        if (zoom) {
            // Points are passed through baidu2Gaode, like every other coordinate placed on this
            // map, so the bounds match where the markers are drawn.
            zoomToSpan(list.map { baidu2Gaode(LatLng(it.latitude, it.longitude)) })
        }
    }

    private fun addBuild(it: IncludeViewItemData) {
        var drawableRes =
            if (autoAudioPlayData?.latitude == it.latitude && autoAudioPlayData?.longitude == it.longitude)
                R.drawable.icon_listen_out_door_guide
            else R.drawable.icon_unlisten_out_door_guide
        // isBuilding wins over the other flags. Among non-buildings, isWc takes precedence over
        // isRescue. With none of the flags set, the marker keeps the guide icon.
        if (!it.isBuilding) {
            if (it.isWc)
                drawableRes = R.drawable.icon_wc_light
            else if (it.isRescue)
                drawableRes = R.drawable.icon_rescue_light
        }
        val markView = LayoutMarkItemIconBinding.inflate(LayoutInflater.from(this))

        markView.nameTv.text = it.name
        markView.iconIv.setImageResource(drawableRes)

        val position = baidu2Gaode(LatLng(it.latitude, it.longitude))
        val marker = MarkerOptions()
            .position(position)
            .draggable(false)
            .anchor(0.5f, 0.7f)
            .icon(BitmapDescriptorFactory.fromView(markView.root))
        aMap.addMarker(marker)
    }

    private fun addCluster(position: LatLng, size: Int) {
        val markView = LayoutMarkItemTextBinding.inflate(LayoutInflater.from(this))
        // The cluster size fills the localized scenic_spots_format string.
        markView.nameTv.text = String.format(StringHelper.getString(resources,R.string.scenic_spots_format), size)
        val marker = MarkerOptions()
            .position(position)
            .draggable(false)
            .anchor(0.5f, 0.7f)
            .icon(BitmapDescriptorFactory.fromView(markView.root))
        aMap.addMarker(marker)
    }

    /**
     * 根据点缩放到合适的视图
     */
    private fun zoomToSpan(pointList: List<LatLng>) {
        // Empty input leaves the camera untouched. This matters because LatLngBounds needs at
        // least one included point.
        if (pointList.isNotEmpty()) {
            val bounds = getLatLngBounds(pointList)
            aMap.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    (if (initialMap) 100f else 50f).getDp().roundToInt()
                )
            )
        }

    }

    /**
     * 根据自定义内容获得LatLngBounds
     */
    private fun getLatLngBounds(pointList: List<LatLng>): LatLngBounds {
        val b: LatLngBounds.Builder = LatLngBounds.builder()
        val size = pointList.size
        for (i in 0 until size) {
            b.include(pointList[i])
        }
        return b.build()
    }

    /**
     * 更新已听完列表
     */
    private fun updateHasRecordList() {
        // The list is seeded from the city's playedSiteIds only while it is empty, so ids added
        // locally later are not replaced. A null city or null id list seeds nothing.
        if (hasRecordList.isEmpty()) {
            hasRecordList.addAll(currentCityItemData?.playedSiteIds?.toSet() ?: setOf<String>())
        }
        val unReadList = buildings.filter { it.isBuilding }
        // The count text is left unchanged when there are no buildings, which avoids showing
        // "x/0".
        if (unReadList.isNotEmpty()) {
            binding.listenCount.text =
                String.format(StringHelper.getString(resources,R.string.listen_complete_format), hasRecordList.size, unReadList.size)
        }
    }


    private fun updateMapAiChatFreeCount(count: Int) {
        binding.chatView.updateTextList(count)
        // A count of -1 clears payGuide. The banner below depends only on count being 0, a current
        // city and a non-empty product list, so -1 also hides it.
        if (count == -1) {
            payGuide = false
        }
        //数量为0  且  已有当前城市  且  该城市有可用产品
        val showPayGuide =
            count == 0 && currentCityItemData != null && (mapProductData?.data ?: emptyList()).isNotEmpty()
        binding.topShop.isVisible = showPayGuide
        binding.topShopUnlock.isVisible = showPayGuide
    }

    private fun clickBuildItem(item: MapDetailData?) {
        // This runs before the null check, so the record list is updated even when no item is
        // passed.
        updateRecordList()
        item ?: return
        lifecycleScope.launch {
            val data = viewModel.requestAiFreeCount(item.agent?.id)?.data
            // A failed or empty response ends the coroutine silently, with no dialog and no
            // navigation.
            data ?: return@launch

            // Any non-zero credits value, negative included, opens the chat. Only exactly zero
            // sends the user to the order page with "trialExpired".
            if (data.credits != 0) {
                ChatLandscapeDialog.launchDialog(
                    supportFragmentManager,
                    agentName = item.agent?.name,
                    agentBgImage = item.agent?.chatBackgroundImage,
                    agentId = item.agent?.id,
                    avatar = item.agent?.avatar,
                    shortName = item.agent?.name,
                    voiceId = item.agent?.voiceId,
                    desc = item.agent?.bio,
                    helloMsgInSystem = item.agent?.prologue,
                    tag = item.agent?.tags,
                    siteId = item.siteId,
                    scenicSpotsId = item.attractionId,
                    scenicSpotsName = item.name,
                    landscapeBg = item.siteBg,
                    landscapeExplainAudio = item.guideAudio,
                    landscapePrologue = item.prologue,
                    doAudioStop = {
                        //播放的和当前讲解的是同一个，就不重新播放
                        autoAudioPlayData?.let {
                            // If the guide audio already loaded in MediaUtil is the one for this
                            // point, it is not restarted and only the list is refreshed. Otherwise
                            // it resumes from audioProgress.
                            if (it.guideAudio != MediaUtil.instance.mediaUrl) {
                                playAudio(it, triggerType, audioProgress) {
                                    refreshRecordRecyclerView(true)
                                }
                            } else {
                                refreshRecordRecyclerView(true)
                            }
                        }
                    },
                    doAiChat = { count ->
                        updateMapAiChatFreeCount(count)
                    },
                )
            } else {
                JumpActivity.jumpOrderGiftOneMoreActivity(
                    data.productId,
                    item.attractionId,
                    "trialExpired"
                )
            }
        }

    }

}
