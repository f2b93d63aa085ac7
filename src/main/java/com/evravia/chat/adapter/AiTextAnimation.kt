/*
 * Types an AI reply into a chat row one prefix at a time, every 30 ms, and keeps the row's data
 * item in step; the adapter's listener gets true on each step and false once at the end.
 */
package com.evravia.chat.adapter

import com.evravia.chat.bean.ChatTourListData
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * 逐字显示 AI 回复文本的动画
 */
suspend fun animateAiText(
    adapter: ChatTourAdapter,
    holder: ChatTourAdapter.LeftViewHolder,
    position: Int,
    content: String,
    currentIndex: Ref.IntRef
) {
    while (currentIndex.element <= content.length) {
        // The post-increment uses the old index, so for content "Hi" from 0 the row shows "", "H",
        // then "Hi", and the shared index ends at 3.
        val currentContent = content.substring(0, currentIndex.element++)
        holder.binding.content.text = currentContent
        (adapter.mData[position] as ChatTourListData).content = currentContent
        holder.binding.audio.text = "${adapter.calculateAudioLength(currentContent)}\""
        adapter.aiChatTextAniListener?.invoke(true)
        delay(30)
    }
    holder.binding.audio.text = "${adapter.calculateAudioLength(content)}\""
    adapter.aiChatTextAniListener?.invoke(false)
}
