/*
 * Shows a photo source picker that hands image file paths back through two callbacks stored by
 * setListener. onViewCreated reads the "count" argument, styles the buttons and routes their
 * clicks to onClick. The album button passes count to ImageUtil.chooseImage and returns the
 * non-empty real paths. The camera button asks for camera permission, creates a temp file, keeps
 * its path in photoPath and launches the camera on it, then returns that path when the capture
 * succeeds. Callbacks are invoked with ?., so a result that arrives before setListener is called
 * is dropped, though the dialog still closes.
 */
package com.evravia.map.dialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.file.FileUtil
import com.ai.utils.file.PermissionUtil
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.ImageUtil
import com.evravia.map.R
import com.evravia.map.databinding.DialogSelectPhotoBinding
import java.io.File

class SelectPhotoDialog : BaseFragmentDialog() {
    /**
     * Limit passed to ImageUtil.chooseImage; stays 0 when there are no arguments or no "count"
     * key.
     */
    private var count = 0
    /**
     * Written in clickPhotoUpload just before the camera launches and read back in the
     * takePictureLauncher result, since the TakePicture result only carries a success flag.
     */
    private var photoPath: String? = null
    private lateinit var binding: DialogSelectPhotoBinding

    private var albumListener: ((List<String>) -> Unit)? = null
    private var photoListener: ((String?) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSelectPhotoBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
        initClickListener()
    }

    fun setListener(
        albumListener: (List<String>) -> Unit,
        photoListener: (String?) -> Unit,
    ) {
        this.albumListener = albumListener
        this.photoListener = photoListener
    }

    private fun initData() {
        arguments?.let {
            count = it.getInt("count", 0)
        }
    }

    private fun initBg() {
        binding.layout_2.background = BackgroundUtil.createTopCornerBackground(colorSolid = "cd000000", radius = 23f)
        binding.albumUpload.background = BackgroundUtil.createTopCornerBackground(colorSolid = "181B2F", radius = 12f)
        binding.photoUpload.background = BackgroundUtil.createRadiusBackground(colorSolid = "181B2F", bottomLeftRadius = 12f, bottomRightRadius = 12f)
        binding.cancel.background = BackgroundUtil.createBackground(colorSolid = "181B2F", radius = 12f)
    }

    private fun initClickListener() {
        binding.cancel.setOnClickListener(this)
        binding.photoUpload.setOnClickListener(this)
        binding.albumUpload.setOnClickListener(this)
    }

    private fun clickAlbumUpload() {
        ImageUtil.chooseImage(requireActivity(), count) { list ->
            val mediaList = list.mapNotNull { it?.realPath }
            val pathList = mediaList.filter { it.isNotEmpty() }
            albumListener?.invoke(pathList)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Registered during construction, because the Activity Result API requires registration before
     * the fragment is created. On a failed or cancelled capture nothing is delivered and the
     * dialog stays open.
     */
    private val takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                photoListener?.invoke(photoPath)
                dismissAllowingStateLoss()
            }
        }

    private fun clickPhotoUpload() {
        PermissionUtil.requestPermissionCamera(activity) {
            // The camera app writes the picture into this temp file through the FileProvider uri
            val file = File.createTempFile(System.currentTimeMillis().toString(), ".jpg", File(FileUtil.getImageCacheDir()))
            // The authority must match a FileProvider declared under packageName +
            // ".fileprovider", and the cache directory must be in its paths, or getUriForFile
            // throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file)
            photoPath = file.absolutePath
            takePictureLauncher.launch(uri)
        }
    }

    override fun onStart() {
        // Assigned before super.onStart() so the value is already set when the base class's
        // onStart runs.
        dimAmount = 0.4f
        super.onStart()
    }

    /**
     * Receives the clicks registered in initClickListener; any other id is ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.album_upload -> {
                clickAlbumUpload()
            }

            R.id.photo_upload -> {
                clickPhotoUpload()
            }

            R.id.cancel -> {
                dismissAllowingStateLoss()
            }
        }
    }
}
