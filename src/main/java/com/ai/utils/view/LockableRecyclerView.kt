/*
 * Lets scrolling be switched off: while locked, touches are neither intercepted nor consumed, so
 * they fall through to parent views; when unlocked, RecyclerView handles them normally.
 */
package com.ai.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * @description
 * 可锁定滑动的RecyclerView
 */

class LockableRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    // 是否锁定滑动
    private var mIsScrollLocked = true

    /**
     * The lock starts true, so a new view stays locked until setScrollLocked(false) is called.
     */
    fun isScrollLocked(): Boolean {
        return mIsScrollLocked
    }

    fun setScrollLocked(isScrollLocked: Boolean) {
        mIsScrollLocked = isScrollLocked
    }


    private var externalTouchHandler: ((MotionEvent) -> Unit)? = null

    fun setExternalTouchHandler(handler: ((MotionEvent) -> Unit)?) {
        externalTouchHandler = handler
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Runs for every intercepted event, locked or not, before the lock is checked, and cannot
        // change the result.
        externalTouchHandler?.invoke(e)
        return if (mIsScrollLocked) {
            // Lets ancestors intercept again, in case an earlier gesture had disallowed it.
            parent.requestDisallowInterceptTouchEvent(false)
            // 不拦截
            false

        } else {
            super.onInterceptTouchEvent(e)
        }
    }

    /**
     * 锁定时不消费触摸事件
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        return if (mIsScrollLocked) {
            parent.requestDisallowInterceptTouchEvent(false)
            // 不消费
            false

        } else {
            super.onTouchEvent(e)
        }
    }

}
