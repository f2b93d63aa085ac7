/*
 * Feeds a list of strings to a RecyclerView, one banner item binding per string. The list only
 * grows through addAllData, which appends, so a caller must call clear first to replace the
 * contents.
 */
package com.evravia.ai.city.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ai.utils.adapter.BaseViewHolder
import com.evravia.ai.databinding.ItemHomeCityDetailBannerBinding

class HomeCityDetailBannerAdapter(private val context: Context) :
    RecyclerView.Adapter<BaseViewHolder>() {

    private val mData = ArrayList<String>()

    fun clear() {
        // When the list is already empty, no refresh is sent.
        if (mData.isNotEmpty()) {
            mData.clear()
            notifyDataSetChanged()
        }
    }

    fun addAllData(data: List<String>?) {
        // Null input leaves the list untouched and sends no update.
        if (data == null) {
            return
        }
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemHomeCityDetailBannerBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always builds this binding type.
        val binding = holder.binding as ItemHomeCityDetailBannerBinding
        binding.data = mData[position]
    }

    override fun getItemCount(): Int = mData.size
}
