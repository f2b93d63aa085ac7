// Stand-in for BaseRvAdapter of com.zl.recyclerviewext (a RecyclerView extension library that no
// registry serves): the list, paging counter and click listeners shared by the library's adapters.
package com.zl.recyclerviewext

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRvAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    val data: MutableList<T> = mutableListOf()

    /** Last page loaded: 1 after a refresh, one more after each load-more that succeeded. */
    var page = 1

    var itemClickListener: ((view: View, data: T, position: Int) -> Unit)? = null
    var itemLongClickListener: ((view: View, data: T, position: Int) -> Boolean)? = null

    @SuppressLint("NotifyDataSetChanged")
    open fun refreshData(list: Collection<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    open fun addData(list: Collection<T>) {
        val start = data.size
        data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    open fun removeData(item: T) {
        val index = data.indexOf(item)
        if (index >= 0) {
            data.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun getItemCount() = data.size
}
