/*
 * Shows one footprint item passed in the arguments under "data": its images appear in a ViewPager2
 * with indicator dots, and its text appears in a scrollable TextView. onViewCreated calls initData
 * first, which fills the adapter and builds the dots. initViewPager then posts the adapter
 * attachment and the dot syncing. scrollPoint marks the dot that matches the selected page. An
 * edit click reopens the same item in MapAddFootDialog and dismisses the enclosing
 * MapCheckFootDialog when there is one.
 */
package com.evravia.map.fragment

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.get
import androidx.viewpager2.widget.ViewPager2
import com.ai.utils.R
import com.ai.utils.base.BaseFragment
import com.ai.utils.ext.getDp
import com.evravia.map.adapter.CheckFootImageAdapter
import com.evravia.map.databinding.FragmentCheckFootBinding
import com.evravia.map.dialog.MapAddFootDialog
import com.evravia.map.dialog.MapCheckFootDialog
import com.evravia.map.model.FootPrintData
import kotlin.math.roundToInt

class CheckFootFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FragmentCheckFootBinding
    /**
     * Kept so clickEdit can hand the same item on; it stays null if the argument is missing or of
     * another type.
     */
    private var footPrintItemData: FootPrintData.FootPrintItemData? = null
    /**
     * Lazy because requireContext() needs an attached fragment; initData is the first place it is
     * touched.
     */
    private val adapter: CheckFootImageAdapter by lazy {
        CheckFootImageAdapter(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCheckFootBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initViewPager()
        initClickListener()
    }

    private fun initData() {
        arguments?.getSerializable("data")?.let {
            if (it is FootPrintData.FootPrintItemData) {
                footPrintItemData = it
                // A missing url becomes an empty string, so image positions stay aligned with
                // files; null files leave map null and the adapter gets null.
                val map = it.files?.map { it.url ?: "" }
                adapter.addAllData(map)
                // One indicator dot per image, only when there is more than one image
                binding.layoutPoint.removeAllViews()
                if ((map?.size ?: 0) > 1) {
                    map?.forEach { _ -> addViewPagerPoint() }
                }
                binding.content.setText(it.content)
                //移动使TextView滚动，但TextView无滚动条
                binding.content.movementMethod = ScrollingMovementMethod()
                // For example, three images give three visible dots, while one image gives no dots
                // and a hidden row.
                binding.layoutPoint.visibility = if ((map?.size ?: 0) > 1) View.VISIBLE else View.GONE
            }
        }
    }

    private fun initViewPager() {
        // Posting defers the attachment until the view's message queue runs it, by which time
        // initData has already filled the adapter.
        binding.viewPager.post {
            binding.viewPager.offscreenPageLimit = 1
            binding.viewPager.adapter = adapter

            // The page callback and the first highlight are set only for two or more pages, which
            // is the same condition under which dots were created.
            if (adapter.itemCount > 1) {
                //初始化ViewPager的小圆点
                binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        scrollPoint(position)
                    }
                })
                scrollPoint(0)
            }
        }
    }

    private fun addViewPagerPoint() {
        val view = ImageView(context)
        view.setImageResource(com.ai.utils.R.drawable.selector_viewpager2)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Adds 3dp on each side, converted to pixels and rounded.
        params.setMargins(3f.getDp().roundToInt(), 0, 3f.getDp().roundToInt(), 0)
        view.layoutParams = params
        binding.layoutPoint.addView(view)
    }

    /**
     * Selects only the dot at position and clears the others; a position at or beyond the dot
     * count changes nothing, and runCatching swallows any exception.
     */
    fun scrollPoint(position: Int) {
        kotlin.runCatching {
            if (position < binding.layoutPoint.childCount) {
                for (i in 0 until binding.layoutPoint.childCount) {
                    binding.layoutPoint[i].isSelected = i == position
                    binding.layoutPoint[i].invalidate()
                    binding.layoutPoint[i].requestLayout()
                }
            }
        }
    }

    private fun initClickListener() {
        binding.edit.setOnClickListener(this)
        binding.share.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when(view.id) {

            com.evravia.map.R.id.edit -> {
                clickEdit()
            }
        }
    }

    private fun clickEdit() {
        // The dialog is shown through the activity's fragment manager, so it does not belong to
        // the parent dialog that is dismissed right after.
        val dialog = MapAddFootDialog()
        val bundle = Bundle()
        bundle.putSerializable("data", footPrintItemData)
        dialog.arguments = bundle
        dialog.show(requireActivity().supportFragmentManager, "MapAddFootDialog")
        (parentFragment as? MapCheckFootDialog)?.dismissAllowingStateLoss()
    }

}
