/*
 * Hosts a two-tab coupon picker. A caller starts it through an activity-result launcher with three
 * string extras, and these go into an activity-scoped view model before any page is built. The tab
 * strip and the pager mirror each other: picking a tab moves the pager, a settled page selects the
 * matching tab, and tab callbacks restyle both the chosen tab and the released one. The back icon
 * closes the screen without setting a result, while finishAndFresh sets RESULT_OK with the view
 * model's id and available count.
 */
package com.evravia.pay

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseViewPagerFragmentAdapter
import com.ai.utils.image.BackgroundUtil
import com.google.android.material.tabs.TabLayout
import com.evravia.language.utils.StringHelper
import com.evravia.pay.databinding.ActivitySelectCouponsBinding
import com.evravia.pay.databinding.TabSelectCouponsBinding
import com.evravia.pay.fragment.CouponsAvailableFragment
import com.evravia.pay.fragment.CouponsUnavailableFragment
import com.evravia.pay.viewmodel.SelectCouponsViewModel

class SelectCouponsActivity : BaseActivity(), View.OnClickListener {
    companion object {
        private const val BUNDLE_ID = "id"
        private const val BUNDLE_OWNERSHIP = "ownership"
        private const val BUNDLE_OWNER_ID = "ownerId"
        /**
         * The result comes back to whatever callback the launcher was registered with. Null
         * arguments are stored as null extras and read back as null.
         */
        fun launchActivity(activity: ActivityResultLauncher<Intent>, context: Context, id: String?, ownership: String?, ownerId: String?) {
            val intent = Intent(context, SelectCouponsActivity::class.java)
            intent.putExtra(BUNDLE_ID, id)
            intent.putExtra(BUNDLE_OWNERSHIP, ownership)
            intent.putExtra(BUNDLE_OWNER_ID, ownerId)

            activity.launch(intent)
        }
    }

    private val viewModel by viewModels<SelectCouponsViewModel>()
    private lateinit var binding: ActivitySelectCouponsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is kept ahead of super.onCreate, so the flag is already set when the base class's
        // onCreate runs.
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        binding = ActivitySelectCouponsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        marginTopStatusBarHeight(binding.iconBack)

        // Running initData first means the view model already holds the extras when the pages are
        // created in initViewPager.
        initData()
        initBg()
        // Because tabs are added after the listener is attached, the first tab added is selected
        // and styled through onTabSelected.
        initTab()
        initViewPager()
        initClickListener()
    }

    private fun initData() {
        // An absent extra reaches updateData as null.
        intent?.let {
            viewModel.updateData(
                it.getStringExtra(BUNDLE_ID),
                it.getStringExtra(BUNDLE_OWNERSHIP),
                it.getStringExtra(BUNDLE_OWNER_ID)
            )
        }

        binding.bg.setBackground(
            BackgroundUtil.createBackground(
                "4A4F72",
                "1B5EEA",
                1.0f,
                19.0f
            )
        )
    }

    private fun initBg() {
        binding.bg.setBackground(
            BackgroundUtil.createBackground(
                "4A4F72",
                "1B5EEA",
                1.0f,
                19.0f
            )
        )
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
    }

    private fun initTab() {
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                // This moves the pager, whose onPageSelected then calls selectTab on this same
                // tab. The TabLayout treats that as a reselect, so the two callbacks do not loop.
                binding.viewPager.setCurrentItem(tab.position)
                // Only a custom view that is itself a TextView is recolored. Any other custom view
                // keeps its text color, though its background still changes below.
                if (tab.customView is TextView) {
                    val tv = tab.customView as TextView
                    tv.setTextColor(Color.WHITE)
                }
                tab.view.setBackground(
                    BackgroundUtil.createGradientLeftToRight(
                        "0272F2",
                        "013EE0",
                        17.0f
                    )
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null) return
                if (tab.customView is TextView) {
                    val tv = tab.customView as TextView
                    tv.setTextColor(ContextCompat.getColor(this@SelectCouponsActivity, com.ai.utils.R.color.white60))
                }
                // The selected-state gradient is replaced with a plain background.
                tab.view.setBackground(BackgroundUtil.createBackground("00000000"))
            }

            // This is reached when the pager callback re-selects the tab that is already selected.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // One tab is added per string, in array order. Tab positions must line up with the
        // fragment list in initViewPager, so the array needs the same length and order as that
        // list.
        val arrays = StringHelper.getStringArray(resources, R.array.coupons_list)
        for (strArray in arrays) {
            var tabBinding = TabSelectCouponsBinding.inflate(LayoutInflater.from(this))
            tabBinding.tabTv.text = strArray
            var tab = binding.tabLayout.newTab().setCustomView(tabBinding.root)
            binding.tabLayout.addTab(tab)
        }
    }

    private fun initViewPager() {
        // Position 0 is the available page and 1 the unavailable page, matching the tab order.
        val fragments = listOf(
            CouponsAvailableFragment(),
            CouponsUnavailableFragment()
        )

        val adapter = BaseViewPagerFragmentAdapter(supportFragmentManager, lifecycle, fragments)
        binding.viewPager.adapter = adapter
        // With only two pages and a limit of one page on each side, both pages stay created.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This also fires on swipes, so the tab strip follows the pager. getTabAt returns
                // null for a position past the last tab.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }
        })
    }

    // Returns the selected coupon and the available count to the caller.
    fun finishAndFresh() {
        var intent = Intent()
        // These keys are the ones the caller's result callback has to read.
        intent.putExtra("userCouponId", viewModel.id)
        intent.putExtra("availableCount", viewModel.getAvailableCount())
        setResult(RESULT_OK, intent)
        finishAfterTransition()
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.icon_back -> {
                // The result is left unset here, so the caller's launcher receives
                // RESULT_CANCELED.
                finishAfterTransition()
            }
        }
    }
}
