package com.ai.utils.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import coil.dispose
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import androidx.core.graphics.drawable.toBitmap
import com.ai.utils.R
import com.ai.utils.ext.dp
import com.ai.utils.net.ApiUtil

/**
 * Image loading through Coil's app-wide loader (MyApplication builds it with the GIF and video
 * frame decoders). A String url that is neither http(s) nor an existing file is taken as a path on
 * the image host. Radii are in dp.
 */
object CoilUtil {

    private fun data(url: Any?): Any? = if (url is String) ApiUtil.getImageHost(url) else url

    /**
     * @param hasHolder show the default image while loading and on failure
     * @param isCircle crop to a circle; otherwise radius rounds the corners
     */
    fun ImageView.coilLoadImage(
        url: Any?,
        hasHolder: Boolean = true,
        isCircle: Boolean = false,
        radius: Float = 0f,
        crossFade: Boolean = true,
    ) {
        load(data(url)) {
            crossfade(crossFade)
            if (hasHolder) {
                placeholder(R.drawable.coil_default)
                error(R.drawable.coil_default)
            }
            if (isCircle) transformations(CircleCropTransformation())
            else if (radius > 0f) transformations(RoundedCornersTransformation(radius.dp))
        }
    }

    @JvmName("coilLoadImageOf")
    fun coilLoadImage(
        view: ImageView?,
        url: Any?,
        hasHolder: Boolean = true,
        isCircle: Boolean = false,
        radius: Float = 0f,
        crossFade: Boolean = true,
    ) {
        view?.coilLoadImage(url, hasHolder, isCircle, radius, crossFade)
    }

    fun ImageView.coilLoadImageRoundCorner(
        url: Any?,
        topLeftRadius: Float = 0f,
        topRightRadius: Float = 0f,
        bottomLeftRadius: Float = 0f,
        bottomRightRadius: Float = 0f,
    ) {
        load(data(url)) {
            placeholder(R.drawable.coil_default)
            error(R.drawable.coil_default)
            transformations(
                RoundedCornersTransformation(topLeftRadius.dp, topRightRadius.dp, bottomLeftRadius.dp, bottomRightRadius.dp)
            )
        }
    }

    /**
     * Loads the image at width x height px into the view and calls onSuccess once it is shown (for
     * views drawn off screen, such as map markers).
     */
    fun coilLoadImageByResult(
        view: ImageView,
        url: Any?,
        width: Int,
        height: Int,
        roundedCornersSize: Float = 0f,
        onSuccess: () -> Unit
    ) {
        view.load(data(url)) {
            size(width, height)
            allowHardware(false)
            if (roundedCornersSize > 0f) transformations(RoundedCornersTransformation(roundedCornersSize.dp))
            listener(onSuccess = { _, _ -> onSuccess() })
        }
    }

    fun ImageView.coilClear() {
        dispose()
        setImageDrawable(null)
    }

    @JvmName("coilClearOf")
    fun coilClear(view: ImageView?) {
        view?.coilClear()
    }

    /**
     * Fetches the image as a bitmap; listener gets (bitmap, true) on success, or (an empty 1x1
     * bitmap, false) when the url is empty or the load fails.
     */
    fun loadImageBitmap(
        context: Context?,
        url: String?,
        radius: Float = 0f,
        isCircle: Boolean = false,
        allowHardware: Boolean = true,
        listener: (Bitmap, Boolean) -> Unit
    ) {
        if (context == null) return
        val failed = { listener(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), false) }
        if (url.isNullOrEmpty()) {
            failed()
            return
        }
        val request = ImageRequest.Builder(context)
            .data(data(url))
            .allowHardware(allowHardware)
            .apply {
                if (isCircle) transformations(CircleCropTransformation())
                else if (radius > 0f) transformations(RoundedCornersTransformation(radius.dp))
            }
            .target(
                onSuccess = { drawable ->
                    listener((drawable as? BitmapDrawable)?.bitmap ?: drawable.toBitmap(), true)
                },
                onError = { failed() }
            )
            .build()
        context.imageLoader.enqueue(request)
    }

    /**
     * Plays a GIF (or shows a still image) in the view; the app's loader decodes GIFs.
     */
    fun loadGif(view: ImageView?, url: String?) {
        view?.load(data(url))
    }

    fun loadImageByRes(view: ImageView?, resId: Int) {
        view?.load(resId)
    }

    /**
     * Shows the video's first frame; the app's loader decodes video frames.
     */
    fun loadVideoFirstFrameImage(view: ImageView?, url: String?) {
        view?.load(data(url))
    }
}
