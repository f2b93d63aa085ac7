/*
 * Renders Markdown block quotes in the chat list as grey text at a fixed size. It records the
 * builder length before and after visiting the quote's children, then puts a colour span and a
 * size span over that range.
 */
package com.evravia.chat.adapter

import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.ai.utils.R
import com.ai.utils.ext.getDp
import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.BlockQuote
import kotlin.math.roundToInt

/**
 * 引用 > 样式
 */
class BlockQuoteVisitor(private val adapter: ChatTourAdapter) : MarkwonVisitor.NodeVisitor<BlockQuote> {
    override fun visit(visitor: MarkwonVisitor, blockQuote: BlockQuote) {
        val start = visitor.length()
        // The children are rendered first, so start and end enclose exactly the quote's text; an
        // empty quote gives start equal to end.
        visitor.visitChildren(blockQuote)
        val end = visitor.length()
        val color = ContextCompat.getColor(adapter.context, R.color.color8D9095)
        visitor.builder().setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置字号：14dp 转换为像素
        val textSizeFloat = 14f
        val textSizePx = textSizeFloat.getDp().roundToInt()

        // The single-argument AbsoluteSizeSpan takes pixels, which is why the size is converted
        // and rounded first.
        visitor.builder().setSpan(AbsoluteSizeSpan(textSizePx), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
