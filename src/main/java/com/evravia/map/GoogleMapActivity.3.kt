package com.evravia.map

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.evravia.map.databinding.ActivityGoogleMapBinding
import com.evravia.map.dialog.MapLandscapeDialog
import com.evravia.map.dialog.MapRescueDialog
import com.evravia.map.dialog.MapWcDialog
import com.evravia.map.model.MapPointData
import com.evravia.middleware.JumpActivity

class GoogleMapActivity : BaseActivity(),
    View.OnClickListener {
    private lateinit var binding: ActivityGoogleMapBinding
    private var chatAgentVoiceId: String? = null
    private var currentCityItemData: MapPointData.MapPointItemData? = null
    private var locationCallback: LocationCallback? = null
    private var initialMap: Boolean = false

    private fun onClickMark(mark: Marker) {
        // initialMap true means the overview of scenic areas is shown; false means one area's
        // detail map, whose markers are clusters and buildings.
        if (initialMap) {
            val markPoint = mark.position
            val findData = getMapDataList().find { item ->
                val mapPoint = LatLng(item.location!![1], item.location!![0])
                mapPoint == markPoint
            }
            // 找到匹配的数据项
            findData?.let { data ->
                // 创建并显示 MapLandscapeDialog
                val dialog = MapLandscapeDialog()
                dialog.arguments = Bundle().apply {
                    putSerializable("data", data)
                }
                dialog.setListener({ aiText, name ->
                    binding.chatView.sendAiContent(name)
                }, {
                    // 处理"进入景区"事件
                    if (data.indoor) {
                        // 跳转到景区内
                        JumpActivity.jumpLandscapeActivity(data.id)
                    } else {
                        // Must be set before drawCirclePath, updateChatAi and openDetailMap, which
                        // all read currentCityItemData for the chosen area.
                        currentCityItemData = data
                        removeMarker(mark)
                        // With a null id no product, included view or route request is made, but
                        // the map still switches to detail mode below.
                        data.id?.let {
                            requestProduct()
                            requestIncludeView(it)
                            requestLinePath(it)
                        }
                        // Cleared before updateInputTitle and updateChatAi so both take their
                        // detail-mode branches: no drop-down icon and the area's own agent.
                        initialMap = false
                        // The circle path is drawn only once a location callback exists, meaning
                        // location updates have already started.
                        locationCallback?.let { drawCirclePath() }
                        updateInputTitle(mark.title)
                        updateChatAi(mark.title)
                        openDetailMap()
                    }
                })
                dialog.show(supportFragmentManager, "MapLandscapeDialog")
            }
        } else {
            val markPoint = mark.position
            // Markers are matched by exact LatLng equality, so a marker only maps back to an item
            // whose coordinates are identical.
            val cluster = getClusterList().find { item ->
                val mapPoint = LatLng(item.mLatLng.latitude, item.mLatLng.longitude)
                mapPoint == markPoint
            }
            if (cluster != null) {
                // A cluster holding one building falls through to the building lookup, so it opens
                // that building like a plain marker.
                if (cluster.mBuildingList.size > 1) {
                    // 聚合点包含多个建筑时，缩放到能显示全部建筑的范围
                    val list = cluster.mBuildingList.map { item -> LatLng(item.latitude, item.longitude) }
                    zoomToSpan(list)
                    return
                }
            }
            val findData = getBuildings().find { item ->
                val mapPoint = LatLng(item.latitude, item.longitude)
                mapPoint == markPoint
            }
            findData?.let { data ->
                if (data.isWc) {
                    val dialog = MapWcDialog()
                    dialog.arguments = Bundle().apply {
                        putSerializable("data", data)
                    }
                    // 显示 Dialog
                    dialog.show(supportFragmentManager, "MapWcDialog")
                    return
                }
                if (data.isRescue) {
                    val dialog = MapRescueDialog()
                    dialog.arguments = Bundle().apply {
                        putSerializable("data", data)
                    }
                    dialog.show(supportFragmentManager, "MapRescueDialog")
                    return
                }
                // Any other building opens the general detail view.
                clickBuildItem(data.toMapDetailData())
            }
        }
    }

    /**
     * 打开 详细地址
     */
    private fun openDetailMap() {
        binding.layoutMore.visibility = View.VISIBLE
        binding.bottomLayout.visibility = View.VISIBLE
        binding.identifyCulturalRelics.visibility =
            if (currentCityItemData?.relicRecognitionSupported == true) View.VISIBLE else View.GONE
        binding.camera.visibility =
            if ((currentCityItemData?.metadata?.photoTemplateCount ?: 0) != 0) View.VISIBLE else View.GONE
        binding.subscribe.visibility = View.VISIBLE
        binding.autoAudioPlayLayout.visibility = View.VISIBLE
        binding.myLocation.visibility = View.VISIBLE
    }

    /**
     * 关闭 详细地址
     */
    private fun closeDetailMap() {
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
        binding.autoAudioPlay.isChecked = MMKVUtil.mapAutoAudioPlay
    }

    private fun updateChatAi(title: String?) {
        if (initialMap) {
            binding.chatView.initData(
                title,
                null,
                MMKVUtil.userAgentId,
                MMKVUtil.userAgentName,
                MMKVUtil.userAgentAvatar,
                MMKVUtil.userVoiceId.toString()
            )
            // In overview mode the user's own voice id is used, turned into text; in detail mode
            // it is the area agent's voice id, which may be null.
            chatAgentVoiceId = MMKVUtil.userVoiceId.toString()
        } else {
            currentCityItemData?.let {
                binding.chatView.initData(
                    title,
                    it.id, it.agent?.id,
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
                chatAgentVoiceId = it.agent?.voiceId
            }
        }
    }

    private fun updateInputTitle(title: String?) {
        if (initialMap) {
            // 设置 Drawable 到指定的方向（这里是右侧）
            val drawable =
                ContextCompat.getDrawable(this, R.drawable.icon_xiala_hei)
            // 设置 Drawable 为右侧图标
            binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
        } else {
            binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }
        binding.title.text = title
        // The chat title is read back from the view, so a null title gives an empty string rather
        // than null.
        binding.chatView.updateTitle(binding.title.text.toString())
    }

    fun getAvatarFloat(): String? {
        return currentCityItemData?.agent?.avatar
    }

    fun getViewTitle(): CharSequence {
        return binding.title.text
    }

}
