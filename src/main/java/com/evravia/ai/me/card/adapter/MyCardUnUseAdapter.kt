/*
 * Shows grouped coupons in one RecyclerView as a flat list of header rows, each followed by its
 * coupon rows. addAllData flattens the groups into mDataTotal, the full list, and copies it into
 * mData, the rows actually shown. Tapping a header flips the expand flag on every entry of its
 * group in mDataTotal and rebuilds mData from it, keeping all headers and only the expanded
 * coupons. Tapping a coupon's rule row shows or hides that coupon's own rule text. Each entry's
 * isRvHeader flag picks its view type.
 */
package com.evravia.ai.me.card.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evravia.ai.R
import com.evravia.ai.databinding.ItemMyCardDataUnuseBinding
import com.evravia.ai.databinding.ItemMyCardTitleUnuseBinding
import com.evravia.middleware.model.CardUnUsedData.CardUnUsedItemData
import com.evravia.middleware.model.CardUnUsedData.CardUnUsedItemData.CardUnUsedCouponsItemData

class MyCardUnUseAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds every header and coupon from the last addAllData; header taps filter from here, so
     * hidden coupons are never lost.
     */
    private val mDataTotal = mutableListOf<CardUnUsedCouponsItemData>()
    private val mData = mutableListOf<CardUnUsedCouponsItemData>()

    /**
     * Null keeps the current rows, and an empty list clears both lists. For group A with 2 coupons
     * and group B with 1, the result is [header A, a1, a2, header B, b1], which is five rows.
     */
    fun addAllData(data: List<CardUnUsedItemData>?) {
        data ?: return
        mData.clear()
        mDataTotal.clear()
        data.forEach {
            val cardType = it.couponType
            val count = it.total
            mData.add(
                CardUnUsedCouponsItemData(
                    isRvHeader = true, isRvCount = count ?: 0,
                    type = cardType
                )
            )

            mData.addAll(it.coupons ?: emptyList())
        }
        // Right after loading, every coupon is shown whatever its isRvExpand value; the filter
        // only applies once a header is tapped.
        mDataTotal.addAll(mData)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_TYPE_TITLE) {
            val binding = ItemMyCardTitleUnuseBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return TitleViewHolder(binding)
        } else {
            val binding = ItemMyCardDataUnuseBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return DataViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (mData[position].isRvHeader) ITEM_TYPE_TITLE else ITEM_TYPE_DATA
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

    private fun dataBindViewHolder(holder: ItemMyCardDataUnuseBinding, position: Int) {
        val mDataTem = mData[position]
        holder.setData(mDataTem)
        val isExpand = mDataTem.isRuleExpand

        val drawable = ContextCompat.getDrawable(
            context,
            if (isExpand) R.drawable.icon_arrow_up_blue1 else
                R.drawable.icon_arrow_down_blue1
        )

        holder.rule.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null,
            drawable, null
        )

        holder.ruleText.visibility = if (isExpand) View.VISIBLE else View.GONE
        holder.space1.visibility = if (isExpand) View.VISIBLE else View.GONE

        // The click flips the flag on the model object, so the state survives view recycling; the
        // rebind then redraws the arrow and the rule text.
        holder.rule.setOnClickListener {
            mDataTem.isRuleExpand = !mDataTem.isRuleExpand
            notifyItemChanged(position)
        }
    }

    private fun titleBindViewHolder(holder: ItemMyCardTitleUnuseBinding, position: Int) {
        val mDataTem = mData[position]
        // For a total of 3 this reads the label followed by （3）, in full-width brackets.
        holder.title.text = "${mDataTem.type?.label}（${mDataTem.isRvCount}）"
        updateTitleStatus(mDataTem.isRvExpand, holder.title)

        holder.title.setOnClickListener {
            // The header's own flag is read here, and the new value is written back to it along
            // with its group below, because a header matches its own type.
            val isExpand = !mDataTem.isRvExpand
            updateTitleStatus(isExpand, holder.title)

            // Entries are matched by type value, so all entries with a null type or a null value
            // fall into one group.
            val sameTypeList = mDataTotal.filter {
                it.type?.value == mDataTem.type?.value
            }

            sameTypeList.forEach {
                it.isRvExpand = isExpand
            }

            val list = mutableListOf<CardUnUsedCouponsItemData>()

            // Coupons from other groups stay visible only if their own isRvExpand is true. In the
            // example, collapsing A gives [header A, header B, b1] when b1 is expanded, or just
            // the two headers when it is not.
            mDataTotal.filter {
                it.isRvHeader || it.isRvExpand
            }.forEach {
                list.add(it)
            }

            mData.clear()
            mData.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Sets only the end drawable of the header text, chosen by the expand state.
     */
    private fun updateTitleStatus(isExpand: Boolean, title: TextView) {
        if (isExpand) {
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(context, R.drawable.card_title_fold), null,
            )
        } else {
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(context, R.drawable.card_title_xiala),
                null,
            )
        }
    }

    class DataViewHolder(val binding: ItemMyCardDataUnuseBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    class TitleViewHolder(val binding: ItemMyCardTitleUnuseBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    companion object {
        /**
         * Any two distinct ints work here; they only tell onCreateViewHolder which layout to
         * inflate.
         */
        private const val ITEM_TYPE_TITLE = 1001
        private const val ITEM_TYPE_DATA = 1002
    }
}
