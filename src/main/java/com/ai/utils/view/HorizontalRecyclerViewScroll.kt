/*
 * A RecyclerView that decides for each gesture whether its parent may intercept touches. It
 * records the down point, then on each move compares the horizontal and vertical distance from
 * that point. Mostly horizontal moves block parent interception and scroll this list, while mostly
 * vertical moves release the gesture to the parent. Every action and every move distance is
 * written to the log.
 */
package com.ai.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.ai.utils.ext.log

class HorizontalRecyclerViewScroll : RecyclerView {

    private var offsetX: Float = 0f
    private var offsetY: Float = 0f
    /**
     * Only the XML-inflation constructor exists, so the view cannot be created from code with a
     * context alone.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        "devlog ev.action:${ev.action}".log()
        when(ev.action){
            MotionEvent.ACTION_DOWN -> {
                offsetX = ev.x
                offsetY = ev.y
                //允许父控件拦截滑动事件
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                //拿到当前移动的坐标之和开始的XY坐标的偏移量，来做上下左右的滑动判断
                val currentX = Math.abs(ev.x - offsetX)
                val currentY = Math.abs(ev.y - offsetY)
                "devlog currentX:$currentX  currentY:$currentY".log()
                if (currentX != 0f || currentY != 0f) {
                    //上下滑动允许父控件拦截滑动事件，左右滑动禁止父控件拦截滑动事件
                    if (currentY > currentX) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else{
                        parent.requestDisallowInterceptTouchEvent(true)
                        return super.dispatchTouchEvent(ev)
                    }
                }
                // Moves that are zero, or mostly vertical, return false without reaching
                // RecyclerView, so this list does not scroll vertically on its own.
                return false
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

}
