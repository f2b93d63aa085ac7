/*
 * Each page is the fragment at the same index of the list given at construction, so the page count
 * always equals the list size.
 */
package com.ai.utils.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 adapter over a fixed list of fragments, one page each.
 */
open class BaseViewPagerFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = fragments.size

    /**
     * The same instance is handed back each time the page is created again.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
