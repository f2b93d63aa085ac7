/*
 * Dialog fragment base that hides the soft keyboard when the dialog is dismissed or when the user
 * touches outside its window. It reports page view and exit through
 * IBuryingPointUtilFacade.initPoint and does not add a second copy under a non-empty tag.
 * initSoftInputListener works only once the dialog and its window exist, so subclasses call it
 * from onStart or later.
 */
package com.ai.utils.base

import android.content.Context
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ai.utils.ext.hideSoftIInput
import com.ai.utils.global.AppHelper
import com.evravia.middleware.IBuryingPointUtilFacade

open class BaseEditFragmentDialog : DialogFragment(), View.OnClickListener {

    @set:JvmName("isTopDialog")
    var isTopDialog = false
    fun setTopDialog(isTopDialog: Boolean) { this.isTopDialog = isTopDialog }

    /**
     * Ignored when detached or when the activity is finishing. Otherwise the keyboard is hidden
     * from the focused view before the window goes away.
     */
    override fun dismiss() {
        if (activity != null && !requireActivity().isFinishing) {
            if (dialog != null) dialog!!.currentFocus?.also { hideSoftIInput(it) }
            super.dismiss()
        }
    }

    override fun onClick(view: View) {}
    
    override fun onStart() {
        // Runs before super.onStart, which is where the dialog window is shown.
        if (isTopDialog) AppHelper.hideNavigationBar(dialog?.window)
        IBuryingPointUtilFacade.initPoint("PAGE_VIEW", this.javaClass.simpleName)
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        IBuryingPointUtilFacade.initPoint("PAGE_EXIT", this.javaClass.simpleName)
    }

    protected fun initSoftInputListener() {
        if (dialog != null && dialog!!.window != null) {
            // Returns false so the touch still reaches normal handling, such as cancelling on an
            // outside touch. Only an ACTION_DOWN beyond the bounds hides the keyboard.
            dialog!!.window!!.decorView.setOnTouchListener { _, event ->
                if (dialog!!.isShowing && shouldCloseOnTouch(context, event)) dialog!!.currentFocus?.also { hideSoftIInput(it) }
                false
            }
        }
    }

    private fun shouldCloseOnTouch(context: Context?, event: MotionEvent): Boolean {
        return event.action == MotionEvent.ACTION_DOWN && isOutOfBounds(context, event) && dialog!!.window?.peekDecorView() != null
    }

    private fun isOutOfBounds(context: Context?, event: MotionEvent): Boolean {
        if (dialog!!.window != null && context != null) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            val slop = ViewConfiguration.get(context).scaledWindowTouchSlop
            val decorView = dialog!!.window!!.decorView
            // Coordinates are relative to the decor view. With a width of 1000 and a slop of 16, x
            // = 1010 is inside and x = 1017 is outside.
            return x < -slop || y < -slop || x > decorView.width + slop || y > decorView.height + slop
        }
        return false
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // If a fragment with this non-empty tag is already in the manager, nothing is added; an
        // empty or null tag always adds. commitAllowingStateLoss lets this run after state is
        // saved, but then the add can be lost on restore.
        if (!TextUtils.isEmpty(tag)) {
            if (manager.findFragmentByTag(tag) == null) {
                manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
            }
        } else {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        }
    }
}
