package com.evravia.map

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.getDp
import com.ai.utils.ext.toast
import com.ai.utils.file.PermissionUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.evravia.language.utils.StringHelper
import com.evravia.map.cluster.GoogleCluster
import com.evravia.map.databinding.ActivityGoogleMapBinding
import com.evravia.map.dialog.AiCameraDialog
import com.evravia.map.model.MapData
import com.evravia.map.model.MapPointData
import com.evravia.map.util.MapShowingType
import com.evravia.map.viewmodel.MapProductData
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.JumpDialog
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class GoogleMapActivity : BaseActivity(), View.OnClickListener {
    private var payGuide = false
    private lateinit var binding: ActivityGoogleMapBinding
    private lateinit var googleMap: GoogleMap
    private lateinit var showingType: MapShowingType
    private var currentZoom = 0F
    private var clusterDistance = 0.0
    private var currentCityItemData: MapPointData.MapPointItemData? = null
    private var currentCityData: MapData.MapItemData? = null

    // 最后的赠送导览数据
    private var mapProductData: MapProductData? = null
    private var initialMap = false

    /**
     * Groups the buildings of the current showing type into clusters, then redraws markers only
     * when the grouping differs from the one already on the map. With no buildings nothing is
     * redrawn.
     */
    private fun calculateCluster() {
        if (buildings.isEmpty()) return

        val list = when (showingType) {
            MapShowingType.BUILDING -> buildings.filter { it.isBuilding }
            MapShowingType.RESCUE -> buildings.filter { it.isRescue }
            MapShowingType.WC -> buildings.filter { it.isWc }
        }

        val tempList = mutableListOf<GoogleCluster>()

        for (data in list) {
            val latLng = LatLng(data.latitude, data.longitude)
            val buildOrCluster: GoogleCluster? = getCluster(latLng, tempList)
            if (buildOrCluster != null) {
                buildOrCluster.mBuildingList.add(data)
            } else {
                val item = GoogleCluster(latLng)
                item.mBuildingList.add(data)
                tempList.add(item)
            }
        }

        // 重新布置
        if (tempList != clusterList) {
            clearMap(false)
            clusterList.addAll(tempList)
            for (item in clusterList) {
                if (item.mBuildingList.isEmpty()) {
                    continue
                }
                if (item.mBuildingList.size == 1) {
                    addBuild(item.mBuildingList[0])
                } else {
                    addCluster(item.mLatLng, item.mBuildingList.size)
                }
            }
            initPointWindowClick()
        }
        // The circle path is drawn after every pass, even when the markers were left as they were.
        drawCirclePath(false)
    }

    /**
     * Returns the first existing cluster this point may join, or null to start a new one. A
     * cluster with no centre stops the search at once. When clusterDistance is 0.0 every point
     * joins the first cluster, so the whole list collapses into one marker. At zoom 19 or more no
     * point joins, so each building is drawn alone.
     */
    private fun getCluster(latLng: LatLng, clusters: List<GoogleCluster>): GoogleCluster? {
        for (cluster in clusters) {
            val clusterLatLng = cluster.mLatLng
            if (clusterLatLng == null) {
                return null
            } else {
                // Great-circle distance in metres between the point and the cluster centre; the
                // centre stays at the first member and does not move as points are added.
                val distance = SphericalUtil.computeDistanceBetween(latLng, clusterLatLng)
                if (clusterDistance == 0.0) {
                    return cluster
                }
                if (distance < clusterDistance) {
                    if (googleMap.cameraPosition.zoom < 19F) {
                        return cluster
                    }
                }
            }
        }

        return null
    }

    private fun clickSuggestion() {
        JumpDialog.jumpMapSuggestionDialog(this.supportFragmentManager)
    }

    private fun clickNavigation() {
        currentCityItemData?.let { data ->
            data.location?.let { location ->
                if (location.isNotEmpty() && location.size == 2) {
                    JumpDialog.jumpSelectNavigationDialog(
                        this.supportFragmentManager,
                        data.name,
                        location[1],
                        location[0]
                    )
                }
            }
        }
    }

    private fun clickShop() {
        currentCityItemData?.let { data ->
            val size = mapProductData?.data?.size ?: 0
            // With more than one product the chooser dialog opens. With one product the order page
            // opens directly with that product's id. This branch also runs when the size is 0 or
            // mapProductData is null, and there it depends on mapProductData being set.
            if (size > 1) {
                JumpDialog.jumpProductDialog(this.supportFragmentManager, data.id)
            } else {
                JumpActivity.jumpOrderGiftOneMoreActivity(
                    mapProductData!!.data?.get(0)?.id,
                    data.id
                )
            }
        }
    }

    private fun clickCamera() {
        hideEditText()
        val dialog = AiCameraDialog()
        val bundle = Bundle()
        bundle.putString("ownership", "2")
        bundle.putString("ownerId", currentCityItemData?.id)
        bundle.putString("attractionId", currentCityItemData?.id)
        bundle.putString("source", currentCityItemData?.id)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "AiCameraDialog")
    }

    /**
     * The record view is stopped and the per-point state is dropped before clearMap and
     * createCityView, so the city view is built again from an empty state.
     */
    private fun clickBackToCityView() {
        stopRecordView()
        initialMap = true
        currentCityItemData = null
        mapProductData = null
        payGuide = true
        buildings.clear()
        hasRecordList.clear()
        clearMap()
        updateInputTitle(currentCityData?.displayName)
        updateChatAi(currentCityData?.displayName)
        closeDetailMap()
        createCityView()
    }

    /**
     * isClearZoom false keeps currentZoom. Cluster recalculation uses this so that a redraw does
     * not reset the zoom it tracks.
     */
    private fun clearMap(isClearZoom: Boolean = true) {
        circlePointList.clear()
        clusterList.clear()
        if (isClearZoom) {
            currentZoom = 0F
        }
        googleMap.clear()
        markerList.clear()
    }

    private fun clickVideo() {
        currentCityItemData?.let { data ->
            MapVideoActivity.launchActivity(this, data.video, null)
        }
    }

    private fun clickAutoAudioPlay() {
        val status = binding.autoAudioPlay.isChecked
        // The auto-play preference is saved only when location is available. Otherwise the switch
        // is turned back off and the location flow is started.
        if (PermissionUtil.isLocateSetting(this)) {
            MMKVUtil.saveMapAutoAudioPlay(status)
            toast(
                StringHelper.getString(
                    resources,
                    if (status) R.string.toast_auto_audio_play_on else R.string.toast_auto_audio_play_off
                )
            )
        } else {
            binding.autoAudioPlay.isChecked = false
            clickMyLocation(false)
        }
    }

    private fun clickIdentifyCulturalRelics() {
        AnimUtil.clickScaleAnimation(binding.identifyCulturalRelics)
        IdentifyImageActivity.launchActivity(this, currentCityItemData?.id)
    }

    /**
     * 点击了最下 AI Chat 周边展开及合拢
     */
    private fun clickBottomLayoutStatus() {
        // The tag "fold" marks the collapsed state. Unfolding shows the chat view and animates to
        // 160dp. Folding hides it and animates to 350dp.
        if (binding.bottomLayoutStatus.tag == "fold") {
            binding.bottomLayoutStatus.tag = ""
            binding.chatView.visibility = View.VISIBLE
            binding.bottomLayoutStatus.setImageResource(R.drawable.icon_map_bottom_arrow_shang)
            animateConstraintLayoutHeight(
                binding.bottomLayout,
                getDp(160F).roundToInt()
            )
        } else {
            binding.bottomLayoutStatus.tag = "fold"
            binding.chatView.visibility = View.GONE
            binding.bottomLayoutStatus.setImageResource(R.drawable.icon_map_bottom_arrow_xia)
            animateConstraintLayoutHeight(
                binding.bottomLayout,
                getDp(350F).roundToInt()
            )
        }

        binding.recordRecyclerView.requestLayout()
    }

    /**
     * Animates from the current layoutParams height to newHeight. If the layout uses a non-fixed
     * height such as MATCH_PARENT or WRAP_CONTENT, that negative constant becomes the start value
     * of the animation.
     */
    private fun animateConstraintLayoutHeight(
        layout: ConstraintLayout,
        newHeight: Int,
        duration: Long = 300L
    ) {
        // 获取布局参数
        val params = layout.layoutParams
        // 获取初始高度
        val initialHeight = params.height

        // 创建高度变化的动画
        val animator = ValueAnimator.ofInt(initialHeight, newHeight)

        // 设置动画更新监听器，动态改变布局参数
        animator.addUpdateListener { valueAnimator ->
            val animatedValue = valueAnimator.animatedValue as Int
            // 设置新的高度
            params.height = animatedValue
            // 更新布局参数
            layout.layoutParams = params
        }

        // 设置动画持续时间
        animator.duration = duration

        // 开始动画
        animator.start()
    }


    // 请求城市数据
    private fun initRequest(code: Int) {
        // The city list is replaced in full on every successful response. The camera moves to zoom
        // 14 and the point request is made only when a city with the given id exists.
        lifecycleScope.launch {
            val response = viewModel.requestCities()
            response?.let { data ->
                data.data?.let { cities ->
                    cityDataList.clear()
                    cityDataList.addAll(cities)
                    cities.find { it.id == code }?.let { data ->
                        initBlur()
                        currentCityData = data
                        updateInputTitle(data.displayName)
                        updateChatAi(data.displayName)
                        googleMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    data.latitude,
                                    data.longitude
                                ), 14F
                            )
                        )
                        requestCityPoint(data.id)
                    }
                }
            }
        }
    }

    private fun autoPlayBrief() {
        // Only the first building of type 6 is played.
        buildings.find { it.type == 6 }?.let {
            updateRecord(it, "auto_play")
        }
    }
}
