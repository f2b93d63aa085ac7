/*
 * Lists several photo identification results handed over in the launch intent and opens the detail
 * screen for a tapped row. onCreate sets up the RecyclerView adapter and row layout before
 * initData pushes the list into it, so rows bind with the registered layout. The back icon closes
 * the page at once, while re-identify asks for confirmation in a dialog and closes only when the
 * user confirms.
 */
package com.evravia.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.image.BackgroundUtil
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.ActivityIdentifyImageResultMoreBinding
import com.evravia.map.databinding.ItemIdentifyImageResultMoreBinding
import com.evravia.map.model.PhotoIdentifyData
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import java.util.ArrayList

/**
 * 图片识别结果更多列表页面
 */
class IdentifyImageResultMoreActivity : BaseActivity(), View.OnClickListener {
    companion object {
        private const val BUNDLE_LIST = "list"

        fun launchActivity(context: Context, data: List<PhotoIdentifyData.PhotoIdentifyItemData>) {
            val intent = Intent(context, IdentifyImageResultMoreActivity::class.java)
            // Copies into a java.util.ArrayList because the intent stores it as a Serializable
            // extra, which the List interface is not.
            intent.putExtra(BUNDLE_LIST, ArrayList(data))
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityIdentifyImageResultMoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)
        super.onCreate(savedInstanceState)
        binding = ActivityIdentifyImageResultMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)

        marginTopStatusBarHeight(binding.iconBack)

        initRecyclerView()
        initData()
        initBg()
        initClickListener()
    }

    private fun initData() {
        intent?.let {
            // A missing extra skips refreshData; this cast does not check the element types.
            val list = it.getSerializableExtra(BUNDLE_LIST) as? ArrayList<*>
            list?.let { l ->
                binding.recyclerView.refreshData(l.toMutableList())
            }
        }
    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerView
        recyclerView.vertical()
        // 关闭刷新时的闪烁动画
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.let { animator ->
            animator.supportsChangeAnimations = false
            animator.changeDuration = 0L
        }
        // Creates the adapter only if the layout did not supply one. An existing adapter of
        // another type makes the safe cast below yield null, and the elvis then throws.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = BaseRvMultipleDataBindingAdapter()
        }
        (recyclerView.adapter as? BaseRvMultipleDataBindingAdapter)?.registerItemLayout(
            recyclerView.context,
            R.layout.item_identify_image_result_more,
            PhotoIdentifyData.PhotoIdentifyItemData::class.java
        ) { dataBinding: ItemIdentifyImageResultMoreBinding,
            data: PhotoIdentifyData.PhotoIdentifyItemData, _: Int ->
            dataBinding.data = data
            // Every bind builds a new bordered background drawable rather than sharing one
            // instance.
            dataBinding.bg.background =
                BackgroundUtil.createBackground(
                    colorSolid = "27396F",
                    colorStroke = "0266EE",
                    widthStroke = 2f,
                    radius = 12f,
                )
        } ?: throw RuntimeException("使用的适配器不支持多样式布局")
        // Row taps pass the bound item to clickItem, which opens the detail screen for that single
        // result.
        recyclerView.itemClickListener { _, data: PhotoIdentifyData.PhotoIdentifyItemData, _ ->
            clickItem(data)
        }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.reIdentify.setOnClickListener(this)
    }

    private fun clickItem(data: PhotoIdentifyData.PhotoIdentifyItemData) {
        IdentifyImageResultDetailActivity.launchActivity(this, data)
    }

    /**
     * Confirming only finishes this page; nothing here starts a new identification.
     */
    private fun clickReIdentify() {
        AnimUtil.clickScaleAnimation(binding.reIdentify)
        val baseSimpleDialog = BaseSimpleDialog()
        val bundle = Bundle()
        bundle.putString(
            "title_text",
            StringHelper.getString(resources, R.string.re_identify)
        )
        baseSimpleDialog.setArguments(bundle)
        baseSimpleDialog.setConfirmListener {
            finishAfterTransition()
        }
        baseSimpleDialog.show(supportFragmentManager, "BaseSimpleDialog")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                finishAfterTransition()
            }

            R.id.re_identify -> {
                clickReIdentify()
            }
        }
    }

    /**
     * Left empty; it is called last in onCreate and changes nothing.
     */
    private fun initBg() {
        // 可以在这里添加自定义背景效果
    }
}
