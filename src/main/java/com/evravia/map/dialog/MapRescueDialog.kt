/*
 * Shows one place's image, name, description and phone number, read from the serializable "data"
 * argument, and offers two actions. onViewCreated fills the views, then paints their backgrounds,
 * then wires the clicks. The item stored in data is what both click handlers read later.
 * Navigation opens SelectNavigationDialog with the place's name and coordinates, and phone opens
 * the dialer with its number. Either action then dismisses this dialog.
 */
package com.evravia.map.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.evravia.map.R
import com.evravia.map.databinding.DialogMapRescueBinding
import com.evravia.map.model.IncludeViewData

class MapRescueDialog : BaseFragmentDialog(), View.OnClickListener {

    private lateinit var binding: DialogMapRescueBinding

    /**
     * Stays null when the argument is absent or of another type.
     */
    private var data: IncludeViewData.IncludeViewItemData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMapRescueBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
        initClickListener()
    }

    private fun initData() {
        arguments?.let {
            // An early return leaves data null and the views at their layout defaults. After that,
            // phone does nothing and navigation opens the selector with an empty bundle.
            val getData = it.getSerializable("data") as? IncludeViewData.IncludeViewItemData ?: return
            data = getData
            CoilUtil.coilLoadImage(binding.image, getData.image)
            binding.title.text = getData.name
            binding.time.text = getData.description
            binding.phoneNumber.text = getData.phone
        }
    }

    private fun initBg() {
        // Colors are six-digit hex strings without a leading '#'; the navigation and phone buttons
        // share one outlined style.
        binding.layout_2.background = BackgroundUtil.createTopCornerBackground("181B2F", radius = 23f)
        binding.line.background = BackgroundUtil.createBackground("636466", radius = 2f)
        binding.navigation.background = BackgroundUtil.createBackground(
            colorStroke = "5E88E1",
            widthStroke = 1f,
            radius = 12f
        )
        binding.phone.background = BackgroundUtil.createBackground(
            colorStroke = "5E88E1",
            widthStroke = 1f,
            radius = 12f
        )
        binding.phoneNumber.background = BackgroundUtil.createBackground(
            colorSolid = "295CE8",
            radius = 4f
        )
    }

    private fun initClickListener() {
        binding.navigation.setOnClickListener(this)
        binding.phone.setOnClickListener(this)
    }

    private fun clickNavigation() {
        SelectNavigationDialog().apply {
            arguments = Bundle().apply {
                // When data is null the bundle stays empty, so the selector receives no name or
                // coordinates.
                data?.let {
                    putString("name", it.name)
                    putDouble("latitude", it.latitude)
                    putDouble("longitude", it.longitude)
                }
            }
        }.show(requireActivity().supportFragmentManager, "SelectNavigationDialog")
    }

    private fun clickPhone() {
        data?.let {
            // The dial action only fills the number into the dialer; the user still places the
            // call.
            val intent = Intent("android.intent.action.DIAL")
            intent.data = Uri.parse("tel:${it.phone}")
            startActivity(intent)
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
            R.id.phone -> {
                clickPhone()
                dismissAllowingStateLoss()
            }
        }
    }
}
