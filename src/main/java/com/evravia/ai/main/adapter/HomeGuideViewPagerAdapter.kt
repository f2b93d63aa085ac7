/*
 * Shows guide images in a RecyclerView, where each item is a drawable resource id loaded into the
 * cover view through CoilUtil. Items can only be appended, and each call redraws the whole list.
 */
package com.evravia.ai.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ai.utils.image.CoilUtil
import com.evravia.ai.databinding.ItemHomeGuideBinding

class HomeGuideViewPagerAdapter(private val context: Context) :
    RecyclerView.Adapter<HomeGuideViewPagerAdapter.ViewHolder>() {
    private val mData = mutableListOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHomeGuideBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Appends without clearing: for example, adding an array of three ids to an empty adapter
     * gives a count of 3, and adding the same array again gives 6.
     */
    fun addAllData(data: Array<Int>) {
        mData.addAll(data)
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemHomeGuideBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val d = mData[position]
            // d is a resource id and not a URL, so it is loaded with the by-resource helper.
            CoilUtil.loadImageByRes(cover, d)
        }
    }
}
