/*
 * Shows one image in full screen from a URL passed as a string extra through launchActivity.
 * initData keeps the URL in the url field and loads it as a bitmap into the image view. A long
 * press fetches the same URL again and saves the bitmap to the gallery, with a toast for success
 * or failure. Without the extra, nothing loads and url stays null.
 */
package com.evravia.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.toast
import com.ai.utils.image.CoilUtil
import com.ai.utils.image.ImageUtil
import com.evravia.chat.databinding.ActivityImagePreviewBinding
import com.evravia.language.utils.StringHelper

class ImagePreviewActivity : BaseActivity(), View.OnClickListener {

    companion object {
        private const val BUNDLE_URL = "url"
        /**
         * Puts the URL, null included, into the intent under BUNDLE_URL before starting the
         * activity.
         */
        fun launchActivity(context: Context, url: String?) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
            intent.putExtra(BUNDLE_URL, url)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityImagePreviewBinding

    /**
     * Holds the URL that was shown. It is set only when the extra is present and is read by the
     * long-press handler.
     */
    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImagePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.iconBack.marginTopStatusBarHeight()
        initData()
        initBg()
        initClickListener()
    }

    private fun initData() {
        intent?.let {
            val mUrl = it.getStringExtra(BUNDLE_URL)
            mUrl?.let { url ->
                this@ImagePreviewActivity.url = url
                // The success flag is ignored here, so the view is given whatever bitmap the
                // callback supplies.
                CoilUtil.loadImageBitmap(this@ImagePreviewActivity, url) { bitmap, _ ->
                    binding.image.setImageBitmap(bitmap)
                }
            }
        }
    }

    private fun initBg() {
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        // Returning false marks the long press as not consumed, while the download has already
        // been started.
        binding.image.setOnLongClickListener {
            requestDownLoadImage(url)
            return@setOnLongClickListener false
        }
    }

    private fun requestDownLoadImage(url: String?) {
        val context = this
        // Loads the bitmap a second time for saving. The success toast comes only from the save
        // callback, and a failed load shows the failure toast.
        CoilUtil.loadImageBitmap(context, url) { bitmap, isSuccess ->
            if (isSuccess) {
                ImageUtil.saveImageToGallery(context, bitmap) {
                    toast(
                        StringHelper.getString(
                            context,
                            com.ai.utils.R.string.toast_save_image_to_gallery_success
                        )
                    )
                }
            } else {
                toast(
                    StringHelper.getString(
                        context,
                        com.ai.utils.R.string.toast_save_image_to_gallery_fail
                    )
                )
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Closes the screen through finishAfterTransition so that any exit transition can
            // play.
            R.id.icon_back -> this.finishAfterTransition()
        }
    }
}
