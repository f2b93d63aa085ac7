/*
 * A ConstraintLayout that decides, from the direction of a drag inside it, whether its parent may
 * take over the touch stream. On down it blocks parent interception. On move it keeps the block
 * for mostly vertical drags past the touch slop and lifts it for mostly horizontal ones. On up or
 * cancel it lifts it again, while its own interception stays with ConstraintLayout.
 */
package com.ai.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.math.abs

class VerticalScrollConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Down coordinates, the fixed reference for every later move's dx and dy.
     */
    private var initialX = 0f
    private var initialY = 0f
    /**
     * Device-scaled distance in pixels a finger must travel before a move counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = ev.x
                initialY = ev.y
                // 按下时，默认请求父布局不拦截
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - initialX)
                val dy = abs(ev.y - initialY)

                // Example with slop 8: dx 3, dy 12 keeps the parent blocked; dx 12, dy 3 lets it
                // intercept; dx 5, dy 6 is inside the slop and leaves the last request as it was.
                if (dy > touchSlop && dy > dx) {
                    // 纵向滑动：请求父布局不要拦截
                    parent.requestDisallowInterceptTouchEvent(true)
                } else if (dx > touchSlop && dx > dy) {
                    // 横向滑动：允许父布局处理
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Only the parent's permission is changed here; whether this layout intercepts is left to
        // ConstraintLayout.
        return super.onInterceptTouchEvent(ev)
    }
}
