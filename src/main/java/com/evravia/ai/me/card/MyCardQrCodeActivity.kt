/*
 * Shows a CardUnUsedItemData received as an Intent extra. onCreate reads the extra, binds it to
 * the layout and loads the image from MyCardViewModel.requestCodeImage into the view with Coil.
 * The back icon closes the screen, and the underlined rule text opens MyCardRuleDialog filled from
 * the coupon. The binding must exist before initData runs, and requestCode needs data already
 * assigned.
 */
package com.evravia.ai.me.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.ai.utils.base.BaseActivity
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.view.ViewUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityMyCardQrCodeBinding
import com.evravia.ai.me.card.dialog.MyCardRuleDialog
import com.evravia.ai.viewmodel.MyCardViewModel
import com.evravia.middleware.model.CardUnUsedData.CardUnUsedItemData

class MyCardQrCodeActivity : BaseActivity(), View.OnClickListener {

    private val viewModel by viewModels<MyCardViewModel>()
    private var data: CardUnUsedItemData? = null

    companion object {

        private const val BUNDLE_AGENT_DATA = "data"

        fun launchActivity(
            context: Context,
            data: CardUnUsedItemData?
        ) {
            val intent = Intent(context, MyCardQrCodeActivity::class.java)
            // The same key is read back with getSerializableExtra in initData; if data is null,
            // nothing is bound and no image is requested.
            intent.putExtra(BUNDLE_AGENT_DATA, data)
            context.startActivity(intent)
        }

    }


    private lateinit var binding: ActivityMyCardQrCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCardQrCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initData()
        initBg()
        initClickListener()
    }

    private fun initData() {
        intent?.apply {
            (getSerializableExtra(BUNDLE_AGENT_DATA) as? CardUnUsedItemData)?.apply {
                // This must come before requestCode, because requestCode reads this field rather
                // than the receiver.
                this@MyCardQrCodeActivity.data = this
                requestCode()
                binding.title.text = this.coupon?.type?.label
                binding.data = this
                // Applies the new binding variable now rather than on the next frame.
                binding.executePendingBindings()
            }
        }
    }

    private fun initBg() {
        binding.validTime.background = BackgroundUtil.createBackground(
            "013EE0",
            radius = 14f
        )
        ViewUtil.setUnderLine(binding.rule)
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.rule.setOnClickListener(this)
    }

    private fun requestCode() {
        data?.apply {
            val flow = viewModel.requestCodeImage(this.id)
            // A radius of 0 keeps the image's corners square.
            CoilUtil.coilLoadImage(binding.codeImage, flow, radius = 0f)
        }
    }

    /**
     * 点击查看规则
     */
    private fun clickRule() {
        // Does nothing when data or its coupon is null; the dialog gets its text only through the
        // title, rule and content keys in the argument bundle.
        data?.coupon?.apply {
            val ex = MyCardRuleDialog()
            val bundle = Bundle()
            bundle.putString("title", this.name)
            bundle.putString("rule", this.type?.label)
            bundle.putString("content", this.usageRules)
            ex.arguments = bundle
            ex.show(supportFragmentManager, "MyCardRuleDialog")
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                finishAfterTransition()
            }
            R.id.rule -> {
                clickRule()
            }
        }
    }
}
