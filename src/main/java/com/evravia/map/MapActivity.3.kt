package com.evravia.map

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.evravia.map.databinding.ActivityMapBinding
import com.evravia.map.dialog.MapLandscapeDialog
import com.evravia.map.dialog.MapRescueDialog
import com.evravia.map.dialog.MapWcDialog
import com.evravia.map.model.MapPointData
import com.evravia.map.util.baidu2Gaode
import com.evravia.middleware.JumpActivity

class MapActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityMapBinding

    private var initialMap = false
    private var currentCityItemData: MapPointData.MapPointItemData? = null

    private var locationClient: AMapLocationClient? = null

    // 聊天使用的ID
    private var chatAgentVoiceId: String? = null

    /**
     * Marker taps mean different things by mode: while initialMap is true markers are city points,
     * otherwise they are cluster or building markers of the detail map.
     */
    private fun onClickMark(mark: Marker) {
        if (initialMap) {
            // Points are matched by comparing the tapped marker position with the converted Baidu
            // coordinate, so the same conversion must be used here as when the markers were
            // placed; location is stored longitude first, latitude second.
            val markItemData = getMapDataList().firstOrNull {
                mark.position == baidu2Gaode(
                    LatLng(
                        it.location!![1], it.location!![0]
                    )
                )
            }
            markItemData?.let {
                val mapLandscapeDialog = MapLandscapeDialog()
                val bundle = Bundle()
                bundle.putSerializable("data", markItemData)
                mapLandscapeDialog.arguments = bundle
                mapLandscapeDialog.setListener({ _, title ->
                    binding.chatView.sendAiContent(title)
                }, {
                    if (markItemData.indoor) {
                        // 室内打点，不用看是什么，直接进入landscape页面
                        JumpActivity.jumpLandscapeActivity(markItemData.id)
                    } else {
                        // Entering a city switches to the detail map; currentCityItemData must be
                        // set before the requests and before updateChatAi, which read it once
                        // initialMap is false.
                        currentCityItemData = markItemData
                        mark.remove()
                        markItemData.id?.let { id ->
                            requestProduct()
                            requestIncludeView(id)
                            requestLinePath(id)
                        }
                        // initialMap is cleared before updateInputTitle and updateChatAi so both
                        // take their detail-map branch: no dropdown icon, and the chat uses the
                        // city agent instead of the user agent.
                        initialMap = false
                        // The circle path is only drawn once a location client exists.
                        if (locationClient != null) {
                            drawCirclePath()
                        }
                        updateInputTitle(mark.title)
                        updateChatAi(mark.title)
                        openDetailMap()
                    }
                })
                mapLandscapeDialog.show(supportFragmentManager, "MapLandscapeDialog")
            }
        } else {
            val clusterItem = getClusterList().firstOrNull {
                mark.position == baidu2Gaode(LatLng(it.mLatLng.latitude, it.mLatLng.longitude))
            }
            // A cluster holding more than one building zooms to fit all of them instead of opening
            // a dialog; a single-item cluster falls through to the building lookup.
            if (clusterItem != null && clusterItem.mBuildingList.size > 1) {
                // 如果是聚合点并且子节点大于1直接缩放地图到点击的范围
                zoomToSpan(clusterItem.mBuildingList.map {
                    baidu2Gaode(LatLng(it.latitude, it.longitude))
                })
            } else {
                val buildItemData = getBuildings().firstOrNull { mark.position == baidu2Gaode(LatLng(it.latitude, it.longitude)) }
                buildItemData?.let {
                    // Toilet points take precedence over rescue points; any other building opens
                    // the detail view.
                    if (it.isWc) {
                        val mapWcDialog = MapWcDialog()
                        val bundle = Bundle()
                        bundle.putSerializable("data", buildItemData)
                        mapWcDialog.arguments = bundle
                        mapWcDialog.show(supportFragmentManager, "MapWcDialog")
                    } else if (it.isRescue) {
                        val mapRescueDialog = MapRescueDialog()
                        val bundle = Bundle()
                        bundle.putSerializable("data", buildItemData)
                        mapRescueDialog.arguments = bundle
                        mapRescueDialog.show(supportFragmentManager, "MapRescueDialog")
                    } else {
                        clickBuildItem(it.toMapDetailData())
                    }
                }
            }
        }
    }

    private fun openDetailMap() {
        binding.layoutMore.visibility = View.VISIBLE
        binding.bottomLayout.visibility = View.VISIBLE
        // Relic recognition is shown only when the city explicitly supports it; a null city or
        // flag hides it.
        binding.identifyCulturalRelics.visibility =
            if (currentCityItemData?.relicRecognitionSupported == true) View.VISIBLE else View.GONE
        // The camera entry is hidden when the template count is zero or missing.
        binding.camera.visibility =
            if ((currentCityItemData?.metadata?.photoTemplateCount ?: 0) != 0) View.VISIBLE else View.GONE
        binding.subscribe.visibility = View.VISIBLE
        binding.autoAudioPlayLayout.visibility = View.VISIBLE
        binding.myLocation.visibility = View.VISIBLE
    }

    private fun closeDetailMap() {
        // closeDetailMap also hides shop views that openDetailMap never shows, and leaves
        // identifyCulturalRelics untouched.
        binding.layoutMore.visibility = View.GONE
        binding.bottomLayout.visibility = View.GONE
        binding.topShop.visibility = View.GONE
        binding.topShopUnlock.visibility = View.GONE
        binding.subscribe.visibility = View.GONE
        binding.shop.visibility = View.GONE
        binding.camera.visibility = View.GONE
        binding.autoAudioPlayLayout.visibility = View.GONE
        binding.myLocation.visibility = View.GONE
    }

    private fun updateAutoAudioPlayStatus() {
        binding.autoAudioPlay.isChecked = MMKVUtil.getMapAutoAudioPlay()
    }

    private fun updateChatAi(title: String?) {
        // The chat voice ID is recorded from the same source passed to the chat view, so both stay
        // in step for each mode.
        if (initialMap) {
            // 初始化地图
            binding.chatView.initData(
                title, null, MMKVUtil.getUserAgentId(), MMKVUtil.getUserAgentName(), MMKVUtil.getUserAgentAvatar(),
                MMKVUtil.getUserVoiceId().toString()
            )
            // 记录当前的chatVoiceId
            chatAgentVoiceId = MMKVUtil.getUserVoiceId().toString()
        } else {
            // 当行地图
            currentCityItemData?.let {
                binding.chatView.initData(
                    title,
                    it.id,
                    it.agent?.id,
                    it.agent?.name,
                    it.agent?.chatAvatar,
                    it.agent?.voiceId,
                    null,
                    it.agent?.chatBackgroundImage,
                    it.agent?.avatar,
                    it.agent?.tags,
                    it.agent?.bio,
                    it.popup,
                    it.agent?.category?.value == 0
                )
                // 记录当前的chatVoiceId
                chatAgentVoiceId = it.agent?.voiceId
            }
        }
    }

    private fun updateInputTitle(text: String?) {
        if (initialMap) {
            val drawableEnd: Drawable? = ContextCompat.getDrawable(this, R.drawable.icon_xiala_hei)
            binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableEnd, null)
        } else {
            binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
        binding.title.text = text
        // The chat view gets the title back from the text view, so a null text becomes an empty
        // string rather than null.
        binding.chatView.updateTitle(binding.title.text.toString())
    }

    /**
     * 通过当前存在的 currentCityItemData 获取智能体的头像
     */
    fun getAvatarFloat(): String? {
        // Null when no city is selected or the city has no agent.
        return currentCityItemData?.agent?.avatar
    }

    /**
     * 获取标题栏的文字
     */
    fun getViewTitle(): CharSequence {
        return binding.title.text
    }
}
