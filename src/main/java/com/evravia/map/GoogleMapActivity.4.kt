package com.evravia.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ai.utils.audio.MediaUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.dp
import com.ai.utils.image.BackgroundUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.evravia.chat.dialog.ChatLandscapeDialog
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.ActivityGoogleMapBinding
import com.evravia.map.databinding.LayoutMarkIconBinding
import com.evravia.map.databinding.LayoutMarkItemIconBinding
import com.evravia.map.databinding.LayoutMarkItemTextBinding
import com.evravia.map.model.IncludeViewData
import com.evravia.map.model.MapPointData
import com.evravia.map.util.MapShowingType
import com.evravia.map.viewmodel.MapProductData
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.model.MapDetailData
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

// Builds the map markers for the city, buildings and clusters, zooms the camera to them, and
// handles the record list, the free-count display and the building click flow.
// Declared elsewhere in this class and used here:
//   private val mapDataList: List<MapPointData.MapPointItemData>
//   private val hasRecordList: MutableSet<String>
//   private val buildings: List<IncludeViewData.IncludeViewItemData>
//   private val viewModel: MapViewModel
//   private val markerList: MutableList<Marker>
//   private fun playAudio(data: IncludeViewData.IncludeViewItemData, triggerType: String, progress: Int, startListener: () -> Unit)
//   private fun updateRecordList()
//   private fun refreshRecordRecyclerView(scrollToRecord: Boolean)
//   private fun requestAiFreeCount()
class GoogleMapActivity: BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityGoogleMapBinding
    private lateinit var googleMap: GoogleMap
    // 当前城市
    private var currentCityItemData: MapPointData.MapPointItemData? = null
    // 自动播放的音频数据
    private var autoAudioPlayData: IncludeViewData.IncludeViewItemData? = null
    private var audioProgress: Int = 0
    private var triggerType: String = ""
    private var mapProductData: MapProductData? = null
    private var initialMap: Boolean = false
    private var showingType: MapShowingType = MapShowingType.BUILDING
    private var payGuide: Boolean = false

    private fun createCityView() {
        if (mapDataList.isNotEmpty()) {
            val allCityPoints = arrayListOf<LatLng>()
            mapDataList.forEach { item ->
                item.location?.let { coordList ->
                    if (coordList.size == 2) {
                        // Coordinates arrive as longitude then latitude, so index 1 is the
                        // latitude and index 0 the longitude; items whose location does not have
                        // exactly two entries are skipped and get no marker.
                        val latLng = LatLng(coordList[1].toDouble(), coordList[0].toDouble())
                        allCityPoints.add(latLng)
                        val itemBinding = LayoutMarkIconBinding.inflate(LayoutInflater.from(this))
                        itemBinding.nameTv.text = item.name
                        itemBinding.iconIv.setImageResource(R.drawable.mark_point)
                        itemBinding.nameTv.background = BackgroundUtil.createBackground("013EE0", radius = 16F)
                        val markerOptions = MarkerOptions()
                            .position(latLng)
                            .title(item.name)
                            .draggable(false)
                            .snippet(item.name)
                            .anchor(0.5F, 0.7F)
                            .icon(BitmapDescriptorFactory.fromBitmap(viewToBitmap(itemBinding.root)))
                        addMarker(markerOptions)
                    }
                }
            }
            // All city points are framed in one camera move after every marker is added; if no
            // city had a valid location the list is empty and the camera stays put.
            zoomToSpan(allCityPoints)
        }
    }

    private fun viewToBitmap(view: View): Bitmap {
        // Both measure specs are UNSPECIFIED, so the inflated view takes its natural size, since
        // it was never attached to a window; layout must follow measure, or measuredWidth and
        // measuredHeight stay zero and createBitmap would throw.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight,
            Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }



    private fun addBuildingMarks(
        needFocus: Boolean = true,
    ) {
        if (buildings.isEmpty()) return
        // Only the subset for the current showingType is framed; the when covers all three types,
        // so a new MapShowingType value must be added here.
        val dataList = when (showingType) {
            MapShowingType.BUILDING -> buildings.filter { it.isBuilding() }
            MapShowingType.RESCUE -> buildings.filter { it.isRescue() }
            MapShowingType.WC -> buildings.filter { it.isWc() }
        }
        if (needFocus) {
            zoomToSpan(dataList.map { LatLng(it.latitude, it.longitude) })
        }
    }

    private fun addBuild(data: IncludeViewData.IncludeViewItemData) {
        // The listening icon is shown only when both latitude and longitude equal the auto-play
        // item's; a match on latitude alone still gives the unlistened icon, and with no auto-play
        // item both checks fail.
        val icon = if (autoAudioPlayData?.latitude == data.latitude) {
            if (autoAudioPlayData?.longitude == data.longitude) {
                R.drawable.icon_listen_out_door_guide
            }else {
                R.drawable.icon_unlisten_out_door_guide
            }
        }else {
            R.drawable.icon_unlisten_out_door_guide
        }
        // Wash rooms and rescue points always use their own icons, while buildings and any
        // unmatched type fall back to the listening-state icon.
        val markIcon = if (data.isBuilding()) {
                icon
            }else if (data.isWc()) {
            R.drawable.icon_wc_light
            }else if (data.isRescue()){
                R.drawable.icon_rescue_light

            }else icon
        val binding = LayoutMarkItemIconBinding.inflate(LayoutInflater.from(this))
        binding.nameTv.text = data.name
        binding.iconIv.setImageResource(markIcon)
        val latLng = LatLng(data.latitude, data.longitude)
        val markerOptions = MarkerOptions()
            .position(latLng)
            .draggable(false)
            .anchor(0.5F, 0.7F)
            .icon(BitmapDescriptorFactory.fromBitmap(viewToBitmap(binding.root)))
        addMarker(markerOptions)
    }

    private fun addCluster(latLng: LatLng, count: Int) {
        val binding = LayoutMarkItemTextBinding.inflate(LayoutInflater.from(this))
        binding.nameTv.text = String.format(StringHelper.getString(resources, R.string.scenic_spots_format), count)
        val markerOptions = MarkerOptions()
            .position(latLng)
            .draggable(false)
            .anchor(0.5F, 0.7F)
            .icon(BitmapDescriptorFactory.fromBitmap(viewToBitmap(binding.root)))
        addMarker(markerOptions)
    }


    /**
     * 添加 marker
     */
    private fun addMarker(markerOptions: MarkerOptions) {
        // addMarker may return null; then nothing is tracked, so markerList holds only markers
        // that are actually on the map.
        val marker = googleMap.addMarker(markerOptions) ?: return
        markerList.add(marker)
    }

    /**
     * 移除 marker
     */
    private fun removeMarker(marker: Marker) {
        marker.remove()
        // Removing from the map and from markerList together keeps the list matching what is
        // drawn.
        markerList.remove(marker)
    }
    /**
     * 地图视图
     * @param pointList 经纬度列表
     * @return Unit
     */
    private fun zoomToSpan(pointList: List<LatLng>) {
        // An empty list is skipped because LatLngBounds.Builder.build() throws when no point has
        // been included.
        if (pointList.isNotEmpty()) {
            val latLngBounds: LatLngBounds = getLatLngBounds(pointList)
            // The padding is 100dp once initialMap is set and 50dp before; dp converts to pixels
            // and is rounded, so at density 2.0 this gives 200 or 100 px.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(
                latLngBounds,
                (if (initialMap) 100F else 50F).dp.roundToInt()
            ))
        }
    }

    private fun getLatLngBounds(pointList: List<LatLng>): LatLngBounds {
        val builder = LatLngBounds.builder()
        for (i in pointList.indices) {
            val point = pointList[i]
            builder.include(point)
        }
        return builder.build()
    }

    private fun updateHasRecordList() {
        // 先初始化数据
        if (hasRecordList.isEmpty()) {
            // Seeding from the city's playedSiteIds happens only while the set is empty, so later
            // additions are never overwritten; duplicate ids collapse in the set.
            currentCityItemData?.let { city ->
                hasRecordList.addAll(city.playedSiteIds?.toSet() ?: emptyList())
            }
        }
        val buildingDataList = buildings.filter { it.isBuilding() }
        // The progress text is written only when buildings exist, avoiding a "0 of 0" display; for
        // example 3 played out of 8 buildings fills the format with 3 and 8.
        if (buildingDataList.isNotEmpty()) {
            binding.listenCount.text = String.format(StringHelper.getString(resources, R.string.listen_complete_format), hasRecordList.size, buildingDataList.size)
        }
    }


    private fun updateMapAiChatFreeCount(remainTxtCount: Int) {
        binding.chatView.updateTextList(remainTxtCount)

        // -1 clears payGuide; other values leave it as it was.
        if (remainTxtCount == -1) {
            payGuide = false
        }

        // The top shop banner appears only when the count is exactly 0, a city is selected and
        // there is at least one product; every other count hides both views.
        val showTopShop = when(remainTxtCount) {
            0 -> {
                (mapProductData?.data ?: emptyList()).let {
                    currentCityItemData != null && it.isNotEmpty()
                }
            }
            else -> false
        }
        binding.topShop.visibility = if (showTopShop) View.VISIBLE else View.GONE
        binding.topShopUnlock.visibility = if (showTopShop) View.VISIBLE else View.GONE
    }

    private fun clickBuildItem(data: MapDetailData?) {
        // The record list is updated before the credit check, so it changes even when data is null
        // or the request returns nothing.
        updateRecordList()
        data?.let { buildItem ->
            lifecycleScope.launch {
                // A null response or null data ends the flow silently, with no dialog and no order
                // page.
                val remainTxtCount = viewModel.requestAiFreeCount(buildItem.agent?.id)?.data
                remainTxtCount?.let {
                    // Zero credits opens the order page for that product instead of the chat
                    // dialog.
                    if (it.credits == 0) {
                        JumpActivity.jumpOrderGiftOneMoreActivity(it.productId, buildItem.attractionId)
                    }else {
                        ChatLandscapeDialog.launchDialog(
                            supportFragmentManager,
                            buildItem.agent?.name,
                            buildItem.agent?.chatBackgroundImage,
                            buildItem.agent?.id,
                            buildItem.agent?.avatar,
                            buildItem.agent?.name,
                            buildItem.agent?.voiceId,
                            buildItem.agent?.bio,
                            buildItem.agent?.prologue,
                            buildItem.agent?.tags,
                            buildItem.siteId,
                            buildItem.attractionId,
                            siteName = buildItem.name,
                            siteBg = buildItem.siteBg,
                            guideAudio = buildItem.guideAudio,
                            sitePrologue = buildItem.prologue,
                            dismissCallback = {
                                autoAudioPlayData?.let { audioPlayData ->
                                    if (audioPlayData.guideAudio != MediaUtil.getInstance().mediaUrl) {
                                        // On dismiss, the auto-play audio restarts from
                                        // audioProgress only if the player has moved to another
                                        // URL; if it is still the same URL, only the record list
                                        // is refreshed. Without an auto-play item nothing happens.
                                        playAudio(audioPlayData, triggerType, audioProgress) {
                                            refreshRecordRecyclerView(true)
                                        }
                                    }else {
                                        refreshRecordRecyclerView(true)
                                    }
                                }
                            },
                            creditsCallback = {
                                updateMapAiChatFreeCount(it)
                            }
                        )
                    }
                }
            }
        }
    }

    companion object
}
