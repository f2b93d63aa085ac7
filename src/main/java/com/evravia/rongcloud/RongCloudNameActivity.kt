/*
 * Lets the user edit their displayed name and reports back to the screen that launched it. A
 * caller starts it through launchActivity with an ActivityResultLauncher and an optional group id.
 * onCreate stores that id on the shared view model, then fetches the user's info to prefill the
 * text field. Confirm asks for approval in a dialog before sending the trimmed text. When the
 * request's callback runs, the screen returns RESULT_OK with "refreshUser" set to true and closes.
 */
package com.evravia.rongcloud

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseSimpleDialog
import com.ai.utils.ext.showSoftIInput
import com.evravia.language.utils.StringHelper
import com.evravia.rongcloud.databinding.ActivityRongCloudNameBinding
import com.evravia.rongcloud.viewmodel.RongCloudChatViewModel

class RongCloudNameActivity : BaseActivity(), View.OnClickListener {

    companion object {

        private const val BUNDLE_ID = "groupId"

        /**
         * groupId may be null; the extra is still put, so getStringExtra later hands null to the
         * view model.
         */
        fun launchActivity(context: Context, result: ActivityResultLauncher<Intent>, groupId: String?) {
            val intent = Intent(context, RongCloudNameActivity::class.java)
            intent.putExtra(BUNDLE_ID, groupId)
            result.launch(intent)
        }
    }

    private lateinit var binding: ActivityRongCloudNameBinding

    private val viewModel: RongCloudChatViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRongCloudNameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        marginTopStatusBarHeight(binding.iconBack)

        initData()
        initClickListener()
        requestMyInfo()
    }

    private fun initData() {
        intent?.let { intent ->
            viewModel.groupId = intent.getStringExtra(BUNDLE_ID)
        }
        // post defers the keyboard request until the field has been attached and laid out, rather
        // than running it mid-onCreate.
        binding.editText.post {
            binding.editText.showSoftIInput()
        }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.remove.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
    }

    private fun requestMyInfo() {
        viewModel.requestInfo {
            viewModel.myInfo = it
            // Prefill order: nickname unless null or empty, then name, then "". For example,
            // nickname "" and name "Ann" gives "Ann".
            val name = if (it?.nickname.isNullOrEmpty()) {
                it?.name?: ""
            } else {
                it?.nickname
            }
            binding.editText.setText(name)
        }
    }

    private fun clickRemove() {
        binding.editText.setText("")
    }

    private fun requestModifyName() {
        // Trimmed text is sent, so " Bob " becomes "Bob"; the result is set only inside this
        // callback.
        viewModel.requestModifyName("${binding.editText.text.toString().trim()}") {
            val intent = Intent()
            intent.putExtra("refreshUser", true)
            setResult(RESULT_OK, intent)
            finishAfterTransition()
        }
    }

    private fun clickConfirm() {
        // Empty or whitespace-only input does nothing: no dialog and no request.
        if (binding.editText.text.toString().trim().isNotEmpty()) {
            val dialog = BaseSimpleDialog()
            val bundle = Bundle()
            bundle.putString("title_text", StringHelper.getString(resources, R.string.pop_edit_group_nickname))
            dialog.arguments = bundle
            dialog.setConfirmListener {
                requestModifyName()
            }
            dialog.show(supportFragmentManager, "BaseSimpleDialog")
        }
    }

    override fun onClick(v: View) {
        // Back finishes without setResult, so the launcher receives RESULT_CANCELED.
        when(v.id) {
            R.id.icon_back -> {
                finishAfterTransition()
            }
            R.id.remove -> {
                clickRemove()
            }
            R.id.confirm -> {
                clickConfirm()
            }
        }
    }

}
