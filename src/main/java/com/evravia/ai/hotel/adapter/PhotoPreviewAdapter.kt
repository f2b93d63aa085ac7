/*
 * Shows a list of image strings in a RecyclerView. Rows are filled only by appending through
 * addAllData. Each bound row passes its string to CoilUtil.loadImageBitmap and shows the bitmap
 * that the callback delivers.
 */
package com.evravia.ai.hotel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ai.utils.adapter.BaseViewHolder
import com.ai.utils.image.CoilUtil
import com.evravia.ai.databinding.ItemPhotoPreviewBinding

class PhotoPreviewAdapter(private val context: Context) : RecyclerView.Adapter<BaseViewHolder>() {

    private val mData = mutableListOf<String>()

    /**
     * A null list is ignored. Otherwise items are appended after the current ones rather than
     * replacing them, so repeated calls add up, and the whole list is then redrawn.
     */
    fun addAllData(data: List<String>?) {
        if(data == null) return
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder {
        val binding = ItemPhotoPreviewBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
    ) {
        val binding = holder.binding as ItemPhotoPreviewBinding
        val s = mData[position]
        // Only the bitmap is used; the loadByNet flag is ignored.
        CoilUtil.loadImageBitmap(context, s){ bitmap,loadByNet ->
            binding.image.setImageBitmap(bitmap)
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

}
