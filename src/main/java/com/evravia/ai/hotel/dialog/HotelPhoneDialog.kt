/*
 * Shows a list of phone entries passed in the fragment arguments under the key "list", and opens
 * the system dialer for the entry the user taps. When the view is created, the cancel button is
 * wired up, then the RecyclerView gets its layout and adapter, and only then is the list handed to
 * it. That order matters because `refreshData` needs the adapter that already has the `PhoneData`
 * row layout registered. The cancel button only dismisses the dialog.
 */
package com.evravia.ai.hotel.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseFragmentDialog
import com.evravia.ai.R
import com.evravia.ai.databinding.DialogHotelPhoneBinding
import com.evravia.ai.databinding.ItemHotelPhoneBinding
import com.evravia.middleware.model.PhoneData
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical

class HotelPhoneDialog : BaseFragmentDialog() {

    private lateinit var binding: DialogHotelPhoneBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogHotelPhoneBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBg()
        initClickListener()
        initRecyclerView()
        initData()
    }

    /**
     * Reads the list back as a plain `ArrayList`. If the arguments are missing, or the value is
     * not an `ArrayList`, nothing is shown. The element types are not checked here.
     */
    private fun initData() {
        arguments?.let {
            val list = it.getSerializable("list") as? ArrayList<*>
            if (list != null) {
                binding.recyclerView.refreshData(list)
            }
        }
    }

    private fun initClickListener() {
        binding.cancel.setOnClickListener(this)
    }

    private fun initBg() {

    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerView
        recyclerView.vertical()
        // Binds each row. The last position is worked out from the adapter's count when the row is
        // bound, so with 3 items, rows 0 and 1 show the divider and row 2 hides it.
        val func: (itemBinding: ItemHotelPhoneBinding, data: PhoneData, position: Int) -> Unit = { itemBinding, data, position ->
            itemBinding.data = data
            val lastPosition: Int = (recyclerView.adapter?.itemCount ?: 0) - 1
            // Hide the divider below the last item
            val isNotLast = position != lastPosition
            itemBinding.line.visibility = if (isNotLast) View.VISIBLE else View.GONE
        }
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false // 关闭更新动画
            changeDuration = 0L
        }
        // Reuses an adapter that is already attached, so the row layout below is registered on the
        // adapter the RecyclerView actually uses.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        (recyclerView.adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(recyclerView.context,
            R.layout.item_hotel_phone, PhoneData::class.java, func)
            ?: throw RuntimeException("使用的适配器不支持多样式布局")
        // A tap passes the row's `text` on as the number to dial.
        recyclerView.itemClickListener<PhoneData>({ view, item, position -> clickItem(item.text) })
    }

    /**
     * `ACTION_DIAL` only opens the dialer with the number filled in. It does not place the call,
     * so no call permission is requested here.
     */
    private fun clickItem(phone: String?) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:${phone}")
        }
        startActivity(intent)
    }

    override fun onStart() {
        // The dim amount of 0.4 is set before `super.onStart()` runs.
        setDimAmount(0.4f)
        super.onStart()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // `dismissAllowingStateLoss` avoids the exception that a plain `dismiss` throws once
            // the host's state has been saved.
            R.id.cancel -> { dismissAllowingStateLoss() }
        }
    }

}
