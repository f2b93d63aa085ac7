/*
 * Shows photo footprint items in a RecyclerView, each with an image loaded through CoilUtil and a
 * scrollable text; addAllData only appends, and getImageUrl reads URLs by the same positions the
 * adapter binds.
 */
package com.evravia.ai.me.photo.adapter

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ai.utils.adapter.BaseViewHolder
import com.ai.utils.image.CoilUtil
import com.evravia.ai.databinding.ItemPhotoFootPrintPreviewBinding
import com.evravia.ai.model.PhotoFootPrintItemListData.PhotoFootPrintItemData

class PhotoFootPrintPreviewAdapter(
    private val context: Context
) : RecyclerView.Adapter<BaseViewHolder>() {

    private val mData = mutableListOf<PhotoFootPrintItemData>()

    /**
     * 添加全部数据
     */
    fun addAllData(data: List<PhotoFootPrintItemData>?) {
        if (null == data) {
            return
        }
        // Appends rather than replaces, so passing the same list twice shows its items twice.
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemPhotoFootPrintPreviewBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.binding as ItemPhotoFootPrintPreviewBinding
        val data = mData[position]
        val file = data.file
        file?.url.let { imageUrl ->
            binding.image.tag = imageUrl
            // The tag records the URL this view was last bound to, so if a recycled view moves
            // from item 0 to item 5 before item 0's image arrives, the tags no longer match and
            // the late bitmap is dropped.
            CoilUtil.loadImageBitmap(context, url = imageUrl) { bitmap, _ ->
                if (binding.image.tag == imageUrl) {
                    binding.image.setImageBitmap(bitmap)
                }
            }
        }
        binding.content.text = data.content
        binding.content.movementMethod = ScrollingMovementMethod()
    }

    /**
     * 获取对应的图像
     */
    fun getImageUrl(position: Int): String? {
        // Any position at or past the list size yields null instead of throwing.
        if (position < mData.size) {
            return mData[position].file?.url
        }
        return null
    }

    override fun getItemCount(): Int {
        return mData.size
    }
}
