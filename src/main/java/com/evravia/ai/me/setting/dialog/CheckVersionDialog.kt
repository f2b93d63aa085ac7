/*
 * Shows an app-update prompt built from a CheckVersionData item passed in the fragment arguments,
 * then carries out the update when the user confirms. On the Google channel, confirm hands off to
 * the Play Store app. Otherwise it downloads the package through DownLoadFileViewModel, swaps the
 * buttons for a progress bar, and launches the system installer when the download finishes. The
 * isUpdateRequired flag is read once in initData and is used by both the layout (cancel hidden)
 * and the completion step (dialog stays open). initData runs in onViewCreated before any click can
 * happen, so url, googlePlayUrl and the flag are filled in before the click path reads them.
 */
package com.evravia.ai.me.setting.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.download.DownLoadFileViewModel
import com.ai.utils.download.DownloadStatus
import com.ai.utils.file.FileUtil
import com.ai.utils.global.AppHelper
import com.ai.utils.image.BackgroundUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.DialogCheckVersionBinding
import com.evravia.ai.model.CheckVersionData
import com.evravia.language.utils.StringHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckVersionDialog : BaseFragmentDialog(), View.OnClickListener {

    /**
     * Koin supplies this view model lazily, on first use in clickUpdate.
     */
    private val viewModelDownLoad by viewModel<DownLoadFileViewModel>()

    lateinit var binding: DialogCheckVersionBinding
    /**
     * Download address for the in-app path; it stays null when the arguments carry no data.
     */
    private var url: String? = null
    private var googlePlayUrl: String? = null
    /**
     * When true, the cancel button is hidden and a finished download does not close the dialog.
     */
    private var isUpdateRequired = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCheckVersionBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
        initClickListener()
    }

    private fun initData() {
        arguments?.let {
            // The safe cast yields null for a missing or differently typed "data" entry, and then
            // every view keeps its layout defaults.
            val data = it.getSerializable("data") as? CheckVersionData.CheckVersionItemData
            binding.apply {
                if (data != null) {
                    // The version value is substituted into the localized new_version_format
                    // pattern.
                    newVersionTitle.text =
                        String.format(StringHelper.getString(resources, R.string.new_version_format), data.version)

                    intro.text = data.description
                    url = data.updateUrl

                    googlePlayUrl = data.googlePlayUrl

                    isUpdateRequired = data.isUpdateRequired
                    if (data.isUpdateRequired) {
                        cancel.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun initBg() {
        // Both buttons get the same pressed background, and each rounds only its outer bottom
        // corner by 7. Cancel (bottom-left) and confirm (bottom-right) together form the dialog's
        // rounded bottom edge.
        with(BackgroundUtil) { binding.cancel.createClickRadiusDrawable(
            null,
            com.tugugu.www.R.color.color2B2F49,
            topLeftRadius = 0f,
            topRightRadius = 0f,
            bottomRightRadius = 0f,
            bottomLeftRadius = 7f,
        ) }

        with(BackgroundUtil) { binding.confirm.createClickRadiusDrawable(
            null,
            com.tugugu.www.R.color.color2B2F49,
            topLeftRadius = 0f,
            topRightRadius = 0f,
            bottomRightRadius = 7f,
            bottomLeftRadius = 0f,
        ) }
    }

    private fun initClickListener() {
        binding.confirm.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
    }

    /**
     * Both buttons route here through initClickListener; any other view id is ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.cancel -> dismissAllowingStateLoss()
            R.id.confirm -> {
                clickUpdate()
            }
        }
    }

    private fun clickUpdate() {
        // The channel picks the update path: a Play Store hand-off with no progress UI, or an
        // in-app download.
        if (AppHelper.isGoogleChannel()) {
            updateToGooglePlay(googlePlayUrl)
        } else {
            // The action row is hidden before the download starts, so confirm cannot be pressed
            // again while it runs.
            binding.apply {
                line.visibility = View.GONE
                cancel.visibility = View.GONE
                confirm.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                progressBarText.visibility = View.VISIBLE
                progressBarSpace.visibility = View.VISIBLE
            }
            viewModelDownLoad.downLoadFile(
                fileName = url,
                url = url,
                filePath = FileUtil.apkCacheDir
            ) { downloadStatus ->
                when (downloadStatus) {
                    is DownloadStatus.Progress -> {
                        // Progress values are applied on the main dispatcher within the fragment's
                        // lifecycleScope. For example, a value of 42 sets the bar to 42 and the
                        // text to "42" followed by the percent string.
                        lifecycleScope.launch(Dispatchers.Main) {
                            binding.apply {
                                progressBar.progress = downloadStatus.value
                                progressBarText.text =
                                    downloadStatus.value.toString() + StringHelper.getString(
                                        resources,
                                        R.string.percent
                                    )
                            }
                        }
                    }
                    is DownloadStatus.Done -> {
                        // The installer is started from the activity. When the update is required,
                        // the dialog stays open behind it.
                        installApk(requireActivity(), File(downloadStatus.file.absolutePath))
                        if (!isUpdateRequired) {
                            dismissAllowingStateLoss()
                        }
                    }
                    is DownloadStatus.Error -> {
                        // A failed download brings back the buttons and hides the progress views,
                        // so confirm can start another attempt.
                        binding.apply {
                            line.visibility = View.VISIBLE
                            cancel.visibility = View.VISIBLE
                            confirm.visibility = View.VISIBLE
                            progressBar.visibility = View.GONE
                            progressBarText.visibility = View.GONE
                            progressBarSpace.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    private fun updateToGooglePlay(uri: String?) {
        // Does nothing when the dialog is detached or when the data had no Play URL.
        if (context == null || uri == null) return
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uri)
        // Limiting the intent to the Play Store package keeps it from being offered to other
        // handlers.
        intent.setPackage("com.android.vending")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun installApk(context: Context, file: File?) {
        if (file == null) {
            return
        }

        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // From Android N, the file is shared through a FileProvider with the authority
        // "<packageName>.fileprovider" and a temporary read grant. Older versions pass the raw
        // file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val apkUri: Uri = FileProvider.getUriForFile(
                context,
                context.applicationInfo
                    .packageName.toString() + ".fileprovider",
                file
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        // Any failure to start the installer is caught here. Only the missing install-permission
        // case leads to further action; other failures end silently.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // 处理 Android O 及以上版本安装未知来源应用的权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.packageManager.canRequestPackageInstalls()) {
                context.startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES))
            }
        }
    }

    /**
     * Window options are set through the BaseFragmentDialog helpers before the base onStart runs.
     * Outside touches do not close the dialog, the background dim is 0.2, and the window is
     * centered without animations.
     */
    override fun onStart() {
        setKeyBack(true)
        setWindowCloseOnTouchOutside(false)
        setDimAmount(0.2f)
        setGravity(Gravity.CENTER)
        setWindowAnimations(false)
        super.onStart()
    }
}
