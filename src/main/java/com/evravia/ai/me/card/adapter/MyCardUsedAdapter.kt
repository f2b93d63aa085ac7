/*
 * Shows coupon groups as a collapsible list. addAllData flattens each group into a header row
 * followed by its coupons, keeping the full flattened list in mDataTotal and the rows currently
 * shown in mData. getItemViewType picks the title or data layout from each row's isRvHeader flag,
 * and both bind methods read the row at the same position in mData. Clicking a header flips
 * isRvExpand on every entry of that type in mDataTotal and rebuilds mData from headers plus
 * expanded entries, so both lists must share the same item objects.
 */
package com.evravia.ai.me.card.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evravia.ai.R
import com.evravia.ai.databinding.ItemMyCardDataUsedBinding
import com.evravia.ai.databinding.ItemMyCardTitleUnuseBinding
import com.evravia.middleware.model.CardUnUsedData

class MyCardUsedAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Full flattened list in load order, and the source for rebuilding mData on each header click;
     * it is never filtered itself.
     */
    private val mDataTotal: MutableList<CardUnUsedData.CardUnUsedItemData.CardUnUsedCouponsItemData> = ArrayList()

    /**
     * Rows currently displayed; getItemCount and every position lookup use this list.
     */
    private val mData: MutableList<CardUnUsedData.CardUnUsedItemData.CardUnUsedCouponsItemData> = ArrayList()

    /**
     * A null argument returns early and leaves the current rows in place; an empty list clears
     * both lists and shows nothing.
     */
    fun addAllData(data: List<CardUnUsedData.CardUnUsedItemData>?) {
        data ?: return

        mData.clear()
        mDataTotal.clear()

        for (cardUnUsedItemData in data) {
            val type = cardUnUsedItemData.couponType
            // Synthetic header row built from the group's total (0 when null) and type; the shared
            // type later matches it with its own coupons on toggle.
            mData.add(
                CardUnUsedData.CardUnUsedItemData.CardUnUsedCouponsItemData(
                true,
                cardUnUsedItemData.total ?: 0,
                type = type
            ))

            // Coupons follow their header directly; a group with null coupons contributes only its
            // header row.
            mData.addAll(cardUnUsedItemData.coupons ?: emptyList())
        }

        // Both lists hold the same object references, so flags set through mDataTotal are seen by
        // the rows in mData.
        mDataTotal.addAll(mData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than ITEM_TYPE_TITLE gets the data layout.
        if (viewType == ITEM_TYPE_TITLE) {
            val inflater = LayoutInflater.from(parent.context)
            val itemBinding = ItemMyCardTitleUnuseBinding.inflate(inflater, parent, false)
            return TitleViewHolder(itemBinding)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val dataBinding = ItemMyCardDataUsedBinding.inflate(inflater, parent, false)
            return DataViewHolder(dataBinding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (mData[position].isRvHeader) {
            return ITEM_TYPE_TITLE
        } else {
            return ITEM_TYPE_DATA
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DataViewHolder) {
            dataBindViewHolder(holder.binding, position)
        } else if (holder is TitleViewHolder) {
            titleBindViewHolder(holder.binding, position)
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    private fun dataBindViewHolder(holder: ItemMyCardDataUsedBinding, position: Int) {
        val data = mData[position]
        holder.setData(data)
    }

    private fun titleBindViewHolder(holder: ItemMyCardTitleUnuseBinding, position: Int) {
        val data = mData[position]
        holder.title.text = data.type?.label + "（${data.isRvCount}）"
        val isExpand = data.isRvExpand
        updateTitleStatus(isExpand, holder.title)
        // Toggle every item of this coupon type, then rebuild the visible list from headers and expanded items
        holder.title.setOnClickListener {
            // The header shares its group's type, so the loop below also flips data.isRvExpand,
            // and the next click toggles back.
            val isRvExpand = !data.isRvExpand
            updateTitleStatus(isRvExpand, holder.title)
            // Types are matched by value; entries whose type is null also match a header whose
            // type is null.
            val list = mDataTotal.filter {
                data.type?.value == it.type?.value
            }
            list.forEach {
                it.isRvExpand = isRvExpand
            }
            // Example: with groups A [hA,a1,a2] and B [hB,b1] where b1 is collapsed, expanding A
            // gives [hA,a1,a2,hB], and collapsing A again gives [hA,hB].
            val listNew = mDataTotal.filter {
               it.isRvHeader || it.isRvExpand
            }
            mData.clear()
            mData.addAll(listNew)
            notifyDataSetChanged()
        }
    }

    /**
     * Expanded titles show card_title_fold as the end drawable and collapsed ones show
     * card_title_xiala, each at the drawable's intrinsic size.
     */
    private fun updateTitleStatus(isExpand: Boolean, title: TextView) {
        if (isExpand) {
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(context, R.drawable.card_title_fold), null
            )
        } else {
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(context, R.drawable.card_title_xiala), null
            )
        }
    }

    class TitleViewHolder(itemBinding: ItemMyCardTitleUnuseBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val binding = itemBinding
    }

    class DataViewHolder(itemBinding: ItemMyCardDataUsedBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val binding = itemBinding
    }

    companion object {
        private const val ITEM_TYPE_TITLE = 1001
        private const val ITEM_TYPE_DATA = 1002
    }
}
