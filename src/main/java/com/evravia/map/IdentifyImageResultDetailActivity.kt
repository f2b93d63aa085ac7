/*
 * Shows one photo identification result: cover image, name and description from the item passed in
 * the launch intent, plus optional audio narration. initData fills the views and, when the item
 * has audio, starts playback, a simulated percentage counter and a looping animation. Both the
 * back icon and the confirm button open a dialog whose confirm action finishes the page and stops
 * audio, and onDestroy stops audio again.
 */
package com.evravia.map

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ai.utils.anim.AnimUtil
import com.ai.utils.audio.MediaUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.image.PagUtil
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.ActivityIdentifyImageResultDetailBinding
import com.evravia.map.model.PhotoIdentifyData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * 图片识别结果详情页面
 */
class IdentifyImageResultDetailActivity : BaseActivity(), View.OnClickListener {

    companion object {
        private const val BUNDLE_DATA = "data"

        /**
         * A null item is still put as an extra; initData then reads null and leaves the layout's
         * defaults.
         */
        fun launchActivity(context: Context, data: PhotoIdentifyData.PhotoIdentifyItemData?) {
            val intent = Intent(context, IdentifyImageResultDetailActivity::class.java)
            intent.putExtra(BUNDLE_DATA, data)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityIdentifyImageResultDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        binding = ActivityIdentifyImageResultDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        marginTopStatusBarHeight(binding.iconBack)

        initData()
        initBg()
        initClickListener()
    }

    private fun initData() {
        intent?.let {
            // The safe cast yields null when the extra is missing or of another type, so nothing
            // is filled in.
            val data =
                it.getSerializableExtra(BUNDLE_DATA) as? PhotoIdentifyData.PhotoIdentifyItemData
            data?.let { d ->
                //初始化封面图
                CoilUtil.coilLoadImage(binding.cover, d.url, radius = 12f)
                binding.name.text = d.name
                binding.intro.text = d.desc
                //初始化音频，播放并模拟进度条
                // 判断 audio 是否为空字符串
                if (d.audio.isNullOrEmpty()) {
                    binding.audioPagBg.visibility = View.GONE
                    binding.guideListen.visibility = View.GONE
                    binding.line.visibility = View.GONE
                    binding.audioPag.visibility = View.GONE
                    binding.progress.visibility = View.GONE
                    // This return leaves initData itself, not just the lambda, so playback, the
                    // fake progress and the animation are all skipped.
                    return
                }
                // When the first callback runs, the percentage text is hidden and the animation
                // takes its place; the second callback does nothing.
                MediaUtil.getInstance().playAudio(d.audio, {
                    binding.progress.visibility = View.GONE
                    binding.audioPag.visibility = View.VISIBLE
                }, {})
                imitateProgress()
                // 动画接入
                PagUtil.pagViewRepeatAniByAssets(
                    binding.audioPag,
                    this,
                    "pag/chat_phone_voice.pag",
                    false
                )
            }
        }
    }

    /**
     * Counts toward 99 in random steps of 0 to 10 every 100 ms without reading the player's real
     * state. For example, steps 7, 10 and 3 show 7%, 17% and 20%, and a total of 104 is clamped to
     * 99% and ends the loop. Because it runs in lifecycleScope, the coroutine is cancelled when
     * the activity is destroyed.
     */
    private fun imitateProgress() {
        lifecycleScope.launch {
            delay(100)
            var progressValue = 0
            while (true) {
                // 随机增加进度 (0-10范围内)
                progressValue += Random.nextInt(11)
                // 确保进度不超过99%
                if (progressValue > 99) progressValue = 99
                binding.progress.text = "$progressValue%"//更新UI
                // 当达到99%时停止循环
                if (progressValue >= 99) break
                delay(100) // 每100ms更新一次
            }
        }
    }

    /**
     * Colors are hex strings without '#'; the name label fades top to bottom with only its bottom
     * corners rounded, at the same 12f radius as the cover.
     */
    private fun initBg() {
        binding.name.background = BackgroundUtil.createRadiusGradientBackground(
            colorSolid_1 = "00181B2F",
            colorSolid_2 = "7F181B2E",
            radiusLeftBottom = 12f,
            radiusRightBottom = 12f,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        )
        binding.audioPagBg.background = BackgroundUtil.createGradientTopToBottom(
            colorSolid_1 = "9382F4",
            colorSolid_2 = "4BACFD",
            radius = 12f
        )
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
    }

    private fun clickConfirm() {
        AnimUtil.clickScaleAnimation(binding.confirm)
        val baseSimpleDialog = BaseSimpleDialog()
        val bundle = Bundle()
        bundle.putString("title_text", StringHelper.getString(resources, R.string.listen_complete))
        baseSimpleDialog.setArguments(bundle)
        baseSimpleDialog.setConfirmListener {
            finishActivity()
        }
        baseSimpleDialog.show(supportFragmentManager, "BaseSimpleDialog")
    }

    /**
     * Starts the exit transition first, then stops the shared player.
     */
    private fun finishActivity() {
        finishAfterTransition()
        MediaUtil.getInstance().stopAudio()
    }

    /**
     * The back icon takes the same path as confirm, so tapping it also goes through the dialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                clickConfirm()
            }

            R.id.confirm -> {
                clickConfirm()
            }
        }
    }

    /**
     * Stops audio again for closes that bypass finishActivity, such as the system back action.
     */
    override fun onDestroy() {
        super.onDestroy()
        MediaUtil.getInstance().stopAudio()
    }
}
