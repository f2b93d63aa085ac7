/*
 * Makes a Markwon image clickable: a tap looks up the image's destination in the adapter's
 * videoMap and opens the video player when the mapped URL ends in .mp4, otherwise the single-image
 * preview of the destination.
 */
package com.evravia.chat.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.evravia.middleware.JumpActivity
import io.noties.markwon.image.AsyncDrawableSpan

class VideoLinkSpan(
    private val span: AsyncDrawableSpan,
    private val adapter: ChatAdapter // 引用 ChatAdapter 实例以读取 videoMap
) : ClickableSpan() {

    override fun onClick(widget: View) {
        val drawable = span.drawable
        val destination: String? = drawable?.destination

        // 从 videoMap 中查找图片对应的视频地址
        val videoUrl = destination?.let { adapter.videoMap[it] }


        // A missing mapping or a non-.mp4 URL falls through to image preview, which receives null
        // when the span has no drawable.
        if (videoUrl != null && videoUrl.endsWith(".mp4")) {
            JumpActivity.jumpVideoActivity(videoUrl)
        } else {
            JumpActivity.jumpImageSinglePreviewActivity(destination)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // 不调用 super，保持原有绘制样式（无下划线和链接颜色）
    }
}
