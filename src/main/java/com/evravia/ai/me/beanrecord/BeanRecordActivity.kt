/*
 * Shows a paged list of bean records that can be filtered by type and by year and month. On
 * creation the activity sets up its view binding, configures the recycler view's paging, empty
 * layout and item layout, wires the click handlers, and then loads the first page. The type and
 * time dialogs each report a selection back to this activity. Each selection is stored on the view
 * model, the matching header label is updated, and the list reloads from page 0. Every fetch,
 * whether first load, load-more, refresh or a tap on the empty layout, goes through requestList.
 */
package com.evravia.ai.me.beanrecord

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.image.BackgroundUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityBeanRecordBinding
import com.evravia.ai.databinding.ItemBeanRecordBinding
import com.evravia.ai.me.beanrecord.dialog.BeanRecordTimeDialog
import com.evravia.ai.me.beanrecord.dialog.BeanRecordTypeDialog
import com.evravia.ai.model.BeanRecordData
import com.evravia.ai.viewmodel.BeanRecordViewModel
import com.evravia.language.utils.StringHelper
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.enableLoadMore
import com.zl.recyclerviewext.enablePullToRefresh
import com.zl.recyclerviewext.finishRefreshOrLoadMore
import com.zl.recyclerviewext.listenerLoadMore
import com.zl.recyclerviewext.listenerRefresh
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.registerEmptyLayout
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

class BeanRecordActivity : BaseActivity() , View.OnClickListener {
    private lateinit var binding: ActivityBeanRecordBinding
    private val viewModel: BeanRecordViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        binding = ActivityBeanRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)

        initData()
        initBg()
        initRecyclerView()
        initClickListener()

        // This runs only after initRecyclerView has attached the adapter and registered the item
        // layout, so the first results have a layout to bind into.
        requestList(0)
    }

    private fun initClickListener() {
        binding.also {
            it.iconBack.setOnClickListener(this)
            it.allType.setOnClickListener(this)
            it.allTime.setOnClickListener(this)
        }
    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerViewInclude.recyclerView
        recyclerView.apply {
            vertical()
            enablePullToRefresh(false)
            enableLoadMore()
            listenerRefresh { requestList(0) }
            // The page from the load-more callback is shifted down by one before fetching. For
            // example, a reported page 2 requests page 1, and because 1 > 0 the result is treated
            // as a continuation rather than a replacement.
            listenerLoadMore { _, page, _ -> requestList(page - 1) }

            // The image and text are chosen by checking connectivity at the moment the empty
            // layout is shown. Tapping anywhere on it reloads from page 0.
            registerEmptyLayout(binding.recyclerViewInclude.recyclerView, com.tugugu.www.R.layout.base_layout_error) { emptyLayout ->
                if (!isConnectedNetwork(emptyLayout.context)) {
                    emptyLayout.findViewById<ImageView>(com.tugugu.www.R.id.error_image).setImageResource(com.tugugu.www.R.drawable.no_network)
                    StringHelper.setText(emptyLayout.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.tugugu.www.R.string.no_network)
                } else {
                    emptyLayout.findViewById<ImageView>(com.tugugu.www.R.id.error_image).setImageResource(com.tugugu.www.R.drawable.no_msg)
                    StringHelper.setText(emptyLayout.findViewById<TextView>(com.tugugu.www.R.id.error_text), com.tugugu.www.R.string.no_record)
                }
                emptyLayout.setOnClickListener { requestList(0) }
            }
            (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
                changeDuration = 0
            }
        }

        // An adapter is created only if none is attached. The cast below throws if a different
        // adapter type was set earlier.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }

        (recyclerView.adapter as? BaseRvMultipleDataBindingAdapter
            ?: throw RuntimeException("使用的适配器不支持多样式布局"))
            .registerItemLayout(
                recyclerView.context,
                R.layout.item_bean_record,
                BeanRecordData.BeanRecordItemData::class.java
            ) { binding: ItemBeanRecordBinding, data, _ ->
                binding.data = data
                // A new rounded background is built on every bind rather than being shared between
                // rows.
                binding.also {
                    it.bg.background = BackgroundUtil.createBackground("26293B",radius = 7f)
                }
            }
        
    }

    /**
     * The fetch runs in lifecycleScope, so it is cancelled when the activity is destroyed. A null
     * result is treated as an empty page. The refresh or load-more state is closed with a flag
     * telling whether this page held any items.
     */
    private fun requestList(page: Int) {
        lifecycleScope.launch {
            val result = viewModel.requestList(page)
            val dataList = result?.data ?: emptyList()
            binding.recyclerViewInclude.apply {
                recyclerView.refreshData(dataList, page > 0)
                recyclerView.finishRefreshOrLoadMore(true, dataList.isNotEmpty())
            }
        }
    }

    /**
     * A null key drops the selection entirely, so the filter, label and list stay unchanged. A
     * null value is still written to the label.
     */
    private fun updateType(key: String?,value: String?){
        if (key == null){
            return
        }

        viewModel.type = key
        binding.allType.text = value
        requestList(0)
    }

    /**
     * Year and month are stored even when they are null or empty. If either is missing, the label
     * falls back to the all-time text.
     */
    private fun updateTime(yearValue: String?,monthValue: String?){
        viewModel.year = yearValue
        viewModel.month = monthValue

        if (yearValue.isNullOrEmpty() || monthValue.isNullOrEmpty()){
            binding.allTime.text = StringHelper.getString(resources, R.string.all_time)
        } else {
            // Only a single-digit month gets a leading zero: "3" becomes "03", while "12" is kept
            // as is.
            val month = if (monthValue.length == 1){
                "0$monthValue"
            } else {
                monthValue
            }
            binding.allTime.text = "$yearValue.$month"
        }
        requestList(0)
    }


    private fun clickAllType() {
        BeanRecordTypeDialog().also {
            it.setConfirmListener { key, value ->
                updateType(key,value)
            }
            it.show(supportFragmentManager,"BeanRecordTypeDialog")
        }
    }

    private fun clickAllTime() {
        BeanRecordTimeDialog().also {
            it.setConfirmListener { yearValue,monthValue ->
                updateTime(yearValue,monthValue)
            }
            it.show(supportFragmentManager,"BeanRecordTimeDialog")
        }
    }

    /**
     * Only the three views registered in initClickListener reach this handler, and any other id is
     * ignored.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.icon_back -> {
                finishAfterTransition()
            }
            R.id.all_type -> {
                clickAllType()
            }
            R.id.all_time -> {
                clickAllTime()
            }
        }
    }

    private fun initData() {
    }

    private fun initBg(){
    }
}
