/*
 * Styles Markdown headings of levels 1 to 3 as white text of decreasing size, 18, 17 and 16 dp,
 * and adds nothing for deeper levels. Like the block-quote visitor, it measures the builder before
 * and after visiting the heading's children to find the range to span.
 */
package com.evravia.chat.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.ai.utils.ext.getDp
import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.Heading
import kotlin.math.roundToInt

/**
 * 标题 # 样式
 */
object HeadingVisitor: MarkwonVisitor.NodeVisitor<Heading> {
    override fun visit(visitor: MarkwonVisitor, heading: Heading) {
        val level = heading.level
        val start = visitor.length()
        visitor.visitChildren(heading)
        val end = visitor.length()
        // Levels 4 to 6 fall through to else and keep only whatever the children produced, with no
        // size or colour added here.
        when(level) {
            1 -> {
                // 一级：字号 18dp，颜色纯白 (不透明)
                val size = 18f.getDp().roundToInt()
                visitor.builder().setSpan(ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                visitor.builder().setSpan(AbsoluteSizeSpan(size), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            2 -> {
                // 二级：字号 17dp，颜色纯白 (不透明)
                val size = 17f.getDp().roundToInt()
                visitor.builder().setSpan(ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                visitor.builder().setSpan(AbsoluteSizeSpan(size), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            3 -> {
                // 三级：字号 16dp，颜色纯白 (不透明)
                val size = 16f.getDp().roundToInt()
                visitor.builder().setSpan(ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                visitor.builder().setSpan(AbsoluteSizeSpan(size), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            else -> {}
        }
    }
}
