/*
 * Displays a place's image, name, tags and description from an IncludeViewItemData passed in the
 * arguments, and offers a navigation button. The item read in initData is kept in data.
 * clickNavigation then passes its name and coordinates to SelectNavigationDialog, which is shown
 * before this dialog dismisses itself.
 */
package com.evravia.map.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil.coilLoadImage
import com.google.android.material.chip.Chip
import com.evravia.map.R
import com.evravia.map.databinding.DialogMapWcBinding
import com.evravia.map.model.IncludeViewData

class MapWcDialog : BaseFragmentDialog() {

    private lateinit var binding: DialogMapWcBinding
    /**
     * Stays null until initData finds a matching item under "data", and stays null if the argument
     * is missing or of another type.
     */
    private var data: IncludeViewData.IncludeViewItemData? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogMapWcBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
        initClickListener()
    }

    private fun initData() {
        val bundle = arguments
        // With no arguments, or a "data" value that isn't an IncludeViewItemData, the views keep
        // their layout defaults.
        if (bundle != null) {
            (bundle.getSerializable("data") as? IncludeViewData.IncludeViewItemData)?.let {
                data = it
                binding.image.coilLoadImage(it.image)
                binding.title.text = it.name
                if (!it.tags.isNullOrEmpty()) {
                    binding.tags.visibility = View.VISIBLE
                    // Clears the group first, so it only ever holds this item's tags.
                    binding.tags.removeAllViews()
                    it.tags?.forEach {
                        // Inflates each tag as its own Chip; if inflation or the cast fails, that
                        // tag is skipped and the rest still load.
                        runCatching {
                            val chip = LayoutInflater.from(requireContext())
                                .inflate(R.layout.item_map_tag, binding.tags, false) as Chip
                            chip.text = it
                            binding.tags.addView(chip)
                        }
                    }
                } else {
                    binding.tags.visibility = View.GONE
                }
                binding.intro.text = it.description

            }
        }
    }

    private fun initBg() {
        binding.layout_2.background =
            BackgroundUtil.createTopCornerBackground("181B2F", radius = 23f)
        binding.line.background = BackgroundUtil.createBackground("636466", radius = 2f)
        binding.navigation.background = BackgroundUtil.createBackground(
            colorStroke = "5E88E1", widthStroke = 1f, radius = 12f
        )
    }

    private fun initClickListener() {
        binding.navigation.setOnClickListener(this)
    }

    private fun clickNavigation() {
        SelectNavigationDialog().apply {
            // When data is null, the bundle stays empty, so the navigation dialog gets no name or
            // coordinates.
            arguments = Bundle().apply {
                data?.let {
                    putString("name", it.name)
                    putDouble("latitude", it.latitude)
                    putDouble("longitude", it.longitude)
                }
            }
            // Shows the dialog through the activity's fragment manager and not a child manager, so
            // it does not depend on this dialog, which dismisses right after.
            show(this@MapWcDialog.requireActivity().supportFragmentManager, "SelectNavigationDialog")
        }
    }

    override fun onStart() {
        setDimAmount(0.4f)
        super.onStart()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.navigation -> {
                clickNavigation()
                dismissAllowingStateLoss()
            }
        }
    }

}
