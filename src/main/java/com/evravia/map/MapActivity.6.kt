package com.evravia.map

import android.view.View
import androidx.core.os.bundleOf
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.getDp
import com.ai.utils.file.PermissionUtil
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.evravia.language.utils.StringHelper
import com.evravia.map.cluster.Cluster
import com.evravia.map.databinding.ActivityMapBinding
import com.evravia.map.model.IncludeViewData
import com.evravia.map.model.IncludeViewData.IncludeViewItemData
import com.evravia.map.model.MapPointData
import com.evravia.map.util.LocationHelper
import com.evravia.map.util.MapShowingType
import com.evravia.map.util.baidu2Gaode

class MapActivity : BaseActivity(), View.OnClickListener{
    private lateinit var binding: ActivityMapBinding
    private lateinit var aMap: AMap
    private var currentCityItemData: MapPointData.MapPointItemData? = null

    private var showingType: MapShowingType? = null
    private var initialMap = false
    var autoAudioPlayData: IncludeViewItemData? = null

    private fun clickMore(){
        binding.apply {
            moreIcon.visibility = View.GONE
            chatView.visibility = View.GONE
            // Toilet and rescue buttons show only if at least one building of that kind exists.
            // The play button shows only if the current city has a video.
            wc.visibility = if (getBuildings().filter { it.isWc() }.isNotEmpty()) View.VISIBLE else View.GONE
            rescue.visibility = if (getBuildings().filter { it.isRescue() }.isNotEmpty()) View.VISIBLE else View.GONE
            playIv.visibility = if (currentCityItemData?.video.isNullOrEmpty()) View.GONE else View.VISIBLE
            suggestion.visibility = View.VISIBLE
            navigation.visibility = View.VISIBLE
            folder.visibility = View.VISIBLE
            folderSpace.visibility = View.VISIBLE
        }
    }

    private fun clickFolder(){
        binding.apply {
            moreIcon.visibility = View.VISIBLE
            // The chat view stays hidden while the bottom layout is tagged as folded.
            chatView.visibility = if(bottomLayoutStatus.tag == "fold") View.GONE else View.VISIBLE
            wc.visibility = View.GONE
            playIv.visibility = View.GONE
            rescue.visibility = View.GONE
            suggestion.visibility = View.GONE
            navigation.visibility = View.GONE
            folder.visibility = View.GONE
            folderSpace.visibility = View.GONE
        }
    }

    private fun clickExit(){
        val baseSimpleDialog = BaseSimpleDialog()
        baseSimpleDialog.arguments = bundleOf("title_text" to (StringHelper.getString(resources, R.string.is_exit_outdoor_map))
        )
        // The activity closes only when the user confirms the dialog.
        baseSimpleDialog.confirmListener = {
            finishAfterTransition()
        }
        baseSimpleDialog.show(supportFragmentManager, "BaseSimpleDialog")
    }

    private fun clickWc(){
        if(getBuildings().isEmpty()){return}
        // A second tap on the same toggle returns to the normal building view.
        if(showingType == MapShowingType.WC){
            clearMap()
            showingType = MapShowingType.BUILDING
            addBuildingMarks()
        }else{
            showingType = MapShowingType.WC
            clearMap()
            val list = getBuildings().filter { it.isWc() }
            val isLocate = PermissionUtil.isLocateSetting(this)
            // Marks are passed the inverse of the location setting. When location is available,
            // the camera instead moves to the nearest toilet at zoom 20.
            addBuildingMarks(!isLocate)
            if(isLocate){
                // Same distance keying as the circle logic, so equal distances keep only one
                // toilet.
                val buildingsMap = HashMap<Float, IncludeViewItemData>()
                list.forEach { buildings ->
                    val distance = LocationHelper.calculateDistance(buildings.latitude, buildings.longitude)
                    buildingsMap[distance] = buildings
                }
                val currency = buildingsMap.minByOrNull {
                    it.key
                }
                currency?.let {
                    it.value?.let {
                        val latLng = LatLng(it.latitude,it.longitude)
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng,20F))
                    }
                }
            }
        }
    }

    private fun clickRescue(){
        if(getBuildings().isEmpty()){return}
        if(showingType == MapShowingType.RESCUE){
            clearMap()
            showingType = MapShowingType.BUILDING
            addBuildingMarks()
        }else{
            showingType = MapShowingType.RESCUE
            clearMap()
            addBuildingMarks()
        }
    }

    // Orders buildings by ascending distance
    private inner class UpdateRecordListSortBy1 : Comparator<IncludeViewItemData>{
        override fun compare(a: IncludeViewItemData, b: IncludeViewItemData): Int = when {
            a.distance > b.distance -> 1
            a.distance < b.distance -> -1
            else -> {a.distance.compareTo(b.distance)}
        }
    }

    private fun updateRecordList(){
        // Distances are recalculated only when auto play is on and location is enabled. Otherwise
        // the list keeps its previous order.
        if(MMKVUtil.getMapAutoAudioPlay() && PermissionUtil.isLocateSetting(this)) {
            getBuildings().forEach {
                it.distance = LocationHelper.calculateDistance(it.latitude, it.longitude)
            }
            // Sorting is skipped for zero or one building, since the order cannot change.
            if (getBuildings().size > 1) {
                getBuildings().sortWith(UpdateRecordListSortBy1())
            }
            refreshRecordRecyclerView()
        }
    }

    private fun drawCirclePath(startRecordAudio: Boolean = true) {
        // With no clusters, or when circles should not show, existing circles are cleared rather
        // than left stale.
        if(getClusterList().isEmpty()){clearCirclePath()   ;return }
        // Circles appear only after the initial map setup, with auto audio play on and the plain
        // building view showing.
        if(initialMap || !MMKVUtil.getMapAutoAudioPlay() || showingType != MapShowingType.BUILDING) {
            clearCirclePath()
            return
        }
        // Keyed by distance, so buildings at exactly the same distance overwrite each other and
        // only the last one is kept.
        val buildingsMap = HashMap<Float, IncludeViewItemData>()
        getBuildings().filter { it.isBuilding() }.forEach { buildings ->
            val distance = LocationHelper.calculateDistance(buildings.latitude, buildings.longitude)
            buildingsMap[distance] = buildings
        }
        // The three nearest buildings
        val list = buildingsMap.keys.sorted().take(3)
        var minThreeValues = ArrayList<IncludeViewData.IncludeViewItemData>()
        list.forEach { index ->
            buildingsMap.getValue(index).let {
                minThreeValues.add(it)
            }
        }
        val currentList = ArrayList<Cluster>()
        getClusterList().forEach { cluster ->
            for(buildings in cluster.mBuildingList){
                if(minThreeValues.contains(buildings)){
                    currentList.add(cluster)
                }
            }
        }
        // Capture the played item before auto playback starts, so the check below can tell whether
        // starting playback changed it.
        val autoAudioPlayData0 = autoAudioPlayData
        if(startRecordAudio){
            startAutoRecordAudio(minThreeValues)

        }
        // Nothing is redrawn when the nearby clusters and the played item are both unchanged. This
        // keeps the circles from flickering on every call.
        if(getCirclePointList() == currentList && autoAudioPlayData0?.id == autoAudioPlayData?.id){
            return
        }
        clearCirclePath()
        getCirclePointList().addAll(currentList)
        currentList.forEach { cluster ->
            val isCurrent = autoAudioPlayData?.run {
                val latLngList = cluster.mBuildingList.map { LatLng(it.latitude,it.longitude)  }
                latLngList.contains(LatLng(latitude, longitude))
            } ?: false

            val fillColor = if(isCurrent){ContextCompat.getColor(this, com.ai.utils.R.color.colorFFA100_30)}else ContextCompat.getColor(this, com.ai.utils.R.color.color5E88E1_30)
            val strokeColor = if(isCurrent){ContextCompat.getColor(this, com.ai.utils.R.color.colorFFA100)}else ContextCompat.getColor(this, com.ai.utils.R.color.color5E88E1)
            // A z-index of 100 against 5 keeps the circle of the playing cluster drawn above the
            // others.
            aMap.addCircle(CircleOptions().zIndex(if(isCurrent){100F}else {5F}).center(LatLng(cluster.mLatLng.latitude,cluster.mLatLng.longitude))
                .radius(cluster.mBuildingList.map { it.guideRange }.max())
                .fillColor(fillColor)
                .strokeColor(strokeColor)
                .strokeWidth(getDp(1F))).let {
                getCircleList().add(it)
            }
        }
        if(autoAudioPlayData != null){
            // Redraw the marker of the building currently being played
            aMap.mapScreenMarkers?.forEach { marker ->
                val position = marker.position
                // Marker positions are in Gaode coordinates, so the played building's Baidu
                // coordinates are converted before comparing.
                if (baidu2Gaode(LatLng(autoAudioPlayData!!.latitude,autoAudioPlayData!!.longitude)) != position){return@forEach}
                currentList.forEach {
                    val latLngList = it.mBuildingList.map { LatLng(it.latitude,it.longitude)  }
                    if(latLngList.contains(position)){
                        // The marker is removed and added again so it picks up its current-playing
                        // appearance. A single building gets a building mark, and a group gets a
                        // cluster mark with its count.
                        marker.remove()
                        if(it.mBuildingList.size == 1){
                            addBuild(it.mBuildingList[0])
                        }else{
                            addCluster(it.mLatLng, it.mBuildingList.size)
                        }
                        // Returns from drawCirclePath entirely, so only the first matching marker
                        // is redrawn.
                        return
                    }
                }
            }
        }
    }

}
