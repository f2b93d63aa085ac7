/*
 * Shows a slide-in recommendation banner for a nearby attraction, logs show and click events, and
 * fades itself out after five seconds. The layout is inflated once at construction. showView fills
 * the banner from one item and wires the enter button to open the map. It then schedules the fade
 * on the activity's lifecycle scope.
 */
package com.evravia.ai.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ai.utils.R
import com.ai.utils.anim.AnimUtil
import com.ai.utils.image.CoilUtil
import com.evravia.ai.databinding.ViewRecommendNotificationBinding
import com.evravia.ai.model.HomeNearestData
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.JumpActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecommendNotificationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set by initLayout during init, so it is ready as soon as the constructor returns.
     */
    lateinit var binding: ViewRecommendNotificationBinding

    init {
        initLayout(context)
    }

    private fun initLayout(context: Context) {
        // Inflates with attachToParent true, so the banner layout becomes a child of this
        // ConstraintLayout.
        binding = ViewRecommendNotificationBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A null activity makes the call a no-op, since the animations and the fade coroutine both
     * need it.
     */
    fun showView(context: FragmentActivity?, data: HomeNearestData.HomeNearestItemData) {
        if (context == null) {
            return
        }
        binding.rootView.visibility = View.VISIBLE
        IBuryingPointUtilFacade.initPoint("PUSH_SHOW")
        val translateAnimation = AnimationUtils.loadAnimation(
            context, R.anim.dialog_slide_in_from_top
        )
        binding.rootView.startAnimation(translateAnimation)
        CoilUtil.coilLoadImage(binding.avatar, data.agentAvatar)
        // A null template leaves the text null; otherwise the agent name fills the template, e.g.
        // "%s says hi" with name "Guide" gives "Guide says hi".
        binding.title.text = data.titleTemplate?.let { String.format(it, data.agentName) }
        binding.intro.text =
            data.descriptionTemplate?.let { String.format(it, data.attractionName) }
        binding.enter.setOnClickListener {
            // Taps on an item with no attraction id do nothing, and the banner stays up until the
            // timed fade.
            if (data.attractionId.isNullOrEmpty()) {
                return@setOnClickListener
            } else {
                IBuryingPointUtilFacade.initPoint("PUSH_CLICK")
                JumpActivity.jumpMapActivity(data.attractionId, isMuseum = data.isMuseum)
                binding.rootView.visibility = View.GONE
                AnimUtil.stopViewAnimation(binding.rootView)
            }
        }

        // 淡出动画
        context.lifecycleScope.launch {
            // Runs in the activity's lifecycleScope, so the wait and the fade are cancelled if the
            // activity is destroyed first.
            delay(5000)
            val animation = AnimationUtils.loadAnimation(context, R.anim.dialog_alpha_hide)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                // Hiding only when the fade ends keeps the view visible while it animates out.
                override fun onAnimationEnd(animation: Animation?) {
                    binding.rootView.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            // Clearing first cancels the slide-in if it is still running, so the fade starts from
            // the shown state.
            binding.rootView.clearAnimation()
            binding.rootView.startAnimation(animation)
        }
    }
}
