/*
 * Shows a vertical list of strings that the launching Intent carries, one item layout per string.
 * launchActivity packs the list as an extra. onCreate sets up the RecyclerView and its adapter,
 * then reads the extra back into the list. The back icon is the only click target and closes the
 * screen.
 */
package com.evravia.ai.city

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.base.BaseActivity
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityHomeCityLicenceBinding
import com.evravia.ai.databinding.ItemHomeCityLicenceBinding
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical

class HomeCityLicenceActivity : BaseActivity(), View.OnClickListener {

    companion object {

        private const val BUNDLE_LIST = "list"
        fun launchActivity(context: Context, list: List<String>) {
            val intent = Intent(context, HomeCityLicenceActivity::class.java)
            // The list is copied into an ArrayList because putExtra needs a Serializable value and
            // the List interface is not one; initData casts the extra back to this type.
            intent.putExtra(BUNDLE_LIST, ArrayList(list))
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityHomeCityLicenceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeCityLicenceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val iconBack = binding.iconBack
        iconBack.marginTopStatusBarHeight()
        // The adapter and its String layout are registered before initData passes the list, so
        // rows have a layout to bind to.
        initRecyclerView()
        initData()
        initBg()
        initClickListener()
    }

    private fun initData() {
        intent?.let {
            // A missing extra gives null, and the list then stays empty.
            val list = it.getSerializableExtra(BUNDLE_LIST) as ArrayList<String>?
            if (list != null) {
                val recyclerView = binding.recyclerView
                recyclerView.refreshData(list)
            }
        }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerView
        recyclerView.vertical()
        val itemAnimator = recyclerView.itemAnimator
        (itemAnimator as? SimpleItemAnimator)?.apply {
            this.supportsChangeAnimations = false
            changeDuration = 0
        }
        // An adapter already set is kept; if it is not a BaseRvMultipleDataBindingAdapter, the
        // registration below is skipped and a RuntimeException is thrown.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        // Only a multi-layout adapter can register the item layout
        (recyclerView.adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(
            recyclerView.context, R.layout.item_home_city_licence, String::class.java
        ) { binding: ItemHomeCityLicenceBinding, data: String, _: Int ->
            binding.data = data
        } ?: throw RuntimeException("\u4f7f\u7528\u7684\u9002\u914d\u5668\u4e0d\u652f\u6301\u591a\u6837\u5f0f\u5e03\u5c40")
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.icon_back) {
            finishAfterTransition()
        }
    }

    private fun initBg() {

    }
}
