/*
 * Displays a growing list of image source strings in a RecyclerView: callers feed strings through
 * addAllData, and each row inflates the item binding and loads its string into the image view with
 * the adapter's fixed corner radius.
 */
package com.evravia.ai.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ai.utils.adapter.BaseViewHolder
import com.ai.utils.image.CoilUtil
import com.evravia.ai.databinding.ItemCheckFootImageBinding

class CheckFootImageAdapter(private val context: Context, private val radius: Float = 0f) :
    RecyclerView.Adapter<BaseViewHolder>() {

    private val mData = mutableListOf<String>()

    fun addAllData(data: List<String>?) {
        // A null list is ignored and triggers no refresh.
        data ?: return
        // Appends rather than replaces, so two calls with two strings each give four rows.
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemCheckFootImageBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        with(holder.binding as ItemCheckFootImageBinding) {
            CoilUtil.coilLoadImage(image, mData[position], false, false, radius)
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

}
