/*
 * Shows a CameraX back-camera preview and gets one image, either from a shutter tap, from the
 * album, or by itself when the ML Kit streaming detector keeps seeing the same tracking ids for at
 * least 1.5 seconds. Each image path goes to PhotoCulturalUploadActivity through activityLauncher.
 * When that screen returns a "photo" extra, sendImage packs it with the exhibit or nameplate mode
 * into this activity's result and finishes. The analyzer, detector listeners, capture callback and
 * touch handlers all run on the main thread, so the detection fields are only touched from one
 * thread.
 */
package com.evravia.cameraview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.getDp
import com.ai.utils.file.FileUtil
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.ImageUtil
import com.ai.utils.view.ViewUtil
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.objects.ObjectDetection
import com.google.mlkit.vision.objects.ObjectDetector
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions
import com.evravia.cameraview.databinding.ActivityPhotoCulturalBinding
import com.evravia.language.utils.StringHelper
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 拍照识图页
 */
class PhotoCulturalActivity : BaseActivity(), View.OnClickListener {

    // 展项0 铭牌1
    private var positionTable = 0
    /**
     * Only read from the launching intent and passed back unchanged in the result.
     */
    private var needRestChat = false
    private lateinit var binding: ActivityPhotoCulturalBinding
    /**
     * Stays null until the camera provider future completes and the use cases are bound.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Set together with cameraInfo after binding; until then zoom and focus calls do nothing
     * because of the safe calls.
     */
    private var cameraControl: CameraControl? = null
    private var cameraInfo: CameraInfo? = null
    /**
     * Time at which the current set of tracking ids was first seen; the 1.5 second auto-capture
     * wait is measured from it.
     */
    private var firstDetectedTime: Long = 0L
    /**
     * Ensures a steady detection triggers at most one capture; clearPhotoData resets it.
     */
    private var hasAutoCaptured: Boolean = false
    /**
     * Ids are compared as an ordered list, so the same ids in a different order count as a change.
     */
    private val lastTrackingIdList: MutableList<Int> by lazy { mutableListOf() }
    /**
     * Stream mode gives objects tracking ids that persist across frames, which the auto-capture
     * comparison depends on.
     */
    private val objectDetector: ObjectDetector by lazy {
        val options = ObjectDetectorOptions.Builder()
            .setDetectorMode(ObjectDetectorOptions.STREAM_MODE)
            .enableClassification()
            .build()
        ObjectDetection.getClient(options)
    }
    private var focusJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoCulturalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initBg()
        marginTopStatusBarHeight(binding.iconBack)
        initClickListener()
        // Applies the styling for the default exhibit mode before any tab is tapped.
        updateTable()
        startCamera()
        setTouchListeners()
    }

    private fun initData() {
        intent?.let {
            needRestChat = it.getBooleanExtra("needRestChat", false)
        }
    }

    private fun initBg() {
        binding.exhibitIdentifyLine.background =
            BackgroundUtil.createRadiusBackground("5E88E1", 0f, 0f, 6f, 6f)
        binding.nameplateIdentifyLine.background =
            BackgroundUtil.createRadiusBackground("5E88E1", 0f, 0f, 6f, 6f)
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.exhibitIdentify.setOnClickListener(this)
        binding.nameplateIdentify.setOnClickListener(this)
        binding.takePhoto.setOnClickListener(this)
        binding.album.setOnClickListener(this)
    }

    private fun startCamera() {
        // The provider arrives asynchronously; binding happens in the listener on the main
        // executor.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.camera.surfaceProvider)

            imageCapture = ImageCapture.Builder().build()

            val imageAnalysisBuilder = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            val imageAnalyzer = imageAnalysisBuilder.build()
            imageAnalyzer.setAnalyzer(ContextCompat.getMainExecutor(this)) { imageProxy ->
                val mediaImage = imageProxy.image
                // A frame without an image must still be closed, or analysis would stop receiving
                // frames.
                if (mediaImage == null) {
                    imageProxy.close()
                    return@setAnalyzer
                }
                val imageToProcess =
                    InputImage.fromMediaImage(
                        mediaImage,
                        imageProxy.imageInfo.rotationDegrees
                    )

                objectDetector.process(imageToProcess)
                    .addOnSuccessListener { detectedObjects ->
                        if (detectedObjects.isNotEmpty()) {
                            // Objects without a tracking id are dropped, so a frame of only
                            // untracked objects yields an empty list.
                            val detectTrackingIdList =
                                detectedObjects.mapNotNull { it.trackingId }
                            val currentTime = System.currentTimeMillis()
                            // Example: a frame at t=0 with ids [4] differs from the empty list, so
                            // [4] is stored and firstDetectedTime=0. A frame at t=1600 with [4]
                            // matches, and 1600 ≥ 1500, so one capture fires. Empty results are
                            // ignored and do not reset the timer.
                            if (detectTrackingIdList == lastTrackingIdList) {
                                if (!hasAutoCaptured && currentTime - firstDetectedTime >= 1500L) {
                                    hasAutoCaptured = true
                                    runOnUiThread {
                                        clickTakePhoto()
                                    }
                                }
                            } else {
                                // Resetting hasAutoCaptured here lets a new set of objects trigger
                                // another capture.
                                clearPhotoData()
                                lastTrackingIdList.addAll(detectTrackingIdList)
                                firstDetectedTime = currentTime
                            }
                        }
                    }.addOnCompleteListener {
                        // Closing in the complete listener releases the frame after both success
                        // and failure.
                        imageProxy.close()
                    }
            }

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            // Binding to this lifecycle ties preview, capture and analysis to the activity's start
            // and stop.
            val camera = cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageCapture,
                imageAnalyzer
            )
            cameraControl = camera.cameraControl
            cameraInfo = camera.cameraInfo
        }, ContextCompat.getMainExecutor(this))
    }

    private fun clearPhotoData() {
        lastTrackingIdList.clear()
        hasAutoCaptured = false
    }

    private fun setTouchListeners() {
        val scaleGestureDetector =
            ScaleGestureDetector(this, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    // Falls back to 1x when no zoom state is known. Example: 2.0 × a scale factor
                    // of 1.1 gives 2.2, which is then clamped to 1–10.
                    val currentZoomRatio = cameraInfo?.zoomState?.value?.zoomRatio ?: 1f
                    val scaledZoomRatio = currentZoomRatio * detector.scaleFactor
                    cameraControl?.setZoomRatio(
                        scaledZoomRatio.coerceIn(
                            1f,
                            10f
                        )
                    )
                    return true
                }
            })
        // Every event goes to the scale detector and is consumed. The ACTION_UP that ends a pinch
        // also focuses at the point where the finger lifted.
        binding.camera.setOnTouchListener { _, event ->
            scaleGestureDetector.onTouchEvent(event)
            if (event.action == MotionEvent.ACTION_UP) {
                val x = event.x
                val y = event.y
                val factory = binding.camera.meteringPointFactory
                val point = factory.createPoint(x, y)
                val action = FocusMeteringAction.Builder(point)
                    .setAutoCancelDuration(5, TimeUnit.SECONDS)
                    .build()
                cameraControl?.startFocusAndMetering(action)
                showFocusBox(x, y)
            }
            true
        }
    }

    private fun showFocusBox(x: Float, y: Float) {
        // Cancelling the previous hide timer stops an earlier tap from hiding the box of a newer
        // one.
        focusJob?.cancel()

        val focusBox = binding.focusBox
        // Half of 60dp, subtracted so that a 60dp box is centred on the touch point.
        val size = 60f.getDp().roundToInt() / 2
        focusBox.x = x - size
        focusBox.y = y - size
        focusBox.visibility = View.VISIBLE
        focusBox.scaleX = 1.5f
        focusBox.scaleY = 1.5f
        focusBox.animate()
            .scaleX(1.0f)
            .scaleY(1.0f)
            .setDuration(150L)
            .start()

        // lifecycleScope cancels this delay if the activity is destroyed first.
        focusJob = lifecycleScope.launch {
            delay(2000L)
            focusBox.visibility = View.GONE
        }
    }

    private fun updateTable() {
        // 0 means exhibit mode; any other value is treated as nameplate mode.
        if (positionTable == 0) {
            binding.exhibitIdentifyLine.visibility = View.VISIBLE
            binding.nameplateIdentifyLine.visibility = View.GONE
            binding.intro.visibility = View.VISIBLE
            binding.info.text = StringHelper.getString(resources, R.string.please_exhibit_intro)
            binding.intro.text = StringHelper.getString(resources, R.string.try_identify_nameplate_intro)
            binding.exhibitIdentify.setTextColor(
                ContextCompat.getColor(this, com.ai.utils.R.color.color5E88E1)
            )
            binding.nameplateIdentify.setTextColor(
                ContextCompat.getColor(this, com.ai.utils.R.color.colorA3A6AD)
            )
        } else {
            binding.exhibitIdentifyLine.visibility = View.GONE
            binding.nameplateIdentifyLine.visibility = View.VISIBLE
            binding.intro.visibility = View.GONE
            binding.info.text = StringHelper.getString(resources, R.string.please_nameplate_intro)
            binding.exhibitIdentify.setTextColor(
                ContextCompat.getColor(this, com.ai.utils.R.color.colorA3A6AD)
            )
            binding.nameplateIdentify.setTextColor(
                ContextCompat.getColor(this, com.ai.utils.R.color.color5E88E1)
            )
        }
    }

    private fun clickTakePhoto() {
        AnimUtil.clickScaleAnimation(binding.takePhoto)
        ViewUtil.performVibration(this)
        // Without a bound camera the capture is skipped, though the animation and vibration have
        // already played.
        val imageCapture = this.imageCapture ?: return
        // createTempFile adds a unique part to the timestamp prefix, so two captures in the same
        // millisecond still get distinct files.
        val photoFile =
            File.createTempFile(
                System.currentTimeMillis().toString(),
                ".jpg",
                File(FileUtil.imageCacheDir)
            )
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                }

                // Runs on the main executor, so starting the next activity here is on the UI
                // thread.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    startUploadActivity(photoFile.absolutePath)
                }
            }
        )
    }

    private fun clickAlbum() {
        AnimUtil.clickScaleAnimation(binding.album)
        ImageUtil.chooseImage(
            this,
            count = 1
        ) {
            // Items that are null or have no realPath are skipped.
            it.forEach { item ->
                item?.realPath?.let { path ->
                    startUploadActivity(path)
                }
            }
        }
    }

    /**
     * HashMap is Serializable, so the params map travels in the Intent as a Serializable extra.
     * "type" carries positionTable as 0 or 1.
     */
    private fun sendImage(path: String) {
        val result = Intent()
        result.putExtra("photo", path)
        result.putExtra("needRestChat", needRestChat)
        val params = hashMapOf<String, Any?>()
        val inputs = hashMapOf<String, Any?>()
        inputs["imageUrl"] = path
        inputs["type"] = positionTable
        params["inputs"] = inputs
        params["action"] = "artifact_recognition"
        result.putExtra("params", params)
        setResult(Activity.RESULT_OK, result)
        finishAfterTransition()
    }

    /**
     * Registered in a property initializer so registration happens before the activity starts. The
     * result code is not checked; only a returned "photo" extra leads to sendImage.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        it.data?.let { intent ->
            val imagePath = intent.getStringExtra("photo")
            imagePath?.let { path ->
                sendImage(path)
            }
        }
    }

    /**
     * The upload screen's title follows the current mode.
     */
    private fun startUploadActivity(path: String) {
        PhotoCulturalUploadActivity.launchActivity(
            this,
            activityLauncher,
            path,
            StringHelper.getString(
                resources,
                if (positionTable == 0) {
                    R.string.exhibit_identify
                } else {
                    R.string.nameplate_identify
                }
            )
        )
        // Clearing the ids means that, when the camera sees the same object again, the 1.5 second
        // wait restarts instead of being blocked by hasAutoCaptured.
        clearPhotoData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> finishAfterTransition()
            R.id.take_photo -> {
                clickTakePhoto()
            }

            R.id.album -> {
                clickAlbum()
            }

            // The mode tabs only change positionTable and the styling; the mode is read later for
            // the upload title and the "type" input.
            R.id.exhibit_identify -> {
                positionTable = 0
                updateTable()
            }

            R.id.nameplate_identify -> {
                positionTable = 1
                updateTable()
            }
        }
    }
}
