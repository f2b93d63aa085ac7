// Stand-in for BaseRvMultipleDataBindingAdapter of com.zl.recyclerviewext (not served by any
// registry): an adapter that shows each item with the data-binding layout registered for its class.
package com.zl.recyclerviewext

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseRvMultipleDataBindingAdapter : BaseRvAdapter<Any, BaseRvMultipleDataBindingAdapter.VH>() {

    class VH(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private class ItemType(
        val dataClz: Class<*>,
        val inflate: (LayoutInflater, ViewGroup) -> ViewDataBinding,
        val bind: (ViewDataBinding, Any, Int) -> Unit,
    )

    private val itemTypes = mutableListOf<ItemType>()

    /**
     * Items of [clsModel] (or a subclass) are shown with [layoutRes] and bound by [block]; the item
     * views are inflated in the RecyclerView's own context.
     */
    fun <T : Any, B : ViewDataBinding> registerItemLayout(
        context: Context?,
        layoutRes: Int,
        clsModel: Class<T>,
        block: (binding: B, data: T, position: Int) -> Unit,
    ) {
        addItemType(clsModel, { inflater, parent -> DataBindingUtil.inflate(inflater, layoutRes, parent, false) }, block)
    }

    inline fun <reified T : Any, B : ViewDataBinding> registerItemLayout(
        context: Context?,
        layoutRes: Int,
        noinline block: (binding: B, data: T, position: Int) -> Unit,
    ) = registerItemLayout(context, layoutRes, T::class.java, block)

    @Suppress("UNCHECKED_CAST")
    internal fun <T : Any, B : ViewDataBinding> addItemType(
        dataClz: Class<T>,
        inflate: (LayoutInflater, ViewGroup) -> ViewDataBinding,
        bind: (B, T, Int) -> Unit,
    ) {
        val type = dataClz.kotlin.javaObjectType
        itemTypes.removeAll { it.dataClz == type }
        itemTypes += ItemType(type, inflate, bind as (ViewDataBinding, Any, Int) -> Unit)
    }

    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        return itemTypes.indexOfFirst { it.dataClz.isInstance(item) }
            .also { check(it >= 0) { "No item layout registered for ${item.javaClass.name}" } }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val holder = VH(itemTypes[viewType].inflate(LayoutInflater.from(parent.context), parent))
        holder.itemView.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) itemClickListener?.invoke(view, data[position], position)
        }
        holder.itemView.setOnLongClickListener { view ->
            val position = holder.bindingAdapterPosition
            position != RecyclerView.NO_POSITION &&
                itemLongClickListener?.invoke(view, data[position], position) == true
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        itemTypes[holder.itemViewType].bind(holder.binding, data[position], position)
        holder.binding.executePendingBindings()
    }
}
