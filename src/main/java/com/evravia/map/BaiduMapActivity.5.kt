package com.evravia.map

import android.hardware.SensorEventListener
import android.view.LayoutInflater
import android.view.View
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.dp
import com.ai.utils.ext.hideSoftIInput
import com.ai.utils.image.CoilUtil
import com.baidu.mapapi.model.LatLng
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.ActivityBaiduMapBinding
import com.evravia.map.databinding.LayoutMarkItemIconBigBinding
import com.evravia.map.databinding.LayoutMarkItemIconBinding
import com.evravia.map.databinding.LayoutMarkItemImageBigBinding
import com.evravia.map.databinding.LayoutMarkItemImageSmallBinding
import com.evravia.map.model.IncludeViewData
import com.evravia.map.model.MapPointData
import com.evravia.map.model.MapProductData
import com.evravia.map.util.MapShowingType
import com.evravia.middleware.ILanguageUtilsFacade
import kotlin.math.roundToInt

class BaiduMapActivity : BaseActivity(), View.OnClickListener,
    SensorEventListener {
    private lateinit var binding: ActivityBaiduMapBinding
    private var pathGuideClicked = false
    private var chatAgentVoiceId : String? = null
    var autoAudioPlayData : IncludeViewData.IncludeViewItemData? = null
    private var showingType: MapShowingType = MapShowingType.BUILDING
    private var currentCityItemData : MapPointData.MapPointItemData ?= null
    private var mapProductData: MapProductData? = null

    private fun showMapRightIconByPath() {
        // While the route is shown, offline, shop and subscribe controls are hidden so only
        // route-related icons remain.
        if (pathGuideClicked) {
            binding.offline.visibility = View.GONE
            binding.offlineNew.visibility = View.GONE
            binding.offlineProgress.visibility = View.GONE
            binding.offlineProgressText.visibility = View.GONE
            binding.shop.visibility = View.GONE
            binding.subscribe.visibility = View.GONE
            binding.mapPath.text = StringHelper.getString(resources,R.string.route_on)
            updateIcon(binding.mapPath, R.drawable.ic_map_path, false)
        } else {
            binding.mapPath.text = StringHelper.getString(resources,R.string.route_off)
            updateIcon(binding.mapPath, R.drawable.ic_map_path_normal)
            binding.subscribe.visibility = View.VISIBLE
            requestOfflineStatus()
            val data =  mapProductData?.data ?: listOf()
            // The shop button is shown only when a city is selected and product data is non-empty;
            // it is never hidden here, so that case relies on its prior state.
            if (currentCityItemData != null && data.isNotEmpty()) {
                binding.shop.visibility = View.VISIBLE
            }

        }
    }
    private fun updateRightBottomIconStatus(isShow : Boolean){

        binding.chatView.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.myLocation.visibility = if (isShow) View.VISIBLE else View.GONE
        // The route button needs the shown state and a current city with routes enabled; a null
        // city hides it.
        val showPath = isShow && currentCityItemData?.routeEnabled == true
        binding.mapPath.visibility = if (showPath) View.VISIBLE else View.GONE

    }

    private fun updateAutoAudioPlayStatus() {
        binding.autoAudioPlay.isChecked = MMKVUtil.getMapAutoAudioPlay()
    }

    private fun updateChatAi(title: String) {
        // Does nothing when no city is selected, so the chat view and stored voice id keep their
        // previous values.
        currentCityItemData?.apply {
            binding.chatView.initData(
                title,id,agent?.id,agent?.name,agent?.chatAvatar,
                agent?.voiceId,
                null,agent?.chatBackgroundImage,agent?.avatar,
                agent?.tags,agent?.bio,
                popup,
                agent?.category?.value == 0
            )
            chatAgentVoiceId = agent?.voiceId
        }

    }
    private fun updateInputTitle(text:String) {
        binding.title.text = text
        // The chat title is read back from the view so both show the same text.
        binding.chatView.updateTitle(binding.title.text.toString())
    }
    private fun hideEditText() = binding.searchEditText.hideSoftIInput()
    fun getAvatarFloat(): String? {
        return currentCityItemData?.agent?.avatar
    }

    fun getViewTitle(): CharSequence = binding.title.text

    /**
     * Only the items matching the current showing type are framed; nothing happens when the
     * building list is empty or isLocate is false.
     */
    private fun addBuildingMarks(isLocate:Boolean =true) {
        if (getBuildings().isNotEmpty()) {
            var buildingList : List<IncludeViewData.IncludeViewItemData>
            when(showingType){
                MapShowingType.BUILDING -> {
                    buildingList = getBuildings().filter { it.isBuilding }
                }

                MapShowingType.RESCUE -> {
                    buildingList = getBuildings().filter { it.isRescue }
                }

                MapShowingType.WC -> {
                    buildingList = getBuildings().filter { it.isWc }
                }
            }
            if (isLocate) {
                zoomToSpan(buildingList.map { LatLng(it.latitude,it.longitude) })
            }

        }
    }
    private fun addBuild(item: IncludeViewData.IncludeViewItemData){
        // Equality on both coordinates marks the marker for the item chosen for auto audio play;
        // with no such item both sides are null-vs-double, so it is false.
        val isAutoAudioData = (autoAudioPlayData?.latitude == item.latitude && autoAudioPlayData?.longitude == item.longitude)
        var icon = when {
            isAutoAudioData -> R.drawable.icon_listen_out_door_guide
            item.isListen -> R.drawable.icon_hot_guide
            else -> R.drawable.icon_unlisten_out_door_guide
        }

        // Route endpoints only exist while the route is shown; otherwise both ids are null and no
        // item can match them.
        val startId = if (pathGuideClicked && getPathGuideBuildingList().isNotEmpty()) getPathGuideBuildingList().first().attractionSiteId else null
        val endId = if (pathGuideClicked && getPathGuideBuildingList().isNotEmpty()) getPathGuideBuildingList().last().attractionSiteId else null

        // Start and end of the guided route get their own marker icons
        if (item.id == startId) {
            icon = if (ILanguageUtilsFacade.isCnLanguage()) R.drawable.ic_path_start_cn else R.drawable.ic_path_start_en
        } else if (item.id == endId) {
            icon = if (ILanguageUtilsFacade.isCnLanguage()) R.drawable.ic_path_end_cn else R.drawable.ic_path_end_en
        }

        val latLng = LatLng(item.latitude,item.longitude)
        // Route endpoints always use the large icon layout and return early, so a splash image
        // never replaces the start or end icon.
        if (item.id == startId || item.id == endId) {
            val buildView = LayoutMarkItemIconBigBinding.inflate(LayoutInflater.from(this))
            buildView.nameTv.text = item.name
            buildView.iconIv.setImageResource(icon)
            addMarker(latLng,buildView.root)
            return
        }
        // Watched items with a splash image get the large image layout; the marker is added only
        // after Coil reports a result, so the view holds the image when added.
        if (!item.splashImage.isNullOrEmpty() && item.watch == true) {
            val buildItemView = LayoutMarkItemImageBigBinding.inflate(LayoutInflater.from(this))
            buildItemView.nameTv.text = item.name
            buildItemView.iconIv.visibility = if (item.isListen) View.VISIBLE else View.GONE
            CoilUtil.coilLoadImageByResult(
                view = buildItemView.image,
                url = item.splashImage,
                width = 78f.dp.roundToInt(),
                height = 58f.dp.roundToInt(),
                roundedCornersSize = 12f
            ) {
                // This marker passes 0 as the extra argument to addMarker, unlike the other
                // layouts, which use its default.
                addMarker(latLng,buildItemView.root, 0)
            }
        } else if (!item.splashImage.isNullOrEmpty()) {
            val buildItemView = LayoutMarkItemImageSmallBinding.inflate(LayoutInflater.from(this))
            buildItemView.nameTv.text = item.name
            CoilUtil.coilLoadImageByResult(
                view = buildItemView.image,
                url = item.splashImage,
                width = 18f.dp.roundToInt(),
                height = 18f.dp.roundToInt(),
                roundedCornersSize = 9f
            ) {
                addMarker(latLng,buildItemView.root)
            }
        } else {
            val buildItemView = LayoutMarkItemIconBinding.inflate(LayoutInflater.from(this))
            buildItemView.nameTv.text = item.name
            buildItemView.iconIv.setImageResource(icon)
            addMarker(latLng,buildItemView.root)
        }

    }

}
