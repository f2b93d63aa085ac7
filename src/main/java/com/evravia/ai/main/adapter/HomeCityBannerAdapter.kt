/*
 * Feeds a RecyclerView with city home-page banner items, binding each item's data into an
 * ItemHomeCityBannerBinding layout and passing taps to an optional callback. addAllData appends
 * rather than replaces, so a caller that wants to swap in a new set must call clear first. The
 * listener is read at tap time, so setItemClick can be called before or after data arrives.
 */
package com.evravia.ai.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ai.utils.adapter.BaseViewHolder
import com.evravia.ai.databinding.ItemHomeCityBannerBinding
import com.evravia.ai.model.CityHomePageData.CityHomePageItemData.CityHomePageBannerData

class HomeCityBannerAdapter(private val context: Context) :
    RecyclerView.Adapter<BaseViewHolder>() {
    private val mData: MutableList<CityHomePageBannerData> = mutableListOf()
    private var clickListener: ((Int, CityHomePageBannerData) -> Unit)? = null

    /**
     * Skips the refresh when the list is already empty, so repeated clears cause no redraw.
     */
    fun clear() {
        if (mData.isNotEmpty()) {
            mData.clear()
            notifyDataSetChanged()
        }
    }

    fun setItemClick(clickListener: (Int, CityHomePageBannerData) -> Unit) {
        this.clickListener = clickListener
    }

    fun addAllData(data: List<CityHomePageBannerData>?) {
        if (data == null) return
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            ItemHomeCityBannerBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder is the only place holders are created and it
        // always inflates this binding.
        val binding: ItemHomeCityBannerBinding = holder.binding as ItemHomeCityBannerBinding
        binding.data = mData[position]
        // The lambda captures the position it was bound with, and each data change triggers
        // notifyDataSetChanged, which rebinds every row.
        binding.root.setOnClickListener { clickListener?.invoke(position, mData[position]) }
    }

    override fun getItemCount(): Int {
        return mData.size
    }
}
