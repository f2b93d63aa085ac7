/*
 * Shows a dropdown popup listing camera model items in a vertical RecyclerView on a rounded
 * background. The init block sets up the window and then fills the list, so the rows exist before
 * showPopup places the window below an anchor view. Tapping a row's title passes that item to the
 * listener from setSelectListener and closes the popup. The listener is read only at tap time, so
 * it may be set after construction.
 */
package com.evravia.ai.me.photo.dialog

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.image.BackgroundUtil
import com.tugugu.www.R
import com.evravia.ai.databinding.ItemPopPhotoModelBinding
import com.evravia.ai.databinding.PopPhotoModelBinding
import com.evravia.ai.model.PhotoAiCameraModelData.PhotoAiCameraModelItemData
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical

class PhotoModelPopWindow(
    context: Context,
    private val list: List<PhotoAiCameraModelItemData>,
) : PopupWindow(context) {


    private val binding: PopPhotoModelBinding = PopPhotoModelBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * Null until setSelectListener runs; a tap before then still dismisses the popup without
     * reporting a choice.
     */
    private var selectListener: ((data: PhotoAiCameraModelItemData) -> Unit?)? = null


    init {
        // 设置布局
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // A background drawable is set so PopupWindow can handle outside touches and dismiss
        // itself.
        setBackgroundDrawable(BitmapDrawable())
        animationStyle = R.anim.dialog_alpha_show
        isOutsideTouchable = true
        initBg()
        initListRecyclerView()
    }

    /**
     * 设置颜色
     */
    private fun initBg() {
        val bg2f4af3 = BackgroundUtil.createBackground("2A3361", radius = 7f)
        binding.recyclerView.background = bg2f4af3
    }

    private fun initListRecyclerView() {
        val recyclerView = binding.recyclerView
        recyclerView.vertical()
        val function: (view: ItemPopPhotoModelBinding, data: PhotoAiCameraModelItemData, position: Int) -> Unit =
                { binding, data, _ ->
                    binding.data = data
                    binding.title.setOnClickListener {
                        selectListener?.invoke(data)
                        dismiss()
                    }
                }
        //取消动画
        val itemAnimator = recyclerView.itemAnimator
        // With change animations off, a row that refreshData rebinds updates in place without a
        // crossfade.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
            itemAnimator.changeDuration = 0
        }
        // An adapter is created only if none is set. The registration then maps
        // PhotoAiCameraModelItemData to item_pop_photo_model with the bind function, and any other
        // adapter type throws a RuntimeException.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        (recyclerView.adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(
                recyclerView.context,
                com.evravia.ai.R.layout.item_pop_photo_model,
                PhotoAiCameraModelItemData::class.java,
                function
        ) ?: throw RuntimeException("使用的适配器不支持多样式布局")
        //填充数据
        binding.recyclerView.refreshData(list)
    }

    fun setSelectListener(listener: ((data: PhotoAiCameraModelItemData) -> Unit?)) {
        selectListener = listener
    }

    fun showPopup(anchor: View) {
        // 显示PopupWindow
        showAsDropDown(anchor)
    }
}
