/*
 * Markwon plugin for the chat list's Markdown. Images are sized by FixedImageSizeResolver against
 * the screen's pixel width and height, block quotes and headings go to the custom visitors, and
 * async images are scheduled once text is set.
 */
package com.evravia.chat.adapter

import android.widget.TextView
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.image.AsyncDrawableScheduler
import org.commonmark.node.BlockQuote
import org.commonmark.node.Heading

/**
 * 聊天列表使用的 Markdown 渲染插件
 */
class ChatTourMarkwonPlugin(private val adapter: ChatTourAdapter) : AbstractMarkwonPlugin() {
    /**
     * 文本设置后，通过 [AsyncDrawableScheduler] 调度异步图片的绘制
     *
     * @see [FixedImageSizeResolver]
     */
    override fun afterSetText(textView: TextView) {
        // This attaches the TextView's async drawables to it, so loaded images can redraw the
        // view.
        AsyncDrawableScheduler.schedule(textView)
    }

    /**
     * 配置渲染器
     */
    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
        /**
         * 使用固定尺寸的图片尺寸计算器
         */
        builder.imageSizeResolver(
            FixedImageSizeResolver(
                adapter.context.resources.displayMetrics.widthPixels,
                adapter.context.resources.displayMetrics.heightPixels
            )
        )
    }

    /**
     * 配置引用和标题的渲染样式
     */
    override fun configureVisitor(builder: MarkwonVisitor.Builder) {
        builder.on(BlockQuote::class.java, BlockQuoteVisitor(adapter))
        // HeadingVisitor is an object, so the same instance is shared by every plugin.
        builder.on(Heading::class.java, HeadingVisitor)
    }
}
