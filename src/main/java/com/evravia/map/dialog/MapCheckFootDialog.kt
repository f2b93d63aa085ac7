/*
 * Shows a dialog that pages through footprints, one CheckFootFragment per footprint. onViewCreated
 * reads the arguments first, then builds the pager, so footPrintList must be filled before
 * initViewPager runs. The "list" argument supplies all footprints, and "data" marks the one to
 * open on, which is matched by siteId. Each page fragment gets its index under "page" and its
 * footprint under "data".
 */
package com.evravia.map.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.base.BaseViewPagerFragmentAdapter
import com.ai.utils.ext.dp
import com.ai.utils.view.ViewPagerTransformer
import com.evravia.map.databinding.DialogMapCheckFootBinding
import com.evravia.map.fragment.CheckFootFragment
import com.evravia.map.model.FootPrintData

class MapCheckFootDialog : BaseFragmentDialog() {
    private lateinit var binding : DialogMapCheckFootBinding
    /**
     * The footprint to open on, or null when the arguments carry none.
     */
    private var footPrintItemData: FootPrintData.FootPrintItemData? = null
    private val footPrintList by lazy {
        mutableListOf<FootPrintData.FootPrintItemData>()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogMapCheckFootBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
        initViewPager()
        initClickListener()
    }

    private fun initData() {
        // Cleared first so that a recreated view does not add the same footprints twice.
        footPrintList.clear()
        arguments?.let { mBundle->
            mBundle.getSerializable("list")?.let { mList->
                if (mList is ArrayList<*>){
                    footPrintList.addAll(mList as List<FootPrintData.FootPrintItemData>)
                }
            }
            // The footprint to show first
            mBundle.getSerializable("data")?.let { mData->
                if (mData is FootPrintData.FootPrintItemData){
                    footPrintItemData = mData
                }
            }

        }
    }

    private fun initViewPager() {
        val mList = mutableListOf<Fragment>()
        // Index of the first page shown. It stays 0 when no siteId matches.
        var pager = 0
        footPrintList.forEachIndexed { index, data ->
            val mFragment = CheckFootFragment()
            val mBundle = Bundle()
            mBundle.putInt("page",index)
            mBundle.putSerializable("data",data)
            mFragment.arguments = mBundle
            // Only a non-empty siteId can match. Because the loop keeps overwriting pager, the
            // last match wins: with siteIds a, b, c and a selected footprint with siteId b, pager
            // becomes 1.
            data.siteId?.let{if (it.isNotEmpty() && it == footPrintItemData?.siteId) {pager = index}
            }
            mList.add(mFragment)
        }
        // The adapter setup and page selection are posted to the pager's message queue, so they
        // run after the current pass instead of inside onViewCreated.
        binding.viewPager.post {
            val mAdapter = BaseViewPagerFragmentAdapter(childFragmentManager,lifecycle,mList)
            binding.viewPager.adapter = mAdapter
            // Keeps one page on each side of the current page alive.
            binding.viewPager.offscreenPageLimit = 1
            binding.viewPager.setPageTransformer(ViewPagerTransformer(40f.dp.toInt()))
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })
            // Runs after the adapter is attached, because the pager needs its pages before it can
            // move to the chosen index.
            binding.viewPager.setCurrentItem(pager)
        }
    }

    override fun onStart() {
        // Sets the background dim to 0.4f before the base onStart runs.
        setDimAmount(0.4f)
        super.onStart()
    }

    private fun initBg() {
    }
    private fun initClickListener() {

    }

    override fun onClick(view: View) {
    }
}
