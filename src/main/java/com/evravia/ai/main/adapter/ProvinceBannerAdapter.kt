/*
 * Binds province top-banner data into ItemProvinceBannerBinding rows with no click handling. Items
 * are added with addAllData, which appends and ignores null. clear empties the list and refreshes
 * only when something was removed, so a caller must clear before adding to replace the content.
 */
package com.evravia.ai.main.adapter

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ai.utils.adapter.BaseViewHolder
import com.evravia.ai.databinding.ItemProvinceBannerBinding
import com.evravia.ai.model.HomeCityTopData

class ProvinceBannerAdapter(private val context: Context) :
    RecyclerView.Adapter<BaseViewHolder>() {
    private val mData: MutableList<HomeCityTopData.HomeCityTopItemData.HomeCityTopBannerData> =
        mutableListOf()

    fun clear() {
        if (mData.isNotEmpty()) {
            mData.clear()
            notifyDataSetChanged()
        }
    }

    fun addAllData(data: List<HomeCityTopData.HomeCityTopItemData.HomeCityTopBannerData>?) {
        if (data == null) return
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            ItemProvinceBannerBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding: ItemProvinceBannerBinding = holder.binding as ItemProvinceBannerBinding
        binding.data = mData[position]
        // Lets the intro text scroll inside its own bounds when it is longer than the view. A new
        // movement method is set on each bind.
        binding.intro.movementMethod = ScrollingMovementMethod()
    }

    override fun getItemCount(): Int {
        return mData.size
    }
}
