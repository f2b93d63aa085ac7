/*
 * Builds its only view in code instead of from a layout: a black ImageView that fits the whole
 * image inside the screen and keeps its aspect ratio.
 */
package com.evravia.photopreview

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import com.ai.utils.base.BaseActivity
import com.ai.utils.image.CoilUtil.coilLoadImage
import com.alibaba.android.arouter.facade.annotation.Route
import com.evravia.middleware.model.Constants

/**
 * Shows one image full screen (JumpActivity.jumpImageSinglePreviewActivity passes it as photoPath); a tap
 * closes it.
 */
@Route(path = Constants.CAMERA_ACTIVITY_IMAGE_SINGLE_PREVIEW)
class ImageSinglePreviewActivity : BaseActivity() {

    companion object {
        /**
         * Must match the extra name the caller uses.
         */
        private const val BUNDLE_PHOTO_PATH = "photoPath"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = ImageView(this)
        image.setBackgroundColor(Color.BLACK)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        setContentView(image)
        // A missing extra or intent passes null to coilLoadImage.
        image.coilLoadImage(intent?.getStringExtra(BUNDLE_PHOTO_PATH), hasHolder = false)
        // finishAfterTransition reverses any activity transition before closing.
        image.setOnClickListener { finishAfterTransition() }
    }
}
