package com.evravia.map

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.evravia.map.databinding.ActivityMapBinding
import com.evravia.map.model.IncludeViewData
import com.evravia.map.model.MapData
import com.evravia.map.model.MapPointData
import com.evravia.map.util.baidu2Gaode
import com.evravia.middleware.JumpActivity
import com.zl.recyclerviewext.refreshData
import kotlinx.coroutines.launch

class MapActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityMapBinding

    private lateinit var aMap: AMap

    /**
     * 当前城市数据
     * */
    private var currentCityData: MapData.MapItemData? = null

    /**
     * 当前点击的城市的点位数据(建筑物)
     * */
    private var currentCityItemData: MapPointData.MapPointItemData? = null

    /**
     * 是否是初始化地图
     * */
    private var initialMap: Boolean = false

    private var payGuide = false

    /**
     * 当前自动播放语音的建筑物
     * */
    var autoAudioPlayData: IncludeViewData.IncludeViewItemData? = null

    /**
     * 初始化请求
     * */
    private fun initRequest(id: Int) {
        lifecycleScope.launch {
            //获取城市列表
            val request = viewModel.requestCities()
            val data = request?.data
            // If the city list is missing, the stored list keeps its previous contents.
            data?: return@launch
            //保存
            cityDataList.clear()
            cityDataList.addAll(data)
            //取传入id对应的城市
            val result = cityDataList.find { it.id == id }
            // An id with no matching city stops here, after the list has already been replaced.
            result?: return@launch
            //初始化模糊视图
            initBlur()
            currentCityData = result
            //更新输入框标题
            updateInputTitle(result.displayName)
            //更新AI topbar
            updateChatAi(result.displayName)

            //百度坐标转换为高德坐标
            val gaode = baidu2Gaode(LatLng(result.latitude,result.longitude))
            //移动到城市的经纬度
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(gaode, 14f))
            //请求建筑物点位
            requestCityPoint(result.id)
        }
    }

    /**
     * 自动播放顶部简介语音
     * */
    private fun autoPlayBrief() {
        // Only the first building with type 6 is played; with none, nothing happens.
        val result = buildings.find { it.type == 6 }?:return
        updateRecord(result, "auto_play")
    }

    /**
     * 刷新简介
     * */
    private fun refreshRecordRecyclerView(scrollToRecord: Boolean = false) {
        val mutableList = buildings.filter { it.isBuilding }.toMutableList()
        val result = buildings.find { it.type == 6 }
        // The type 6 item is put at position 0, ahead of the isBuilding items, so the scroll index
        // below is counted in this combined list.
        result?.let { mutableList.add(0,it) }
        //刷新列表
        binding.recordRecyclerView.refreshData(mutableList)
        //是否需要滚动到当前语音播放的item
        if (scrollToRecord && autoAudioPlayData != null) {
            mutableList.forEachIndexed { index, item ->
                if (autoAudioPlayData?.id == item.id) {
                    binding.recordRecyclerView.scrollToPosition(index)
                    // Return stops at the first item whose id matches; if none matches, the list
                    // is left at its current position.
                    return
                }
            }
        }
    }

    /**
     * 请求全部的城市的点位
     * @param id: 城市id
     * */
    private fun requestCityPoint(id:Int){
        lifecycleScope.launch {
            val request = viewModel.requestCityPoint(id)
            val data = request?.data
            data?:return@launch
            // The old points are replaced only after new data arrives, so a failed request leaves
            // the previous markers.
            mapDataList.clear()
            mapDataList.addAll(data)
            //清除marker
            clearMap()
            //创建城市点位视图
            createCityView()
        }
    }

    /**
     * 单个点位详情
     * @param id: 点位id
     * */
    private fun requestAttractionsDetails(id:Int){
        lifecycleScope.launch {
            val request = viewModel.requestAttractionsDetails(id)
            val data = request?.data
            data?:return@launch
            // Indoor points open another activity and close this one, so none of the detail-map
            // state below is set for them.
            if(data.indoor){
                //室内景点 跳转对应的Activity
               JumpActivity.jumpLandscapeActivity(data.id)
                finishAfterTransition()
            }else{
                //数据保存
                currentCityItemData = data
                //请求建筑内部点数据
                data.id?.let {
                    requestProduct()
                    requestIncludeView(it)
                    //请求线路
                    requestLinePath(it)
                }
                //更新不是初始化地图
                initialMap = false
                //更新title
                updateInputTitle(data.name)
                //更新AI topbar
                updateChatAi(data.name)
                //打开建筑物地图
                openDetailMap()
            }
        }
    }

    /**
     * 请求线路
     * */
    private fun requestLinePath(lineId:String){
        // The list is cleared before the request, so if the request fails or returns nothing it
        // stays empty. Only the sites of the first route are kept.
        lineList.clear()
        lifecycleScope.launch {
            val request = viewModel.requestRoutes(lineId)
            val data = request?.data
            data?:return@launch
            //有数据
            if(data.isNotEmpty()){
                data[0]. sites?.run {
                    if(isNotEmpty()){
                        lineList.addAll(this)
                    }
                }
            }
        }
    }

    /**
     * 请求是否开启自动播放语音时
     * */
    private fun requestPlayGuide(id:String,next:()->Unit){
        // The remote check runs only when payGuide is true; otherwise next() runs at once. When
        // the request returns no data, next() is never called and auto audio play is switched off
        // in storage and in the UI.
        if(payGuide){
            lifecycleScope.launch {
                val request = viewModel.requestPlayGuide(id)
                val data = request?.data
                if(data!=null){
                    updateMapAiChatFreeCount(data.remainingCredits)
                    next()
                }else{
                    //无数据时关闭自动播放
                    MMKVUtil.saveMapAutoAudioPlay(false)
                    updateAutoAudioPlayStatus()
                }
            }
        }else{
            next()
        }
    }
}
