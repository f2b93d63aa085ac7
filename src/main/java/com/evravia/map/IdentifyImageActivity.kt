/*
 * Lets the user pick one photo, preview it, and send it for identification under the activity id
 * received through the intent. The chosen local path is kept in uploadPath, which only
 * updateImageStatus writes. Confirm requires that path. It then uploads the file on the IO
 * dispatcher and passes the returned URL to the identify request. Zero results show the error
 * state, one result opens the detail screen, and several open the list screen.
 */
package com.evravia.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.toast
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.map.databinding.ActivityIdentifyImageBinding
import com.evravia.map.dialog.SelectPhotoDialog
import com.evravia.map.model.PhotoIdentifyData
import com.evravia.map.model.UploadData
import com.evravia.map.viewmodel.IdentifyImageViewModel
import com.evravia.middleware.JumpDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IdentifyImageActivity : BaseActivity(), View.OnClickListener {
    companion object {
        private const val BUNDLE_ID = "id"

        /**
         * The id may be null. It is stored under BUNDLE_ID and read back in initData.
         */
        fun launchActivity(context: Context, id: String?) {
            val intent = Intent(context, IdentifyImageActivity::class.java)
            intent.putExtra(BUNDLE_ID, id)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityIdentifyImageBinding
    private val viewModel by viewModels<IdentifyImageViewModel>()
    internal val viewModelLoading by viewModels<BaseLoadingViewModel>()

    /**
     * This is null when the starting intent carries no id. It is still passed as is to
     * requestPhotoIdentify.
     */
    private var activityId: String? = null
    /**
     * This is the path clickConfirm checks and uploadImage turns into a File. Every state change
     * in updateImageStatus sets or clears it.
     */
    private var uploadPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setInitSoftInputListener(true)

        super.onCreate(savedInstanceState)
        binding = ActivityIdentifyImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        marginTopStatusBarHeight(binding.iconBack)

        initData()
        initBg()
        initClickListener()
    }

    private fun initData() {
        intent?.let {
            activityId = it.getStringExtra(BUNDLE_ID)
        }
    }

    private fun initBg() {
        binding.imageDelete.background =
            BackgroundUtil.createRadiusBackground("013EE0", 0f, 12f, 0f, 12f)
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.upload.setOnClickListener(this)
        binding.imageDelete.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
    }

    /**
     * This picks one of three view states, and error takes precedence over path. For example,
     * (error = true) shows the re-upload prompt, a non-empty path shows the preview with the
     * delete button, and the default arguments restore the empty upload prompt. The error and
     * empty states both clear uploadPath, so a later confirm shows the select-photo toast until a
     * new photo is chosen.
     */
    private fun updateImageStatus(path: String? = null, error: Boolean = false) {
        if (error) {
            uploadPath = null
            binding.run {
                bg.visibility = View.VISIBLE
                iconError.visibility = View.VISIBLE
                intro.visibility = View.VISIBLE
                upload.visibility = View.VISIBLE

                icon.visibility = View.GONE
                image.visibility = View.GONE
                imageDelete.visibility = View.GONE

                // The drawable is dropped so an earlier preview is not kept in the hidden
                // ImageView.
                image.setImageDrawable(null)
                upload.text = StringHelper.getString(resources, R.string.re_upload)
                intro.text = StringHelper.getString(resources, R.string.identify_image_tips_error)
            }
            return
        }

        if (!path.isNullOrEmpty()) {
            uploadPath = path
            binding.run {
                bg.visibility = View.GONE
                iconError.visibility = View.GONE

                icon.visibility = View.GONE
                intro.visibility = View.GONE
                upload.visibility = View.GONE

                image.visibility = View.VISIBLE
                imageDelete.visibility = View.VISIBLE

                CoilUtil.coilLoadImage(image, path, radius = 12f)
            }
        } else {
            uploadPath = null
            binding.run {
                bg.visibility = View.VISIBLE
                icon.visibility = View.VISIBLE
                intro.visibility = View.VISIBLE
                upload.visibility = View.VISIBLE

                iconError.visibility = View.GONE
                image.visibility = View.GONE
                imageDelete.visibility = View.GONE

                image.setImageDrawable(null)
                upload.text = StringHelper.getString(resources, R.string.click_upload)
                intro.text = StringHelper.getString(resources, R.string.identify_image_tips)
            }
        }
    }

    /**
     * The work runs inside a lifecycleScope coroutine. Showing sets the loading flow to true and
     * opens a loading dialog that ignores outside touches. Hiding only sets the flow back to false
     * and makes no dialog call here.
     */
    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            if (isShow) {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpPagLoadingDialog(
                    supportFragmentManager,
                    StringHelper.getString(resources, com.ai.utils.R.string.loading_identifying),
                    isWindowCloseOnTouchOutside = false
                )
            } else {
                viewModelLoading.updateShowFlow(false)
            }
        }
    }

    private fun clickSelectPhoto() {
        AnimUtil.clickScaleAnimation(binding.upload)

        val dialog = SelectPhotoDialog()
        val bundle = Bundle()
        // The value 1 is passed to the dialog under the "count" key.
        bundle.putInt("count", 1)
        dialog.arguments = bundle
        // The first listener receives a list and uses only its first element. The second receives
        // a single path. Both go into the preview state.
        dialog.setListener(
            { list ->
                updateImageStatus(list[0])
            },
            { path ->
                updateImageStatus(path)
            }
        )
        dialog.show(supportFragmentManager, "SelectPhotoDialog")
    }

    private fun clickDeletePhoto() {
        // Calling with default arguments returns to the empty upload prompt and clears uploadPath.
        updateImageStatus()
    }

    private fun clickConfirm() {
        AnimUtil.clickScaleAnimation(binding.confirm)
        if (uploadPath.isNullOrEmpty()) {
            toast(StringHelper.getString(resources, R.string.toast_please_select_photo))
            return
        }

        updateLoading(true)

        // The steps run in order: upload, then identify with the returned URL, then hide the
        // loading state. A null or empty URL skips identification and shows the error state.
        lifecycleScope.launch {
            val path = uploadImage()
            if (path.isNullOrEmpty()) {
                updateLoading(false)
                updateImageStatus(error = true)
                return@launch
            }

            val data: PhotoIdentifyData? = viewModel.requestPhotoIdentify(path, activityId)
            updateLoading(false)

            // A null response or an empty list gives error = true. Otherwise the view resets to
            // the empty prompt, so uploadPath is cleared even after a successful match. With 0
            // results nothing is launched, with 1 the detail screen gets result[0], and with 3 the
            // list screen gets all three.
            updateImageStatus(error = data?.data.isNullOrEmpty())
            val result = data?.data ?: emptyList()
            if (result.size == 1) {
                IdentifyImageResultDetailActivity.launchActivity(this@IdentifyImageActivity, result[0])
            } else if (result.size > 1) {
                IdentifyImageResultMoreActivity.launchActivity(this@IdentifyImageActivity, result)
            }
        }
    }

    /**
     * The upload request runs on Dispatchers.IO. The suspend call resumes the caller only after it
     * finishes, and returns the uploaded URL or null when the response or any nested field is
     * missing.
     */
    private suspend fun uploadImage(): String? {
        var path: String? = null

        withContext(Dispatchers.IO) {
            val data: UploadData? = viewModel.requestUploadImage(File(uploadPath))
            path = data?.data?.url
        }

        return path
    }

    override fun onClick(v: View) {
        // Views are routed by id, and clicks from any other id are ignored.
        when (v.id) {
            R.id.icon_back -> {
                finishAfterTransition()
            }

            R.id.upload -> {
                clickSelectPhoto()
            }

            R.id.image_delete -> {
                clickDeletePhoto()
            }

            R.id.confirm -> {
                clickConfirm()
            }
        }
    }
}
