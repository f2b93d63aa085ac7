/*
 * Shows a two-argument vertical list of hotel facilities passed in by launchActivity as a
 * serialized ArrayList extra. onCreate inflates the layout and pushes the back icon below the
 * status bar. It then wires the back click and registers the facility item layout on a multi-type
 * adapter. Only after that does initData hand the list to the RecyclerView. This order means the
 * adapter already has the facility layout registered when the data arrives.
 */
package com.evravia.ai.hotel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.getSerializableCompat
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityHotelFacilityBinding
import com.evravia.ai.databinding.ItemHotelFacilityBinding
import com.evravia.ai.model.HotelData
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import java.util.ArrayList

/**
 * Description: 酒店设施列表
 **/
class HotelFacilityActivity:BaseActivity(), View.OnClickListener {

    companion object {
        private const val BUNDLE_DATA = "data"
        /**
         * 启动酒店设施列表Activity
         * @param context 上下文
         * @param data 酒店设施列表数据
         */
        fun launchActivity(context: Context,data: ArrayList<HotelData.HotelItemData.HotelFacilityData>){
            val intent = Intent(context, HotelFacilityActivity::class.java)
            // ArrayList is Serializable, so it goes through putExtra(String, Serializable). Its
            // elements must also be serializable, or writing the Intent fails.
            intent.putExtra(BUNDLE_DATA, data)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityHotelFacilityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHotelFacilityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initClickListener()
        initFacilityRecyclerView()
        initData()
    }

    /**
     * 初始化数据
     */
    private fun initData(){
        // The type argument must match the list type used in launchActivity. A null result skips
        // the refresh and leaves the list empty.
        intent?.getSerializableCompat<ArrayList<HotelData.HotelItemData.HotelFacilityData>>(BUNDLE_DATA)?.let {
            binding.facilitiesRecyclerView.refreshData(it)
        }
    }

    /**
     * 初始化点击监听
     */
    private fun initClickListener(){
        binding.iconBack.setOnClickListener(this)
    }

    private fun initFacilityRecyclerView(){
        val recyclerView: RecyclerView = binding.facilitiesRecyclerView
        recyclerView.vertical(2)
        // 关闭条目变化动画
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.let {
            it.supportsChangeAnimations = false
            it.changeDuration = 0L
        }
        // An adapter that is already set is kept only if it is a BaseRvMultipleDataBindingAdapter.
        // Any other type reaches the throw below.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        val adapter = recyclerView.adapter as? BaseRvMultipleDataBindingAdapter
            ?: throw RuntimeException("使用的适配器不支持多样式布局")
        // This maps HotelFacilityData items to item_hotel_facility. The binder only sets the row's
        // data variable and ignores the position.
        adapter.registerItemLayout(
            recyclerView.context,
            R.layout.item_hotel_facility,
            HotelData.HotelItemData.HotelFacilityData::class.java
        ) { binding: ItemHotelFacilityBinding, data: HotelData.HotelItemData.HotelFacilityData, _: Int ->
            binding.data = data
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                // finishAfterTransition lets a return transition play, if there is one, before the
                // activity closes.
                finishAfterTransition()
            }
        }
    }
}
