/*
 * Fragment base that tracks visibility through hide and show transactions, reports a page view on
 * every resume and reports a page exit on destroy.
 */
package com.ai.utils.base

import androidx.fragment.app.Fragment
import com.evravia.middleware.IBuryingPointUtilFacade

abstract class BaseFragment : Fragment() {

    /**
     * Updated only by onHiddenChanged, so it stays false after the first add until a hide or show
     * transaction occurs.
     */
    protected var isFragmentVisible = false

    open fun onVisible() {}

    open fun onInvisible() {}

    open fun onFragmentRefresh() {}

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            isFragmentVisible = true
            onVisible()
        } else {
            isFragmentVisible = false
            onInvisible()
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so one instance can report PAGE_VIEW many times but PAGE_EXIT only
        // once.
        IBuryingPointUtilFacade.initPoint("PAGE_VIEW", this.javaClass.simpleName)
    }

    override fun onDestroy() {
        super.onDestroy()
        IBuryingPointUtilFacade.initPoint("PAGE_EXIT", this.javaClass.simpleName)
    }
}
