/*
 * Shows one map point, read from the "data" argument, as a dialog with its thumbnail, name, indoor
 * badge and its distance from the user's last known position. Button taps all reach onClick, which
 * sends each one to a click handler. Navigation opens SelectNavigationDialog with the point's
 * coordinates. View detail asks the activity-shared MapViewModel for detail text and passes it,
 * with the title, to the chat callback. Enter calls the enter callback. The callbacks come from
 * setListener, and when none is set those taps skip the callback.
 */
package com.evravia.map.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.evravia.language.utils.StringHelper
import com.evravia.map.R
import com.evravia.map.databinding.DialogMapLandscapeBinding
import com.evravia.map.model.MapPointData
import com.evravia.map.util.LocationHelper
import com.evravia.map.viewmodel.MapViewModel
import kotlinx.coroutines.launch

class MapLandscapeDialog : BaseFragmentDialog() {

    private lateinit var binding: DialogMapLandscapeBinding

    /**
     * Set only when the arguments hold a MapPointItemData; while it stays null, clickNavigation
     * does nothing.
     */
    private var mMap: MapPointData.MapPointItemData? = null
    /**
     * Called with (detail text, displayed point title) once the detail request returns data.
     */
    private var chatListener: ((String, String) -> Unit)? = null
    private var enterListener: (() -> Unit)? = null

    /**
     * Scoped to the host activity, so this dialog shares the same MapViewModel instance as the
     * screen that opened it.
     */
    private val viewModel by activityViewModels<MapViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMapLandscapeBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()
        initBg()
        initClickListener()
    }

    fun setListener(chatListener: (String, String) -> Unit, enterListener: () -> Unit) {
        this.chatListener = chatListener
        this.enterListener = enterListener
    }

    private fun initData() {
        arguments?.let {
            // A missing or differently typed "data" entry yields null here, leaving every view at
            // its layout defaults.
            val item = it.getSerializable("data") as? MapPointData.MapPointItemData
            if (item != null) {
                mMap = item
                CoilUtil.coilLoadImage(binding.image, item.thumbnail)
                binding.title.text = item.name
                binding.indoor.visibility = if (item.indoor) View.VISIBLE else View.GONE
                // location holds [longitude, latitude]
                binding.distance.text =
                    if (LocationHelper.myLatitude == 0.0 || LocationHelper.myLongitude == 0.0 || item.location.isNullOrEmpty() || item.location?.size != 2) {
                        // A zero latitude or longitude is taken as having no position yet, and so
                        // is a location list that does not hold exactly two numbers.
                        StringHelper.getString(resources, R.string.no_location)!!
                    } else {
                        // Index 1 goes first as latitude; for location [116.4, 39.9] this passes
                        // 39.9 and then 116.4.
                        LocationHelper.calculateLineDistance(
                            item.location!![1], item.location!![0]
                        )
                    }
            }
        }
    }

    private fun initBg() {
        binding.layout_2.background = BackgroundUtil.createTopCornerBackground("181B2F", radius = 23f)
        binding.line.background = BackgroundUtil.createBackground("636466", radius = 2f)
        binding.indoor.background = BackgroundUtil.createBackground("295CE8", radius = 4f)
        binding.enterView.background =
            BackgroundUtil.createGradientLeftToRight("0272F2", "013EE0", radius = 12f)
    }

    private fun initClickListener() {
        // All three buttons share this dialog's onClick, which branches on the view id.
        binding.navigation.setOnClickListener(this)
        binding.viewDetail.setOnClickListener(this)
        binding.enterView.setOnClickListener(this)
    }

    private fun clickNavigation() {
        mMap?.let { map ->
            map.location?.let { location ->
                if (location.size == 2) {
                    // The [longitude, latitude] list is split into named "latitude" and
                    // "longitude" keys; a list of any other size opens nothing.
                    val dialog = SelectNavigationDialog()
                    val bundle = Bundle().apply {
                        putString("name", map.name)
                        putDouble("latitude", location[1])
                        putDouble("longitude", location[0])
                    }
                    dialog.arguments = bundle
                    // Shown on the activity's fragment manager rather than this dialog's child
                    // manager, so it stays up after onClick dismisses this dialog.
                    val fragmentManager = requireActivity().supportFragmentManager
                    dialog.show(fragmentManager, "SelectNavigationDialog")
                }
            }
        }
    }

    private fun clickViewDetail() {
        // The request runs in lifecycleScope and is cancelled if this dialog is destroyed first; a
        // null response or null data leaves the dialog open.
        lifecycleScope.launch {
            viewModel.requestViewDetail()?.let { data ->
                if (data.data != null) {
                    val dataItem = data.data!!
                    // Null detail text is sent as an empty string.
                    chatListener?.invoke(
                        dataItem.text ?: "",
                        binding.title.text.toString()
                    )
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun clickEnterView() {
        enterListener?.invoke()
    }

    override fun onStart() {
        setDimAmount(0.4f)
        super.onStart()
    }

    /**
     * Navigation and enter dismiss at once, while view detail dismisses only after its
     * asynchronous request returns data.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.navigation -> {
                clickNavigation()
                dismissAllowingStateLoss()
            }
            R.id.view_detail -> {
                clickViewDetail()
            }
            R.id.enter_view -> {
                clickEnterView()
                dismissAllowingStateLoss()
            }
        }
    }
}
