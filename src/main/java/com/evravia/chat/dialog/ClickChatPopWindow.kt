/*
 * A popup menu of actions on one chat message: copy, text like, audio like, dislike and share. The
 * constructor flags choose which like and dislike rows appear and whether their icons start
 * pressed, and the init block builds, measures, styles and wires the view. Callers register
 * callbacks with setClickListener, then open the popup above an anchor with showPopup or below it
 * with showPopDown. A like or dislike tap asks the activity's ChatTourViewModel to flip that state
 * for messageId, then reports the returned state back through the callbacks.
 */
package com.evravia.chat.dialog

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ai.utils.image.BackgroundUtil
import com.evravia.chat.R
import com.evravia.chat.databinding.PopClickChatBinding
import com.evravia.chat.viewmodel.ChatTourViewModel
import kotlinx.coroutines.launch

/**
 * The three liked/disliked flags are the starting states, used both to pick icons and, inverted,
 * as the requested new state; the show flags hide or show whole rows.
 */
class ClickChatPopWindow(
    private val context: Context,
    private val messageId: String? = null,
    private val textLiked: Boolean = false,
    private val audioLiked: Boolean = false,
    private val disliked: Boolean = false,
    private val showShared: Boolean = false,
    private val showTextLiked: Boolean = true,
    private val showAudioLiked: Boolean = true,
    private val showDisliked: Boolean = true
) : PopupWindow(context), View.OnClickListener {

    /**
     * Inflated with no parent, so the popup sizes itself from the explicit measure calls in init
     * and showPopDown.
     */
    private val binding = PopClickChatBinding.inflate(LayoutInflater.from(context), null, false)

    // 存储传入的回调函数
    private var copyListener: (() -> Unit)? = null
    /**
     * These stay null until setClickListener runs; a tap before then still sends its request but
     * reports nothing.
     */
    private var zanAudioListener: ((Boolean) -> Unit)? = null
    private var zanTextListener: ((Boolean) -> Unit)? = null
    private var caiListener: ((Boolean) -> Unit)? = null
    private var shareListener: (() -> Unit)? = null
    /**
     * Null when the context is not an AppCompatActivity, in which case like and dislike taps send
     * no request and leave the popup open.
     */
    private var viewModel: ChatTourViewModel? = null

    init {
        // 获取正确的 ViewModel 实例
        viewModel = (context as? AppCompatActivity)?.let {
            // Scoping to the activity returns the same ChatTourViewModel instance the activity
            // itself gets from ViewModelProvider.
            ViewModelProvider(it).get(ChatTourViewModel::class.java)
        }
        contentView = binding.root
        // 设置窗口宽度为内容宽度
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置窗口高度为内容高度
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置可获取焦点
        isFocusable = true
        // 设置背景透明
        setBackgroundDrawable(BitmapDrawable())
        // 设置动画效果
        animationStyle = com.ai.utils.R.anim.dialog_alpha_show
        // 点击窗口外部时关闭
        isOutsideTouchable = true
        // 测量内容大小
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        initData()
        initBg()
        initClickListener()
    }

    private fun initData() {
        // Each row's icon and label are shown or hidden together; a shown icon uses the pressed
        // drawable when its starting flag is true.
        if (showTextLiked) {
            binding.zanTextImage.visibility = View.VISIBLE
            binding.zanText.visibility = View.VISIBLE
            binding.zanTextImage.setImageResource(if (textLiked) R.drawable.chat_zan_pressed else R.drawable.chat_zan)
        } else {
            binding.zanTextImage.visibility = View.GONE
            binding.zanText.visibility = View.GONE
        }

        if (showAudioLiked) {
            binding.zanAudioImage.visibility = View.VISIBLE
            binding.zanAudio.visibility = View.VISIBLE
            binding.zanAudioImage.setImageResource(if (audioLiked) R.drawable.chat_zan_pressed else R.drawable.chat_zan)
        } else {
            binding.zanAudioImage.visibility = View.GONE
            binding.zanAudio.visibility = View.GONE
        }

        if (showDisliked) {
            binding.caiImage.visibility = View.VISIBLE
            binding.caiText.visibility = View.VISIBLE
            binding.caiImage.setImageResource(if (disliked) R.drawable.chat_cai_pressed else R.drawable.chat_cai)
        } else {
            binding.caiImage.visibility = View.GONE
            binding.caiText.visibility = View.GONE
        }
    }

    /**
     * Gives the root and each of the five action icons a background built by BackgroundUtil, with
     * one argument set for the root and another for the icons.
     */
    private fun initBg() {
        binding.root.background = BackgroundUtil.createBackground("181B2F",null,0F,12F)
        binding.copyImage.background = BackgroundUtil.createBackground("26293B",null,0F,10F)
        binding.zanAudioImage.background = BackgroundUtil.createBackground("26293B",null,0F,10F)
        binding.zanTextImage.background = BackgroundUtil.createBackground("26293B",null,0F,10F)
        binding.caiImage.background = BackgroundUtil.createBackground("26293B",null,0F,10F)
        binding.shareImage.background = BackgroundUtil.createBackground("26293B",null,0F,10F)
    }
    
    /**
     * All five icons share this popup as listener, so onClick must tell them apart by view id.
     */
    private fun initClickListener() {
        binding.copyImage.setOnClickListener(this)
        binding.zanAudioImage.setOnClickListener(this)
        binding.zanTextImage.setOnClickListener(this)
        binding.caiImage.setOnClickListener(this)
        binding.shareImage.setOnClickListener(this)
    }
    
    /**
     * Every call replaces all five callbacks, so any optional one left out becomes null.
     */
    fun setClickListener(copyListener: () -> Unit, zanAudioListener: ((Boolean) -> Unit)? = null, zanTextListener: ((Boolean) -> Unit)? = null, caiListener: ((Boolean) -> Unit)? = null, shareListener: (() -> Unit)? = null) {
        this.copyListener = copyListener
        this.zanAudioListener = zanAudioListener
        this.zanTextListener = zanTextListener
        this.caiListener = caiListener
        this.shareListener = shareListener
    }

    fun showPopup(anchor: View) {

        // 获取anchor在窗口中的位置
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        // Window-relative coordinates match showAtLocation, which places the popup in the anchor's
        // window. Subtracting the measured height puts the popup's bottom at the anchor's top:
        // anchor y 800 and height 120 give y 680.
        val x = location[0]
        val y = location[1]
        // 使用相对于窗口的坐标来显示Popup
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y - binding.root.measuredHeight)
    }

    fun showPopDown(anchor: View) {
        // Measured again so measuredWidth is set before the offset is worked out.
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val anchorLocation = IntArray(2) // 获取锚点（例如按钮）的位置
        anchor.getLocationInWindow(anchorLocation)
        val measuredWidth = binding.root.measuredWidth
        // Anchor width 300 and popup width 200 give xOffset 100, so the right edges line up; a
        // wider popup gives a negative offset and extends left.
        val xOffset = anchor.width - measuredWidth // 让PopupWindow右边缘与锚点右边缘对齐
        // 指定PopupWindow的位置
        showAsDropDown(anchor,xOffset,0)
    }

    private fun clickCopy() {
        copyListener?.invoke()
        dismiss()
    }

    private fun clickZanAudio() {
        // 调用 viewModel 请求语音点赞，并根据结果回填按钮状态
        viewModel?.let { vm ->
            vm.viewModelScope.launch {
                // Requests the opposite of the starting flag, not of any state changed since the
                // popup opened.
                val popData = vm.requestZanAudio(messageId, !audioLiked)
                // A null response or null data reports nothing and leaves the popup open.
                popData?.data?.let {
                    zanAudioListener?.invoke(it.audioLiked)
                    // A like turning on reports the dislike as off through caiListener without
                    // sending a dislike request.
                    if (it.audioLiked) {
                        caiListener?.invoke(false)
                    }
                    dismiss()
                }
            }
        }
    }

    private fun clickZanText() {
        // 调用 viewModel 请求文字点赞，并根据结果回填按钮状态
        viewModel?.let { vm ->
            vm.viewModelScope.launch {
                val popData = vm.requestZanText(messageId, !textLiked)
                popData?.data?.let {
                    zanTextListener?.invoke(it.textLiked)
                    if (it.textLiked) {
                        caiListener?.invoke(false)
                    }
                    dismiss()
                }
            }
        }
    }

    private fun clickCai() {
        // 调用 viewModel 请求点踩，并根据结果回填按钮状态
        viewModel?.let { vm ->
            vm.viewModelScope.launch {
                val popData = vm.requestCai(messageId, !disliked)
                popData?.data?.let {
                    caiListener?.invoke(it.disliked)
                    // A dislike turning on reports both likes as off.
                    if (it.disliked) {
                        zanTextListener?.invoke(false)
                        zanAudioListener?.invoke(false)
                    }
                    dismiss()
                }
            }
        }
    }

    override fun onClick(v: View) {
        // Share only calls its callback and does not dismiss the popup, unlike the other actions.
        when (v.id) {
            R.id.copy_image -> clickCopy()
            R.id.zan_audio_image -> clickZanAudio()
            R.id.zan_text_image -> clickZanText()
            R.id.cai_image -> clickCai()
            R.id.share_image -> shareListener?.invoke()
        }
    }
}
