/*
 * Shows the record types in a three-column grid, lets the user highlight one, and on confirm
 * reports the chosen entry's name and label to a registered listener. onViewCreated styles the
 * panel, wires both buttons to onClick, registers the row layout, then loads the types from the
 * activity-scoped view model inside lifecycleScope. dataList, selectPosition and confirmListener
 * are shared state: loading fills the list and preselects a row, item clicks move the selection
 * and redraw, and confirm reads both before dismissing. setConfirmListener should be called before
 * the dialog is shown, since confirm does nothing when the listener is null.
 */
package com.evravia.ai.me.beanrecord.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.image.BackgroundUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.DialogBeanRecordTypeBinding
import com.evravia.ai.databinding.ItemBeanRecordTypeBinding
import com.evravia.ai.model.BeanRecordTypeData.BeanRecordTypeItemData
import com.evravia.ai.viewmodel.BeanRecordViewModel
import com.evravia.language.utils.StringHelper
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

//    选择类型列表选择弹窗
class BeanRecordTypeDialog : BaseFragmentDialog() {

    /**
     * Scoped to the host activity, so viewModel.type holds the type already chosen there and is
     * used to preselect a row.
     */
    private val viewModel: BeanRecordViewModel by activityViewModels()
    private lateinit var binding: DialogBeanRecordTypeBinding

    private val dataList = mutableListOf<BeanRecordTypeItemData>()

    /**
     * -1 means no row is highlighted; clickConfirm then skips the listener and only dismisses.
     */
    private var selectPosition = -1

    private var confirmListener: ((type: String?, label: String?) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBeanRecordTypeBinding.inflate(inflater, container, false)
        return binding.layoutRoot;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
        initClickListener()
        initRecyclerView()
        requestList()
    }

    private fun initData() {

    }

    private fun initBg() {
        binding.layout.background = BackgroundUtil.createTopCornerBackground(
            "181B2F",
            radius = 19f
        )
    }

    private fun initClickListener() {
        binding.confirm.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
    }

    private fun initRecyclerView() = binding.recyclerView.apply {
        // Lays the grid out in three columns.
        vertical(3, fixedSize = true)
        //这里要关闭默认动画
        (itemAnimator as? SimpleItemAnimator)?.apply {
            // Change animations are turned off so that moving the highlight redraws at once when
            // clickItem rebinds every row.
            supportsChangeAnimations = false
            changeDuration = 0
        }

        // An adapter that is already set is reused, but the cast below throws if it is not the
        // multi-layout adapter.
        if (adapter == null) {
            adapter = BaseRvMultipleDataBindingAdapter()
        }

        (adapter as? BaseRvMultipleDataBindingAdapter)?.apply {

            registerItemLayout(
                context,
                R.layout.item_bean_record_type,
                BeanRecordTypeItemData::class.java
            ) { dataBinding: ItemBeanRecordTypeBinding, data: BeanRecordTypeItemData, position: Int ->
                dataBinding.data = data;
                // The highlight is decided at bind time by comparing the row's position with
                // selectPosition. The selected row gets white text on blue, and the others get
                // grey text on a dark background.
                if (selectPosition == position) {
                    dataBinding.title.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.white)
                    )
                    dataBinding.title.background =
                        BackgroundUtil.createBackground("0266EE", radius = 7f)
                } else {
                    dataBinding.title.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.color606266)
                    )
                    dataBinding.title.background =
                        BackgroundUtil.createBackground("26293B", radius = 7f)
                }
            }

        } ?: throw RuntimeException("使用的适配器不支持多样式布局")

        // A tap only records the position; nothing is reported until confirm.
        this.itemClickListener<BeanRecordTypeItemData> { _, _, position ->
            clickItem(position)
        }
    }

    private fun requestList() {
        lifecycleScope.launch {
            val listData = viewModel.requestTypeAllType()
            // When the response or its data is null, the list stays empty and nothing is shown;
            // confirm then only dismisses.
            listData?.data?.let {
                // An "all types" entry named viewModel.ALL_TYPE is put at index 0, so the fetched
                // types shift down by one. For example, three fetched types give four rows at
                // indices 0 to 3.
                dataList.add(
                    BeanRecordTypeItemData(
                        StringHelper.getString(
                            resources,
                            R.string.all_type
                        ), viewModel.ALL_TYPE
                    )
                )
                dataList.addAll(it)

                // Preselects the row whose name equals viewModel.type. If several rows match, the
                // last one wins, and if none match the selection stays -1.
                dataList.forEachIndexed { index, beanRecordTypeItemData ->
                    if (beanRecordTypeItemData.name == viewModel.type) {
                        selectPosition = index
                    }
                }

                binding.recyclerView.refreshData(dataList)
            }

        }
    }

    fun setConfirmListener(action: ((type: String?, label: String?) -> Unit)?) {
        confirmListener = action
    }

    private fun clickConfirm() {
        // Guards against having no selection and against an index beyond the list.
        if (dataList.isNotEmpty() && selectPosition != -1 && selectPosition < dataList.size) {
            confirmListener?.invoke(dataList[selectPosition].name, dataList[selectPosition].label)
        }
        // The dialog is dismissed whether or not the listener ran.
        dismissAllowingStateLoss()
    }

    private fun clickItem(position: Int) {
        selectPosition = position
        // A full refresh rebinds both the previously highlighted row and the new one.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onStart() {
        // The dim is set ahead of super.onStart, where DialogFragment shows its dialog.
        setDimAmount(0.2f)
        super.onStart()
    }

    /**
     * Both buttons reach this method through initClickListener.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.cancel -> {
                dismissAllowingStateLoss()
            }

            R.id.confirm -> {
                clickConfirm()
            }
        }
    }

}
