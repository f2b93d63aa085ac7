/*
 * Shows a five-star rating dialog and reports the chosen score to a caller-supplied callback.
 * Tapping a star stores its 1-based score in position, redraws every star and bounces the tapped
 * one. Confirm passes that score to the listener and dismisses, while close dismisses without any
 * callback. A listener set through setClickListener before confirm is tapped is the only way the
 * score leaves the dialog.
 */
package com.evravia.map.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.toast
import com.evravia.language.utils.StringHelper
import com.evravia.map.R
import com.evravia.map.databinding.DialogMapStarFeedbackBinding

class MapStarFeedbackDialog : BaseFragmentDialog() {

    private lateinit var binding: DialogMapStarFeedbackBinding
    private var clickListener: ((score: Int) -> Unit)? = null
    /**
     * Lazy so that binding, which is assigned only in onCreateView, is first read from clickStar
     * and not at construction; the order matches scores 1 to 5.
     */
    private val starViews by lazy {
        listOf(
            binding.start1, binding.start2, binding.start3, binding.start4, binding.start5
        )
    }
    /**
     * One highlighted image per star, indexed by score minus one; only the tapped star uses its
     * entry.
     */
    private val starClickedDrawables =
        listOf(
            R.drawable.ic_start_1,
            R.drawable.ic_start_2,
            R.drawable.ic_start_3,
            R.drawable.ic_start_4,
            R.drawable.ic_start_5,
        )
    /**
     * Selected score from 1 to 5, while -1 means nothing has been chosen yet.
     */
    private var position = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogMapStarFeedbackBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
        initClickListener()
    }

    private fun initData() {
        // Writes false to the map audio guide setting each time the view is created.
        MMKVUtil.saveMapAudioGuide(false)
        val bundle = arguments
    }

    private fun initBg() {}

    fun setClickListener(clickListener: ((score: Int) -> Unit)) {
        this.clickListener = clickListener
    }

    private fun initClickListener() {
        binding.close.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
        binding.start1.setOnClickListener(this)
        binding.start2.setOnClickListener(this)
        binding.start3.setOnClickListener(this)
        binding.start4.setOnClickListener(this)
        binding.start5.setOnClickListener(this)
    }

    /**
     * Stars before the tapped one get the clicked image, the tapped one its own image and the rest
     * the unclicked image. For example, position 3 sets indices 0 and 1 to ic_start_clicked, index
     * 2 to ic_start_3, and indices 3 and 4 to ic_start_unclick.
     */
    private fun clickStar(position: Int) {
        this.position = position
        starViews.forEachIndexed { index, imageView ->
            if (index < position - 1) {
                imageView.setImageResource(R.drawable.ic_start_clicked)
            } else if (index == position - 1) {
                imageView.setImageResource(starClickedDrawables[index])
            } else {
                imageView.setImageResource(R.drawable.ic_start_unclick)
            }
        }
        starViews[position - 1].bounce()
    }

    /**
     * Scales an ImageView up to 1.5 times over 300 ms, then back to 1 over another 300 ms; other
     * view types are left untouched.
     */
    private fun View.bounce() {
        (this as? ImageView)?.animate()?.scaleX(1.5f)?.scaleY(1.5f)?.setDuration(300)
            ?.withEndAction {
                this.animate()?.scaleX(1f)?.scaleY(1f)?.setDuration(300)?.start()
            }?.start()
    }

    override fun onStart() {
        setDimAmount(0.4f)
        setGravity(Gravity.CENTER)
        setWindowAnimations(windowAnimations = false)
        super.onStart()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.confirm -> {
                // Catches the initial -1, so confirm without a star shows a localized toast and
                // keeps the dialog open.
                if (position < 1) {
                    toast(
                        StringHelper.getString(
                            resources, R.string.toast_please_select_star
                        )
                    )
                    return
                }
                clickListener?.invoke(position)
                dismissAllowingStateLoss()
            }

            R.id.close -> {
                dismissAllowingStateLoss()
            }

            R.id.start_1 -> {
                clickStar(1)
            }

            R.id.start_2 -> {
                clickStar(2)
            }

            R.id.start_3 -> {
                clickStar(3)
            }

            R.id.start_4 -> {
                clickStar(4)
            }

            R.id.start_5 -> {
                clickStar(5)
            }
        }
    }

}
