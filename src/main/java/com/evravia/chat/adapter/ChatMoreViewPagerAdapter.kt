/*
 * Pages a list of action keys (report, phone, audio-dialog toggle, bond, rest) into grid pages.
 * Each outer item is a page holding a nested grid RecyclerView that shows at most maxItemSize
 * keys. Callers fill the key list through one of the addAllData overloads, which replace the
 * contents and trigger a full rebind. onBindViewHolder then hands each page its slice of the list.
 * Each cell is drawn by the item binder set up once per ViewHolder, and clicks come back through
 * onBindViewHolder's listener to the callback given to setMoreItemClickListener, while the
 * audio-dialog key reads and writes a per-siteId flag in MMKVUtil.
 */
package com.evravia.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.toast
import com.ai.utils.image.BackgroundUtil
import com.evravia.chat.R
import com.evravia.chat.databinding.ItemChatTourItemMoreBinding
import com.evravia.chat.databinding.ItemChatTourMoreBinding
import com.evravia.language.utils.StringHelper
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.refreshItem
import com.zl.recyclerviewext.vertical

/**
 * siteId keys the stored audio-dialog flag and decides whether the audio-dialog entry is offered;
 * maxItemSize is both the page size and the grid's column count.
 */
class ChatMoreViewPagerAdapter(
    private val context: FragmentActivity,
    private val siteId: String? = null,
    private val maxItemSize: Int = 4
) :
    RecyclerView.Adapter<ChatMoreViewPagerAdapter.ViewHolder>() {

    /**
     * Receives the key of every tapped entry; stays null until setMoreItemClickListener is called,
     * and taps are then only handled locally.
     */
    private var itemClickListener: ((String) -> Unit)? = null


    companion object {
        const val MORE_LIST_REPORT = "more_list_report"
        const val MORE_LIST_PHONE = "more_list_phone"
        const val MORE_LIST_AUDIO_DIALOG = "more_list_audio_dialog"
        const val MORE_LIST_BOND = "more_list_bond"
        const val MORE_LIST_REST = "more_list_rest"
    }


    fun setMoreItemClickListener(itemClickListener: (String) -> Unit) {
        this.itemClickListener = itemClickListener
    }


    /**
     * Flat list of keys in display order; pages are consecutive slices of it, so its order decides
     * which page each entry lands on.
     */
    private val mData = mutableListOf<String>() // 初始化一个可变列表

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemChatTourMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            siteId,
            maxItemSize
        )
    }

    /**
     * Replaces all keys with the given list as-is; a key matching no branch of the item binder
     * gets no icon or label from it.
     */
    fun addAllData(list: List<String>) {
        mData.clear()
        mData.addAll(list) // 添加数据到现有列表
        notifyDataSetChanged()
    }

    /**
     * isMapChat is checked first, so passing both flags gives the map-chat list, which game mode
     * shares. Otherwise a non-empty siteId adds the audio-dialog entry, giving five keys and, with
     * the default maxItemSize of 4, two pages instead of one.
     */
    fun addAllData(isMapChat: Boolean = false, isChatGame: Boolean = false) {
        mData.clear()

        if (isMapChat) {
            // Handle map chat
            val mapData = arrayListOf(
                MORE_LIST_REST, MORE_LIST_BOND, MORE_LIST_REPORT
            )
            mData.addAll(mapData)
        } else if (isChatGame) {
            val mapData = arrayListOf(
                MORE_LIST_REST, MORE_LIST_BOND, MORE_LIST_REPORT
            )
            mData.addAll(mapData)
        } else {
            // Handle other scenarios
            if (siteId?.isNotEmpty() == true) {
                val masterData = arrayListOf(
                    MORE_LIST_PHONE, MORE_LIST_REST,
                    MORE_LIST_AUDIO_DIALOG, MORE_LIST_BOND, MORE_LIST_REPORT
                )
                mData.addAll(masterData)
            } else {
                val normalData = arrayListOf(
                    MORE_LIST_PHONE, MORE_LIST_REST,
                    MORE_LIST_BOND, MORE_LIST_REPORT
                )
                mData.addAll(normalData)
            }
        }

        notifyDataSetChanged()
    }


    /**
     * Page count rounded up: 5 keys with maxItemSize 4 gives 5 / 4 = 1, plus 1 for the remainder,
     * so 2 pages; an empty list gives 0.
     */
    override fun getItemCount() = mData.size / maxItemSize + if (mData.size % maxItemSize != 0) 1 else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val startIndex = position * maxItemSize
        // Clamps the last page to the list end: page 1 of 5 keys gives startIndex 4 and endIndex
        // 5, so the slice holds one key.
        val endIndex =
            if (startIndex + maxItemSize < mData.size) startIndex + maxItemSize else mData.size
        binding.apply {
            recyclerView.itemClickListener<String> { view, data, position ->
                if (data == MORE_LIST_AUDIO_DIALOG) {
                    // Flips the stored flag for this siteId, then reads it back so the toast
                    // reports the new state.
                    MMKVUtil.saveShowChatStartDialog(siteId, !MMKVUtil.getShowChatStartDialog(siteId))
                    toast(
                        StringHelper.getString(
                            context.resources,
                            if (MMKVUtil.getShowChatStartDialog(siteId)) R.string.toast_chat_audio_dialog_open else R.string.toast_chat_audio_dialog_close
                        )
                    )
                    // Rebinds the tapped cell so the item binder re-reads the flag and swaps the
                    // icon.
                    recyclerView.refreshItem(position)

                }
                // Runs for every key, including the audio-dialog one after its toggle.
                itemClickListener?.invoke(data)
            }
            recyclerView.refreshData(mData.subList(startIndex, endIndex))
        }
    }

    class ViewHolder(itemBinding: ItemChatTourMoreBinding, siteId: String?, maxItemSize: Int) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding = itemBinding

        init {
            itemBinding.recyclerView.apply {
                // Because a page never exceeds maxItemSize keys, each page fills a single row of
                // the grid.
                vertical(spanCount = maxItemSize)
                // context here is the nested RecyclerView's own context because of the enclosing
                // apply. The audio-dialog icon follows the stored flag, so it changes only when
                // the cell is rebound.
                val bindItem: (ItemChatTourItemMoreBinding, String, Int) -> Unit = { binding, data, position ->
                    when (data) {
                        MORE_LIST_REPORT -> {
                            binding.image.setImageResource(R.drawable.chat_report)
                            binding.text.text =
                                StringHelper.getString(context.resources, R.string.chat_report)
                        }

                        MORE_LIST_PHONE -> {
                            binding.image.setImageResource(R.drawable.chat_phone)
                            binding.text.text =
                                StringHelper.getString(context.resources, R.string.ai_chat_phone)
                        }

                        MORE_LIST_BOND -> {
                            binding.image.setImageResource(R.drawable.chat_jiban)
                            binding.text.text =
                                StringHelper.getString(context.resources, R.string.chat_bonds)
                        }

                        MORE_LIST_REST -> {
                            binding.image.setImageResource(R.drawable.chat_rest)
                            binding.text.text =
                                StringHelper.getString(context.resources, R.string.chat_rest)
                        }

                        MORE_LIST_AUDIO_DIALOG -> {
                            binding.image.setImageResource(
                                if (MMKVUtil.getShowChatStartDialog(
                                        siteId
                                    )
                                ) R.drawable.chat_audio_dialog else R.drawable.chat_audio_close_dialog
                            )
                            binding.text.text =
                                StringHelper.getString(context.resources, R.string.chat_audio_dialog)
                        }
                    }

                    with(BackgroundUtil) {
                        // Gives each cell a pressed-state background with radius 5.
                        binding.root.createClickDrawable(
                            pressedColor = com.ai.utils.R.color.color2B2F49,
                            radius = 5F
                        )
                    }
                }
                // 关闭条目变更动画，避免刷新时闪烁
                (itemAnimator as? SimpleItemAnimator)?.apply {
                    supportsChangeAnimations = false
                    changeDuration = 0L
                }
                // Creates the multi-layout adapter only if the grid has none; the cast below
                // throws if an adapter of another type is already set.
                if (adapter == null) {
                    adapter = BaseRvMultipleDataBindingAdapter()
                }
                val multipleAdapter = adapter as? BaseRvMultipleDataBindingAdapter
                    ?: throw RuntimeException("\u4f7f\u7528\u7684\u9002\u914d\u5668\u4e0d\u652f\u6301\u591a\u6837\u5f0f\u5e03\u5c40")
                // Binds String items to the cell layout through bindItem, once per ViewHolder, so
                // recycled pages keep it.
                multipleAdapter.registerItemLayout(
                    context,
                    R.layout.item_chat_tour_item_more,
                    String::class.java,
                    bindItem
                )
            }
        }
    }
}
