package com.evravia.map

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.dp
import com.ai.utils.ext.toast
import com.ai.utils.file.PermissionUtil
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.evravia.language.utils.StringHelper
import com.evravia.map.cluster.Cluster
import com.evravia.map.databinding.ActivityMapBinding
import com.evravia.map.dialog.AiCameraDialog
import com.evravia.map.model.MapData
import com.evravia.map.model.MapPointData
import com.evravia.map.util.MapShowingType
import com.evravia.map.viewmodel.MapProductData
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.JumpDialog
import kotlin.math.roundToInt

class MapActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityMapBinding
    private lateinit var aMap: AMap
    private var currentZoom = 0f
    private var initialMap = false
    private var currentCityData: MapData.MapItemData? = null
    private var currentCityItemData: MapPointData.MapPointItemData? = null
    private var mapProductData: MapProductData? = null//地图商品
    private var clusterDistance = 0.0
    private lateinit var showingType: MapShowingType
    private var payGuide = false

    private fun clearCirclePath() {
        // Each circle is hidden before removal, then the list is emptied so later passes do not
        // touch removed circles.
        if (getCircleList().isNotEmpty()) {
            for (circle in getCircleList()) {
                circle.isVisible = false
                circle.remove()
            }
            getCircleList().clear()
        }
        getCirclePointList().clear()
    }

    /**
     * Groups the buildings of the current showing type by distance; with no buildings loaded
     * nothing is drawn or cleared.
     */
    private fun calculateCluster() {
        if (getBuildings().isEmpty()) return
        val dataList = when (showingType) {
            MapShowingType.BUILDING -> getBuildings().filter { it.isBuilding() }
            MapShowingType.RESCUE -> getBuildings().filter { it.isRescue() }
            MapShowingType.WC -> getBuildings().filter { it.isWc() }
        }
        val tempClusterList = mutableListOf<Cluster>()
        for (item in dataList) {
            val latLng = LatLng(item.latitude, item.longitude)
            val cluster = getCluster(latLng, tempClusterList)
            if (cluster != null) {
                cluster.mBuildingList.add(item)
            } else {
                val tempCluster = Cluster(latLng)
                tempCluster.mBuildingList.add(item)
                tempClusterList.add(tempCluster)
            }
        }
        // Markers are rebuilt only when the new grouping differs from the current one;
        // clearMap(false) keeps currentZoom so the zoom that triggered this pass is not reset.
        if (tempClusterList != getClusterList()) {
            clearMap(false)
            getClusterList().addAll(tempClusterList)
            for (cluster in getClusterList()) {
                val list = cluster.mBuildingList
                if (list.isNotEmpty()) {
                    // A cluster holding one building is drawn as that building's own marker,
                    // larger ones as a count marker at the cluster centre.
                    if (list.size == 1) {
                        addBuild(list[0])
                    } else {
                        addCluster(cluster.mLatLng, list.size)
                    }
                }
            }
            initPointWindowClick()
        }
        // Circle paths are redrawn on every pass, even when the markers were left in place.
        drawCirclePath(false)
    }

    private fun getCluster(latLng: LatLng, clusterList: MutableList<Cluster>): Cluster? {
        for (cluster in clusterList) {
            // A cluster without a centre ends the search, so the point then starts a new cluster
            // of its own.
            val clusterLatLng = cluster.mLatLng ?: return null
            // Distance is in metres between the two points; a point joins the first cluster whose
            // centre lies closer than clusterDistance.
            val d = AMapUtils.calculateLineDistance(latLng, clusterLatLng).toDouble()
            if (d < clusterDistance) {
                // At zoom 19 or above no point is merged, so every building is drawn on its own
                // marker.
                if (aMap.cameraPosition.zoom < 19) {
                    return cluster
                }
            }
        }
        return null
    }

    private fun clickSuggestion() {
        JumpDialog.jumpMapSuggestionDialog(supportFragmentManager)
    }

    private fun clickNavigation() {
        val pointData = currentCityItemData ?: return
        val location = pointData.location ?: return
        if (location.isEmpty()) return
        // Location is taken as a pair with longitude first, so index 1 is passed as latitude and
        // index 0 as longitude.
        if (location.size != 2) return
        JumpDialog.jumpSelectNavigationDialog(
            supportFragmentManager,
            pointData.name,
            location[1],
            location[0]
        )
    }

    private fun clickShop() {
        val pointData = currentCityItemData ?: return
        val total = mapProductData?.data?.size ?: 0
        // More than one product opens the product list; otherwise the single product's id goes
        // straight to ordering.
        if (total > 1) {
            //商品列表
            JumpDialog.jumpProductDialog(supportFragmentManager, pointData.id)
        } else {
            //生成订单
            val productId = mapProductData!!.data?.get(0)?.id
            JumpActivity.jumpOrderGiftOneMoreActivity(productId, pointData.id)
        }
    }

    private fun clickCamera() {
        hideEditText()
        val dialog = AiCameraDialog()
        val args = Bundle()
        args.putString("ownership", "2")
        args.putString("ownerId", currentCityItemData?.id)
        args.putString("attractionId", currentCityItemData?.id)
        args.putString("source", currentCityItemData?.id)
        dialog.arguments = args
        dialog.show(supportFragmentManager, "AiCameraDialog")
    }

    private fun clickSubscribe() {
        hideEditText()
        JumpActivity.jumpAutoRenewActivity("mapattraction")
        val id = currentCityItemData?.id ?: ""
        val map = hashMapOf("attractionId" to id)
        IBuryingPointUtilFacade.initPoint2("PAY_RIGHT_CLICK", map)
    }

    /**
     * Resets point state and sets initialMap and payGuide before rebuilding the city view, so the
     * city view starts from an empty map.
     */
    private fun clickBackToCityView() {
        stopRecordView()
        initialMap = true
        currentCityItemData = null
        mapProductData = null
        payGuide = true
        getBuildings().clear()
        getHasRecordList().clear()
        clearMap()
        val displayName = currentCityData?.displayName
        updateInputTitle(displayName)
        updateChatAi(displayName)
        closeDetailMap()
        createCityView()
    }

    /**
     * Clears cluster and circle bookkeeping before aMap.clear() removes every overlay, so no list
     * keeps a reference to a removed marker.
     */
    private fun clearMap(isClearZoom: Boolean = true) {
        getCirclePointList().clear()
        getClusterList().clear()
        if (isClearZoom) {
            currentZoom = 0f
        }
        aMap.clear()
    }

    private fun clickVideo() {
        val pointData = currentCityItemData ?: return
        MapVideoActivity.launchActivity(this, pointData.video, null)
    }

    private fun clickAutoAudioPlay() {
        val checked = binding.autoAudioPlay.isChecked
        // Without location enabled the switch is forced back off and the location flow is started
        // instead of saving the setting.
        if (PermissionUtil.isLocateSetting(this)) {
            MMKVUtil.saveMapAutoAudioPlay(checked)
            val toastRes = if (checked) R.string.toast_auto_audio_play_on
            else R.string.toast_auto_audio_play_off
            toast(StringHelper.getString(resources, toastRes))
        } else {
            binding.autoAudioPlay.isChecked = false
            clickMyLocation(false)
        }
    }

    private fun clickIdentifyCulturalRelics() {
        AnimUtil.clickScaleAnimation(binding.identifyCulturalRelics)
        IdentifyImageActivity.launchActivity(this, currentCityItemData?.id)
    }

    private fun clickBottomLayoutStatus() {
        // The tag "fold" marks the folded state; the height animation runs to 160dp when unfolding
        // and 350dp when folding, the chat view shown only when unfolded.
        if (binding.bottomLayoutStatus.tag == "fold") {
            binding.bottomLayoutStatus.tag = ""
            binding.chatView.visibility = View.VISIBLE
            binding.bottomLayoutStatus.setImageResource(R.drawable.icon_map_bottom_arrow_shang)
            animateConstraintLayoutHeight(binding.bottomLayout, 160f.dp.roundToInt())
        } else {
            binding.bottomLayoutStatus.tag = "fold"
            binding.chatView.visibility = View.GONE
            binding.bottomLayoutStatus.setImageResource(R.drawable.icon_map_bottom_arrow_xia)
            animateConstraintLayoutHeight(binding.bottomLayout, 350f.dp.roundToInt())
        }
        binding.recordRecyclerView.requestLayout()
    }

    /**
     * Animates from the current layoutParams height to newHeight over 300 ms by default,
     * reassigning the params each frame so the layout is requested again.
     */
    private fun animateConstraintLayoutHeight(
        layout: ConstraintLayout,
        newHeight: Int,
        duration: Long = 300L
    ) {
        val layoutParams = layout.layoutParams
        val startHeight = layoutParams.height
        val animator = ValueAnimator.ofInt(startHeight, newHeight)
        animator.addUpdateListener { animation ->
            layoutParams.height = animation.animatedValue as Int
            layout.layoutParams = layoutParams
        }
        animator.duration = duration
        animator.start()
    }
}
