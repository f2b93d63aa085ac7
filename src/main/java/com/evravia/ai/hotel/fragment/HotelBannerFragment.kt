/*
 * Shows a swipeable pager of strings passed in the arguments under "list", with a label reading
 * "current/total". onCreateView inflates the binding, then onViewCreated fills the adapter before
 * attaching it to the pager and setting the first label.
 */
package com.evravia.ai.hotel.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.ai.utils.base.BaseFragment
import com.evravia.ai.city.adapter.HomeCityDetailBannerAdapter
import com.evravia.ai.databinding.FragmentHotelBannerBinding

class HotelBannerFragment : BaseFragment() {
    private lateinit var binding: FragmentHotelBannerBinding
    /**
     * Created on first use in initData; requireContext throws if the fragment is not attached, so
     * it must not be touched earlier.
     */
    private val adapter: HomeCityDetailBannerAdapter by lazy {
        HomeCityDetailBannerAdapter(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHotelBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initViewPager()
    }

    private fun initData() {
        // With no arguments or no "list" entry, the adapter stays empty. This runs before
        // initViewPager so the first label counts the loaded items.
        arguments?.getStringArrayList("list")?.let { adapter.addAllData(it) }
    }


    private fun initViewPager() {
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // ViewPager2 positions start at zero, so selecting position 2 of 5 items shows
                // "3/5".
                scrollPage(position + 1)
            }
        })
        // Sets the label before any swipe; with an empty list it reads "1/0".
        scrollPage(1)
    }

    private fun scrollPage(position: Int) {
        val text = position.toString() + "/" + adapter.itemCount
        binding.count.text = text
    }
}
