/*
 * Shows a list of image URL strings, each loaded into its row with CoilUtil using the corner
 * radius given to the constructor, which defaults to 0.
 */
package com.evravia.map.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ai.utils.adapter.BaseViewHolder
import com.ai.utils.image.CoilUtil
import com.evravia.map.databinding.ItemCheckFootImageBinding

class CheckFootImageAdapter(private val context: Context, private val radius: Float = 0f) : RecyclerView.Adapter<BaseViewHolder>() {
    private val mData: MutableList<String> = mutableListOf()

    /**
     * Null is ignored and new URLs are appended after the existing ones, and then the whole list
     * is rebound.
     */
    fun addAllData(data: List<String>?) {
        if (data == null) {
            return
        }
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemCheckFootImageBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.binding as ItemCheckFootImageBinding
        // Every row uses the same radius, fixed when the adapter is built.
        CoilUtil.coilLoadImage(binding.image, mData[position], radius = radius)
    }

    override fun getItemCount(): Int = mData.size
}
