/*
 * Shows a year picker and a month picker, seeded from the activity-scoped BeanRecordViewModel, or
 * from the current date when it holds nothing. Picker changes update only the dialog's own year
 * and month strings. Confirm sends those strings to the listener set through setConfirmListener,
 * tapping the title sends two nulls, and cancel sends nothing. If no listener is set, confirm and
 * title still dismiss the dialog, but nothing is reported.
 */
package com.evravia.ai.me.beanrecord.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.image.BackgroundUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.DialogBeanRecordTimeBinding
import com.evravia.ai.viewmodel.BeanRecordViewModel
import com.evravia.language.utils.StringHelper
import java.util.Calendar

class BeanRecordTimeDialog: BaseFragmentDialog() {
    private lateinit var binding: DialogBeanRecordTimeBinding

    private val viewModel: BeanRecordViewModel by activityViewModels()
    /**
     * Receives the picked values on confirm, or (null, null) on a title tap.
     */
    private var confirmListener: ((year:String?, month:String?)-> Unit)? = null

    /**
     * Both hold the picker values as decimal strings, kept in sync by the value-changed listeners.
     */
    private var year: String? = null
    private var month: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogBeanRecordTimeBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()
        initBg()
        initClickListener()
    }

    private fun initData() {
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR) // 获取当前年份
        val currentMonth = calendar.get(Calendar.MONTH) + 1 // 获取当前月份 (0-11)，需要加1

        binding.year.setFormatter(
            StringHelper.getString(resources, R.string.year_format))
        binding.month.setFormatter(
            StringHelper.getString(resources, R.string.month_format))


        // An empty shared year falls back to the current year and is written back to the view
        // model. A stored year is parsed with toInt, so it must be a numeric string or this
        // throws.
        if (viewModel.year.isNullOrEmpty()) {
            year = currentYear.toString()
            viewModel.year = currentYear.toString()
            binding.year.value = currentYear
        } else {
            binding.year.value = viewModel.year!!.toInt()
            year = viewModel.year
        }

        // The month follows the same rule: for example, an empty value in March seeds 3 into the
        // picker, the field and the view model.
        if (viewModel.month.isNullOrEmpty()) {
            month = currentMonth.toString()
            viewModel.month = currentMonth.toString()
            binding.month.value = currentMonth
        } else {
            month = viewModel.month
            binding.month.value = viewModel.month!!.toInt()
        }
    }

    private fun initBg() {
        val layout = binding.layout
        layout.background = BackgroundUtil.createTopCornerBackground("181B2F", radius = 19f)
    }

    private fun initClickListener() {
        binding.title.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)

        // The view model is not updated here, so a changed selection leaves the dialog only
        // through the confirm callback.
        binding.year.setOnValueChangedListener { picker, oldVal, newVal ->
            year = newVal.toString()
        }

        binding.month.setOnValueChangedListener { picker, oldVal, newVal ->
            month = newVal.toString()
        }
    }

    fun setConfirmListener(listener: ((year:String?, month:String?) -> Unit)?) {
        confirmListener = listener
    }

    private fun clickConfirm() {
        confirmListener?.invoke(year, month)
        dismissAllowingStateLoss()
    }

    private fun clickTitle() {
        confirmListener?.invoke(null, null)
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        setDimAmount(0.2f)
        super.onStart()
    }

    /**
     * Cancel dismisses without calling the listener, unlike confirm and title.
     */
    override fun onClick(view: View) {
        when(view.id) {
            R.id.cancel -> dismissAllowingStateLoss()
            R.id.confirm -> clickConfirm()
            R.id.title -> clickTitle()
        }
    }
}
