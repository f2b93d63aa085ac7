/*
 * Small view-animation helpers: a press-style shrink and spring-back on a view, cancelling
 * whatever animation a view holds, and typing a TextView's text out one character at a time in a
 * lifecycle-bound coroutine.
 */
package com.ai.utils.anim

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * desc   : anim相关
 */
object AnimUtil {

    fun clickScaleAnimation(view: View?) {
        if(view==null){
            return
        }
        // Scales to 90% around the view's center; REVERSE with one repeat runs 100 ms down then
        // 100 ms back, about 200 ms in all.
        val scaleAnim = ScaleAnimation(
            1f, 0.9f, 1f, 0.9f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnim.duration = 100
        scaleAnim.repeatMode = Animation.REVERSE
        scaleAnim.repeatCount = 1
        scaleAnim.interpolator = AccelerateInterpolator()
        view.startAnimation(scaleAnim)
    }

    @JvmName("stopViewAnimationOf")
    fun stopViewAnimation(view: View) = view.stopViewAnimation()

    fun View.stopViewAnimation() {
        // Does nothing when no animation is attached; otherwise cancels it, then detaches it from
        // the view.
        if (this.animation != null) {
            this.animation.cancel()
            this.clearAnimation()
            this.animation = null
        }
    }


    fun TextView.startTextAnimation(
        lifecycleScope: LifecycleCoroutineScope,
        content: String,
        spaceTime: Long = 30
    ) {
        var i = 0
        lifecycleScope.launch(Dispatchers.Main) {
            // Runs content.length + 1 times, from an empty prefix up to the full text; e.g. "abc"
            // shows "", "a", "ab", "abc" with spaceTime ms between each, and stops early if the
            // lifecycle scope is cancelled.
            while (i <= content.length) {
                this@startTextAnimation.text = content.substring(0, i++)
                delay(spaceTime)
            }
        }
    }
}
