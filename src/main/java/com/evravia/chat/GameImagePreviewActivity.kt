/*
 * Shows a game-invite card built from a ChatTourListData passed as a Serializable extra through
 * launchActivity. The card holds the sender's avatar, nickname and UID, an intro text formatted
 * with the item's money value, and a QR code image. initData also keeps the QR code URL in the url
 * field. A long press on the image view later fetches that URL again as a bitmap through CoilUtil
 * and saves it to the gallery, with a toast that reports the result. If no valid data arrives, the
 * views keep their layout defaults and url stays null.
 */
package com.evravia.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.toast
import com.ai.utils.image.CoilUtil
import com.ai.utils.image.CoilUtil.coilLoadImage
import com.ai.utils.image.ImageUtil
import com.evravia.chat.bean.ChatTourListData
import com.evravia.chat.databinding.ActivityGameImagePreviewBinding
import com.evravia.language.utils.StringHelper

class GameImagePreviewActivity : BaseActivity(), View.OnClickListener {

    companion object {
        private const val BUNDLE_DATA = "data"
        /**
         * A null data is put into the intent as well, and it opens a card with nothing filled in.
         */
        fun launchActivity(context: Context, data: ChatTourListData?) {
            val intent = Intent(context, GameImagePreviewActivity::class.java)
            intent.putExtra(BUNDLE_DATA, data)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityGameImagePreviewBinding

    /**
     * Holds the QR code URL. It is null until initData finds valid data, and the long-press
     * handler reads it at the moment of the press.
     */
    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameImagePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.iconBack.marginTopStatusBarHeight()
        initData()
        initBg()
        initClickListener()
    }

    private fun initData() {
        intent?.let {
            // The safe cast gives null for a missing extra or one of another type, and in that
            // case the whole fill is skipped.
            val data = it.getSerializableExtra(BUNDLE_DATA)
            (data as? ChatTourListData)?.let { item ->
                binding.avatar.coilLoadImage(item.avatar, false, true)
                binding.nickName.text = item.nick
                // Adds a fixed prefix, so a userId of 1024 shows as "UID:1024".
                binding.uid.text = "UID:" + item.userId
                binding.content.text =
                    String.format(
                        StringHelper.getString(resources, R.string.start_game_intro),
                        item.money
                    )
                binding.qrcode.coilLoadImage(item.qrcode)
                // The same QR code address is kept so that a long press can download it again in
                // full.
                this.url = item.qrcode
            }
        }
    }

    private fun initBg() {
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        // Returning false leaves the long press unconsumed, so the view treats it as not handled
        // even though the save has already started.
        binding.image.setOnLongClickListener {
            requestDownLoadImage(url)
            return@setOnLongClickListener false
        }
    }

    private fun requestDownLoadImage(url: String?) {
        val context = this
        // Fetches the bitmap anew rather than reading the one already shown. A failed fetch leads
        // straight to the failure toast.
        CoilUtil.loadImageBitmap(context, url) { bitmap, isSuccess ->
            if (isSuccess) {
                ImageUtil.saveImageToGallery(context, bitmap) {
                    // The success toast is shown only from inside the save callback, after
                    // saveImageToGallery calls back.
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
            // finishAfterTransition lets any exit transition play before the activity closes.
            R.id.icon_back -> this.finishAfterTransition()
        }
    }
}
