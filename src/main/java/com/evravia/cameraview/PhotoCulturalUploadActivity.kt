/*
 * Shows a photo whose file path and title arrive as intent extras, then lets the user either go
 * back or confirm an upload of that file. Confirming calls the view model's upload request inside
 * the lifecycle scope and shows a loading dialog until the response arrives. A non-empty URL is
 * returned to the caller as the "photo" extra with RESULT_OK before finishing. An empty URL with a
 * photo error code shows the upload error and hides the confirm button. Callers start it through
 * launchActivity so the result reaches their launcher.
 */
package com.evravia.cameraview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.image.CoilUtil
import com.ai.utils.net.status.ErrorCodeHelper
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.cameraview.databinding.ActivityPhotoCulturalUploadBinding
import com.evravia.cameraview.viewmodel.PhotoCulturalUploadViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpDialog
import java.io.File
import kotlinx.coroutines.launch

class PhotoCulturalUploadActivity : BaseActivity(), View.OnClickListener {

    companion object {
        private const val BUNDLE_PHOTO_PATH = "photo_path"
        private const val BUNDLE_TITLE = "title"

        /**
         * Both extras may be null; in that case initData leaves the photo and the title untouched.
         */
        fun launchActivity(context: Context, result: ActivityResultLauncher<Intent>, photoPath: String?, title: String?) {
            val intent = Intent(context, PhotoCulturalUploadActivity::class.java).apply {
                putExtra(BUNDLE_PHOTO_PATH, photoPath)
                putExtra(BUNDLE_TITLE, title)
            }
            result.launch(intent)
        }
    }

    private val viewModel by viewModels<PhotoCulturalUploadViewModel>()
    /**
     * Separate view model whose show flow is set to true before the upload and back to false after
     * it.
     */
    private val viewModelLoading by viewModels<BaseLoadingViewModel>()

    private lateinit var binding: ActivityPhotoCulturalUploadBinding

    /**
     * Set only by initData from the intent extra, and read later by requestUpload when building
     * the File.
     */
    private var photoPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPhotoCulturalUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs before the click listeners are set, so photoPath is assigned before confirm can
        // start an upload.
        initData()
        initBg()
        marginTopStatusBarHeight(binding.iconBack)
        initClickListener()
    }

    private fun initData() {
        intent?.apply {
            getStringExtra(BUNDLE_PHOTO_PATH)?.let {
                photoPath = it
                // The bitmap is set once the callback fires, so the image may appear after
                // onCreate has returned.
                CoilUtil.loadImageBitmap(this@PhotoCulturalUploadActivity, it) { bitmap, _ ->
                    binding.photo.setImageBitmap(bitmap);
                }
            }
            getStringExtra(BUNDLE_TITLE)?.let {
                binding.title.text = it
            }
        }
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.reShoot.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
    }

    private fun clickReshoot() {
        AnimUtil.clickScaleAnimation(binding.reShoot)
        // Reshoot sets no result, so the caller's launcher gets the default canceled result.
        finishAfterTransition()
    }

    private fun clickConfirm() {
        AnimUtil.clickScaleAnimation(binding.confirm)

        // An empty URL without the photo error code returns silently and keeps the screen open for
        // another attempt.
        requestUpload { url ->
            if (url.isNullOrEmpty() && ErrorCodeHelper.isPhotoError()) {
                updatePhotoError()
                return@requestUpload
            }

            if (url.isNullOrEmpty()) {
                return@requestUpload
            }

            // The URL travels back under the key "photo" in the result intent.
            val intent = Intent().apply {
                putExtra("photo", url)
            }

            setResult(Activity.RESULT_OK, intent);
            finishAfterTransition()
        }

    }

    private fun updatePhotoError() {
        binding.uploadError.visibility = View.VISIBLE
        binding.confirm.visibility = View.GONE
    }

    /**
     * Showing sets the flow and opens the loading dialog; hiding only sets the flow to false and
     * does not touch the dialog here.
     */
    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(false)
                return@launch
            }
            viewModelLoading.updateShowFlow(true)
            JumpDialog.jumpLoadingDialog(
                supportFragmentManager, StringHelper.getString(resources, com.ai.utils.R.string.loading_upload)
            )
        }
    }

    /**
     * The listener runs on the lifecycle scope once the response arrives and gets null when the
     * response, its data or the url is null.
     */
    private fun requestUpload(listener: (url: String?) -> Unit) {
        updateLoading()
        lifecycleScope.launch {
            val response = viewModel.requestUploadInfo(File(photoPath ?: ""))
            // Loading is hidden before the listener runs, so the error view or the finish happens
            // after the loading state is cleared.
            updateLoading(false)
            listener.invoke(response?.data?.url)
        }
    }

    /**
     * Back and reshoot both end the screen the same way, with no result set.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.icon_back -> finishAfterTransition()
            R.id.re_shoot -> clickReshoot()
            R.id.confirm -> clickConfirm()
        }
    }

    private fun initBg() {

    }
}
