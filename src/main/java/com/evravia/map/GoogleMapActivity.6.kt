package com.evravia.map

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.getDp
import com.ai.utils.file.PermissionUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.evravia.language.utils.StringHelper
import com.evravia.map.cluster.GoogleCluster
import com.evravia.map.databinding.ActivityGoogleMapBinding
import com.evravia.map.model.IncludeViewData
import com.evravia.map.model.MapPointData
import com.evravia.map.util.LocationHelper
import com.evravia.map.util.MapShowingType
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.JumpActivity

class GoogleMapActivity : BaseActivity(), View.OnClickListener {

    var autoAudioPlayData: IncludeViewData.IncludeViewItemData? = null

    private lateinit var binding: ActivityGoogleMapBinding
    private lateinit var googleMap: GoogleMap

    private var currentCityItemData: MapPointData.MapPointItemData? = null

    private var initialMap: Boolean = false

    private var showingType: MapShowingType = MapShowingType.BUILDING

    private fun clickMore() {
        binding.moreIcon.visibility = View.GONE
        binding.chatView.visibility = View.GONE
        // The toilet and rescue buttons appear only when at least one building carries that flag.
        binding.wc.isVisible = getBuildings().filter { it.isWc }.isNotEmpty()
        binding.rescue.isVisible = getBuildings().filter { it.isRescue }.isNotEmpty()
        binding.playIv.isVisible = !currentCityItemData?.video.isNullOrEmpty()
        binding.suggestion.visibility = View.VISIBLE
        binding.navigation.visibility = View.VISIBLE
        binding.folder.visibility = View.VISIBLE
        binding.folderSpace.visibility = View.VISIBLE
    }

    private fun clickFolder() {
        binding.moreIcon.visibility = View.VISIBLE
        // The chat view comes back only when the bottom panel is not tagged as folded.
        binding.chatView.visibility = if (binding.bottomLayoutStatus.getTag() == "fold") View.GONE else View.VISIBLE
        binding.wc.visibility = View.GONE
        binding.playIv.visibility = View.GONE
        binding.rescue.visibility = View.GONE
        binding.suggestion.visibility = View.GONE
        binding.navigation.visibility = View.GONE
        binding.folder.visibility = View.GONE
        binding.folderSpace.visibility = View.GONE
    }

    private fun clickExit() {
        val dialog = BaseSimpleDialog()
        val bundle = Bundle().apply {
            putString("title_text", StringHelper.getString(resources, R.string.is_exit_outdoor_map))
        }
        dialog.arguments = bundle
        dialog.setConfirmListener {
            finishAfterTransition()
        }
        dialog.show(supportFragmentManager, "BaseSimpleDialog")
    }

    private fun clickWc() {
        if (getBuildings().isEmpty()) {
            return
        }
        // Tapping the active filter a second time toggles back to the full building view.
        if (showingType == MapShowingType.WC) {
            clearMap()
            showingType = MapShowingType.BUILDING
            addBuildingMarks()
            return
        }
        showingType = MapShowingType.WC
        clearMap()
        val list = getBuildings().filter { it.isWc }
        PermissionUtil.isLocateSetting(this).apply {
            // With location settings off, marks are added with the flag set and no camera move
            // follows, since no distance to the user can be computed.
            addBuildingMarks(!this)
            if (this) {
                // Keys are distances, so two toilets at the same distance collapse to one entry;
                // either is an acceptable nearest target.
                val map = hashMapOf<Float, IncludeViewData.IncludeViewItemData>()
                list.forEach {
                    map[LocationHelper.calculateDistance(it.latitude, it.longitude)] = it
                }
                val minValue = map.minByOrNull { it.key }?.value
                if (minValue != null) {
                    // Zoom 20 centres closely on the nearest toilet.
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(minValue.latitude, minValue.longitude), 20f))
                }
            }
        }
    }

    private fun clickRescue() {
        if (getBuildings().isEmpty()) {
            return
        }
        if (showingType == MapShowingType.RESCUE) {
            clearMap()
            showingType = MapShowingType.BUILDING
            addBuildingMarks()
            return
        }
        showingType = MapShowingType.RESCUE
        clearMap()
        addBuildingMarks()
    }

    private fun clickSubscribe() {
        hideEditText()
        JumpActivity.jumpAutoRenewActivity("mapattraction")
        IBuryingPointUtilFacade.initPoint2("PAY_RIGHT_CLICK",
            hashMapOf("attractionId" to (currentCityItemData?.id ?: "")))
    }

    private fun updateRecordList() {
        if (MMKVUtil.mapAutoAudioPlay && PermissionUtil.isLocateSetting(this)) {
            for (item in getBuildings()) {
                // Distances are refreshed for every building before sorting so the list is ordered
                // nearest first; sortWith assumes getBuildings() returns a mutable list.
                item.distance = LocationHelper.calculateDistance(item.latitude, item.longitude)
            }
            val buildings = getBuildings()
            if (buildings.size > 1) {
                buildings.sortWith(compareBy<IncludeViewData.IncludeViewItemData> { it.distance })
            }
            refreshRecordRecyclerView()
        }
    }

    private fun drawCirclePath(startRecordAudio: Boolean = true) {
        if (getClusterList().isEmpty()) {
            clearCirclePath()
            return
        }
        // Circles are drawn only in the plain building view with auto play on and once the initial
        // map setup flag is cleared; any other state removes existing circles instead.
        if (!initialMap && MMKVUtil.mapAutoAudioPlay && showingType == MapShowingType.BUILDING) {
            val map = hashMapOf<Float, IncludeViewData.IncludeViewItemData>()
            getBuildings().filter { it.isBuilding }.forEach {
                map[LocationHelper.calculateDistance(it.latitude, it.longitude)] = it
            }
            // Distances are hash-map keys, so two buildings at exactly the same distance keep only
            // the last one; the three smallest keys can then cover fewer than three distinct
            // buildings, and fewer than three exist when there are fewer buildings.
            val minThreeValues = map.keys.sorted().take(3).map { map[it] }
            val list = mutableListOf<GoogleCluster>()
            // A cluster is added once per matching building, so a cluster holding two of the
            // nearest three appears twice in the list and gets two stacked circles.
            for (list1 in getClusterList()) {
                for (building in list1.mBuildingList) {
                    if (minThreeValues.contains(building)) {
                        list.add(list1)
                    }
                }
            }
            // Snapshot taken before startAutoRecordAudio, which may replace autoAudioPlayData; the
            // comparison below relies on seeing the value from before that call.
            val item = autoAudioPlayData
            if (startRecordAudio) {
                startAutoRecordAudio(minThreeValues)
            }
            // Skip redrawing when neither the circled clusters nor the playing item changed
            if (getCirclePointList() == list && item?.id == autoAudioPlayData?.id) {
                return
            }
            clearCirclePath()
            getCirclePointList().addAll(list)
            // 三个距离内的圈
            for (cluster in list) {
                // Matching is by exact LatLng equality of coordinates, not by id, so the
                // highlighted cluster is the one containing a building at the playing item's
                // position.
                val targetColor = autoAudioPlayData != null && cluster.mBuildingList.map { LatLng(it.latitude, it.longitude) }
                    .contains(LatLng(autoAudioPlayData!!.latitude, autoAudioPlayData!!.longitude))
                val fillColor = if (targetColor) {
                    ContextCompat.getColor(this@GoogleMapActivity, com.ai.utils.R.color.colorFFA100_30)
                } else {
                    ContextCompat.getColor(this@GoogleMapActivity, com.ai.utils.R.color.color5E88E1_30)
                }
                val strokeColor = if (targetColor) {
                    ContextCompat.getColor(this@GoogleMapActivity, com.ai.utils.R.color.colorFFA100)
                } else {
                    ContextCompat.getColor(this@GoogleMapActivity, com.ai.utils.R.color.color5E88E1)
                }
                val circle = googleMap.addCircle(
                    CircleOptions()
                        .center(LatLng(cluster.mLatLng.latitude, cluster.mLatLng.longitude))
                        .zIndex(if (targetColor) 100f else 5.0f)
                        .radius(cluster.mBuildingList.map { it.guideRange }.max())
                        .fillColor(fillColor)
                        .strokeColor(strokeColor)
                        .strokeWidth(getDp(1f)),
                )
                getCircleList().add(circle)
            }
            // The marker at the playing item's position is rebuilt so it reflects the new
            // highlight state; the return exits the whole method after the first rebuild, which
            // also avoids modifying getMarkerList() further while it is being iterated.
            autoAudioPlayData?.let { data ->
                for (marker in getMarkerList()) {
                    val position = marker.position
                    if (LatLng(data.latitude, data.longitude) == position) {
                        for (cluster in list) {
                            if (cluster.mBuildingList.map { LatLng(it.latitude, it.longitude) }.contains(position)) {
                                marker.remove()
                                getMarkerList().remove(marker)
                                // A single-building cluster is redrawn as a building marker,
                                // otherwise as a cluster marker carrying the building count.
                                if (cluster.mBuildingList.size == 1) {
                                    addBuild(cluster.mBuildingList[0])
                                } else {
                                    addCluster(cluster.mLatLng, cluster.mBuildingList.size)
                                }
                                return
                            }
                        }
                    }
                }
            }
        } else {
            clearCirclePath()
        }
    }

    private fun clearCirclePath() {
        if (getCircleList().isNotEmpty()) {
            for (circle in getCircleList()) {
                circle.isVisible = false
                circle.remove()
            }
            getCircleList().clear()
        }
        getCirclePointList().clear()
    }

}
