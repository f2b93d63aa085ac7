/*
 * Shows a popup of message actions: copy, quote, delete and revoke. Each button runs its
 * caller-supplied callback and then closes the popup. The constructor flags decide which buttons
 * appear, and delete and revoke are never shown together. Callers set callbacks with
 * setClickListener and then open the popup below or above an anchor view. Both show methods
 * measure the content first, so its height is known before placement.
 */
package com.evravia.rongcloud.dialog

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.ai.utils.R
import com.ai.utils.ext.getDp
import com.evravia.rongcloud.databinding.PopRongCloudLongClickBinding
import kotlin.math.roundToInt

class RongCloudLongClickPopWindow(
    private val context: Context,
    private val showRevoke: Boolean = false,
    private val showQuote: Boolean = true
) :
    PopupWindow(context),
    View.OnClickListener {

    private val binding: PopRongCloudLongClickBinding =
        PopRongCloudLongClickBinding.inflate(LayoutInflater.from(context), null, false)

    private var copyListener: (() -> Unit)? = null
    private var quoteListener: (() -> Unit)? = null
    private var deleteListener: (() -> Unit)? = null
    private var revokeListener : (() -> Unit)? = null

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // The popup is focusable, has a non-null background and accepts outside touches, so a tap
        // outside it dismisses it.
        setBackgroundDrawable(BitmapDrawable())
        animationStyle = R.anim.dialog_alpha_show
        isOutsideTouchable = true
        // A measure spec of 0 means UNSPECIFIED with size 0, so the content takes its natural size
        // and measuredHeight is valid early.
        binding.root.measure(0, 0)
        initClickListener()
        // Revoke takes the place of delete, so one flag controls both buttons.
        binding.delete.visibility = if (showRevoke) View.GONE else View.VISIBLE
        binding.revoke.visibility = if (showRevoke) View.VISIBLE else View.GONE
        binding.quote.visibility = if(showQuote) View.VISIBLE else View.GONE
    }

    private fun initClickListener() {
        binding.copy.setOnClickListener(this)
        binding.delete.setOnClickListener(this)
        binding.revoke.setOnClickListener(this)
        binding.quote.setOnClickListener(this)
    }

    /**
     * Each call replaces all four callbacks. Leaving out the delete or revoke argument clears any
     * callback set for it before.
     */
    fun setClickListener(
        copyListener: () -> Unit,
        quoteListener: () -> Unit,
        deleteListener: (() -> Unit)? = null,
        revokeListener:  (() -> Unit)? = null
    ) {
        this.copyListener = copyListener
        this.quoteListener = quoteListener
        this.deleteListener = deleteListener
        this.revokeListener = revokeListener
    }

    fun showPopDown(anchor: View) {
        val popWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val popHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        binding.root.measure(popWidth, popHeight)
        val location = IntArray(2)
        // 获取anchor view在窗口中的位置
        anchor.getLocationInWindow(location)
        // Places the popup's top edge just below the anchor's bottom, shifted down by getDp(5f)
        // rounded to whole pixels.
        showAsDropDown(anchor, 0, getDp(5f).roundToInt())
    }

    fun showPopUp(anchor: View) {
        val popWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val popHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        binding.root.measure(popWidth, popHeight)
        val location = IntArray(2)
        // 获取anchor view在窗口中的位置
        anchor.getLocationInWindow(location)
        // Measurement must come first, since the offset uses measuredHeight. For example, if the
        // gap rounds to 10, the anchor is 100 high and the popup 80 high, then popY is 190. The
        // popup's top lands 90 above the anchor's top, leaving a 10 gap above the anchor.
        val popY = getDp(5f).roundToInt() + anchor.height + binding.root.measuredHeight
        showAsDropDown(anchor, 0, -popY)
    }

    private fun clickCopy() {
        // Callbacks are optional, so a click still closes the popup when no callback was set.
        copyListener?.invoke()
        dismiss()
    }

    private fun clickDelete() {
        deleteListener?.invoke()
        dismiss()
    }

    private fun clickQuote() {
        quoteListener?.invoke()
        dismiss()
    }

    private fun clickRevoke() {
        revokeListener?.invoke()
        dismiss()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // These ids come from this module's R, because the imported R belongs to the utils
            // module and is used here for the animation.
            com.evravia.rongcloud.R.id.copy -> {
                clickCopy()
            }
            com.evravia.rongcloud.R.id.delete -> {
                clickDelete()
            }
            com.evravia.rongcloud.R.id.quote -> {
                clickQuote()
            }
            com.evravia.rongcloud.R.id.revoke -> {
                clickRevoke()
            }
        }
    }
}
