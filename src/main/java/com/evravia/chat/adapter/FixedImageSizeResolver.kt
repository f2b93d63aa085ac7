/*
 * Makes Markwon give every async image the same bounds, Rect(0, 0, imageWidth, imageHeight),
 * whatever the image's own size.
 */
package com.evravia.chat.adapter

import android.graphics.Rect
import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.ImageSizeResolver

class FixedImageSizeResolver(private val imageWidth: Int, private val imageHeight: Int) : ImageSizeResolver() {
    override fun resolveImageSize(drawable: AsyncDrawable): Rect {
        return Rect(0, 0, imageWidth, imageHeight)
    }
}
