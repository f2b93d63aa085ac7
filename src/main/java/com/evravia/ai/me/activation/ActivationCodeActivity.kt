/*
 * Lets the user type an activation code, send it for redemption and, on success, see a dialog
 * naming the redeemed service. Typing in the edit field switches the confirm button between an
 * enabled ripple style and a disabled flat style. Pressing confirm shows the loading dialog and
 * awaits ActivationCodeViewModel.requestRedeem on the lifecycle scope. It then clears the loading
 * state and, only when a service name comes back, opens the success dialog once the activity is
 * resumed. The loading state goes to BaseLoadingViewModel alongside the dialog, and the record
 * icon opens the redemption history screen.
 */
package com.evravia.ai.me.activation

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.ai.databinding.ActivityActivationCodeBinding
import com.evravia.ai.viewmodel.ActivationCodeViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpDialog
import kotlinx.coroutines.launch

/**
 * 激活码页面
 */
class ActivationCodeActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before any listener or helper reads it, so all of them depend on that
     * order.
     */
    private lateinit var binding: ActivityActivationCodeBinding

    /** viewmodel  */
    private val viewModel: ActivationCodeViewModel by viewModels()
    internal val viewModelLoading: BaseLoadingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivationCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        marginTopStatusBarHeight(binding.iconBack)

        initData()
        initClickListener()
        // Starts disabled because the field is empty at launch and the watcher only fires on later
        // edits.
        updateStatus(false)
        initBg()
    }

    private fun initData() {
        // Lets the rule text scroll inside its own bounds.
        binding.rule.movementMethod = ScrollingMovementMethod()
    }

    // 点击事件回调
    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
        binding.iconRecord.setOnClickListener(this)

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null) {
                    return
                }
                // Any character, spaces included, enables confirm; trimming happens only when the
                // request is built.
                updateStatus(s.isNotEmpty())
            }
        })
    }

    private fun initBg() {
        binding.bg.background = BackgroundUtil.createBackground("313450", "7079C8", 1f, 12f)
    }

    private fun updateStatus(hasContent: Boolean) {
        if (hasContent) {

            binding.confirm.isEnabled = true
            // The enabled look wraps the gradient drawable in a ripple, while the disabled branch
            // below sets a flat gradient background instead.
            with(BackgroundUtil) { binding.confirm.createRippleDrawable(
                ContextCompat.getDrawable(this@ActivationCodeActivity, com.tugugu.www.R.drawable.bg_gradient_0272f2_013ee0),
                com.tugugu.www.R.color.color007DFF,
                0,
                20f
            ) }
        } else {

            binding.confirm.isEnabled = false
            binding.confirm.background =
                BackgroundUtil.createBackground("67A9F7", "698DEA", 0f, 20f)
        }
    }

    /**
     * Defaults to showing, and each call launches its own coroutine on the lifecycle scope.
     */
    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            if (isShow) {

                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(
                    this@ActivationCodeActivity.supportFragmentManager,
                    StringHelper.getString(resources, com.tugugu.www.R.string.loading_loading)
                )
            } else {

                // Hiding only sends false to the flow; no dialog is dismissed directly here.
                viewModelLoading.updateShowFlow(false)
            }
        }
    }

    // 请求兑换激活码
    private fun requestRedeem() {

        // Loading is shown before the request coroutine starts, so it covers the whole wait for
        // the response.
        updateLoading()
        lifecycleScope.launch {

            val content = binding.editText.text.toString().trim()
            val data = viewModel.requestRedeem(content)
            // Loading is cleared on every return from requestRedeem, including a null result,
            // before the name is checked.
            updateLoading(false)

            val serviceName = data?.data?.serviceName
            // A null response, missing data or empty service name ends here silently with no
            // dialog.
            if (serviceName.isNullOrEmpty()) {
                return@launch
            } else {
                // Suspends until the activity is resumed, so the dialog is shown only while the
                // activity is in the foreground.
                whenResumed { requestSuccess(serviceName) }
            }
        }
    }

    private fun requestSuccess(content: String) {

        val dialog = BaseSimpleDialog()
        val args = Bundle()
        args.putString("title_text", StringHelper.getString(resources, com.evravia.ai.R.string.activation_success))
        // The service name fills the placeholder in the localized success text.
        args.putString(
            "content",
            String.format(
                StringHelper.getString(
                    resources,
                    com.evravia.ai.R.string.activation_success_intro
                ), content
            )
        )
        args.putString("confirm_text", StringHelper.getString(resources, com.ai.utils.R.string.go_use_it))
        // Hides the cancel button, leaving "go use it" as the only choice.
        args.putBoolean("cancel_gone", true)
        dialog.arguments = args
        // Confirming closes this activity rather than navigating elsewhere.
        dialog.setConfirmListener {
            clickGoUseIt()
        }

        dialog.show(this.supportFragmentManager, "BaseSimpleDialog")
    }

    private fun clickGoUseIt() {
        finishAfterTransition()
    }

    // 跳转记录页面
    private fun clickRecord() {
        AnimUtil.clickScaleAnimation(binding.iconRecord)
        val intent = Intent(this, ActivationCodeRecordActivity::class.java)
        startActivity(intent)
    }

    /**
     * Dispatches on view id; clicks from any other id are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            com.evravia.ai.R.id.icon_back -> finishAfterTransition()
            com.evravia.ai.R.id.confirm -> requestRedeem()
            com.evravia.ai.R.id.icon_record -> clickRecord()
        }
    }
}
