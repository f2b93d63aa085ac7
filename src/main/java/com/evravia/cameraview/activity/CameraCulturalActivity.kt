/*
 * Runs a back-camera CameraX preview in which the user either captures the current frame or taps
 * an image from a list, and sends that image to the view model for recognition. On success it
 * opens the result screen and finishes; on failure it puts the live preview back. Capturing first
 * freezes the screen: controls are hidden, a scan animation plays, and the still image covers the
 * hidden preview. Only then does the upload or recognition coroutine start. The view model holds
 * state shared by several methods: camera control and info, the current zoom ratio and the
 * focus-box job. The bottom panel's expanded or collapsed state is kept as a string in its view
 * tag.
 */
package com.evravia.cameraview.activity

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import coil.drawable.CrossfadeDrawable
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.getDp
import com.ai.utils.ext.log
import com.ai.utils.ext.moshi
import com.ai.utils.ext.toast
import com.ai.utils.file.FileUtil
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.view.ViewUtil
import com.evravia.cameraview.R
import com.evravia.cameraview.databinding.ActivityCameraCulturalBinding
import com.evravia.cameraview.databinding.ItemCameraHotRelicsBinding
import com.evravia.cameraview.dialog.CameraCulturalDialog
import com.evravia.cameraview.model.RelicBodyRecognizeData
import com.evravia.cameraview.viewmodel.CameraCulturalViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.JumpActivity
import com.zl.recyclerviewext.BaseRvMultipleDataBindingAdapter
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/cameraview/CameraCulturalActivity")
class CameraCulturalActivity : BaseActivity(), View.OnClickListener {
    /**
     * Intent extra keys, plus the two tag values kept on bottomLayout. clickBottomLayoutStatus
     * only animates when the tag equals one of these, so a null tag leaves the height unchanged.
     */
    companion object {
        const val BUNDLE_TASK_ID = "task_id"
        const val BUNDLE_MUSEUM_ID = "museumId"

        const val BOTTOM_HEIGHT_STATUS_MIN = "min"
        const val BOTTOM_HEIGHT_STATUS_MAX = "max"
    }

    private val viewModel: CameraCulturalViewModel by viewModels()
    private lateinit var binding: ActivityCameraCulturalBinding
    /**
     * Set by requestText from the guide response and sent with recognition requests from list-item
     * clicks instead of the intent's museum id. It stays null until that request finishes.
     */
    private var hotMuseumId: String? = null

    /**
     * Reset on ACTION_DOWN and set once a drag passes the touch slop. The item click listener
     * reads it, so a drag that ends over a list item does not also count as a click.
     */
    private var isSliding = false
    /**
     * Raw Y and panel height saved at ACTION_DOWN; every ACTION_MOVE measures from these.
     */
    private var bottomTouchY = 0F
    private var bottomLayoutHeight = 0
    private val touchSlop by lazy {
        ViewConfiguration.get(this).scaledTouchSlop
    }

    /**
     * initData must run before requestText so the view model already has its ids when requests are
     * sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraCulturalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initBg()
        binding.iconBack.marginTopStatusBarHeight()
        initClickListener()
        startCamera()
        setTouchListeners()
        initRecyclerView()
        requestText()
    }

    private fun initData() {
        // Without an intent, museumId and taskId keep whatever values the view model starts with.
        val intent = intent ?: return
        viewModel.museumId = intent.getStringExtra(BUNDLE_MUSEUM_ID)
        viewModel.taskId = intent.getStringExtra(BUNDLE_TASK_ID)
    }

    private fun initBg() {
        binding.bottomLayout.background =
            BackgroundUtil.createTopCornerBackground("181B2F", radius = 20F)
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.takePhoto.setOnClickListener(this)
        binding.focus.setOnClickListener(this)
        binding.rule.setOnClickListener(this)
        binding.arrow.setOnClickListener(this)
        // Returning true takes the whole DOWN/MOVE/UP sequence, so motionSlide always sees the
        // matching ACTION_DOWN that sets its baseline.
        binding.bottomLayout.setOnTouchListener { _, motionEvent ->
            motionSlide(motionEvent)
            return@setOnTouchListener true
        }
        // The list passes touch events to the same drag logic, so dragging over the items also
        // resizes the panel.
        binding.recyclerView.setExternalTouchHandler { motionSlide(it) }
    }

    /**
     * Worked example: ACTION_DOWN at rawY 800 with a height of 400px, then a move to 700 gives
     * moveY of -100. That is beyond the slop, so the height becomes 500 and the panel grows
     * upward. On release, any upward movement snaps the panel to max. Zero or downward movement
     * snaps it to min, so a plain tap collapses the panel.
     */
    private fun motionSlide(motionEvent: MotionEvent) {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                isSliding = false
                bottomTouchY = motionEvent.rawY
                bottomLayoutHeight = binding.bottomLayout.measuredHeight
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val moveY = motionEvent.rawY - bottomTouchY
                binding.bottomLayout.tag =
                    if (moveY < 0F) BOTTOM_HEIGHT_STATUS_MAX else BOTTOM_HEIGHT_STATUS_MIN
                clickBottomLayoutStatus(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val moveY = motionEvent.rawY - bottomTouchY
                // Movement within the system touch slop is treated as a tap, so a small jitter
                // does not resize the panel.
                if (abs(moveY) > touchSlop) {    // 滑动距离是否达到一定范围
                    isSliding = true
                    val layoutParams = binding.bottomLayout.layoutParams
                    // No bounds are applied while dragging; the snap on release brings the height
                    // back to 140dp or 422dp.
                    layoutParams.height = bottomLayoutHeight - moveY.roundToInt()
                    binding.bottomLayout.layoutParams = layoutParams
                    binding.bottomLayout.requestLayout()
                }
            }
        }
    }

    /**
     * Reads the tag to pick the arrow icon and a target height of 140dp (min) or 422dp (max). A
     * release after a drag animates in 150ms; clicks animate in 300ms. The tracking event is sent
     * even when the tag matches neither value, and then it reports "collapsed".
     */
    private fun clickBottomLayoutStatus(isSlide: Boolean = false) {
        val newHeight: Int
        val animationDuration: Long
        if (isSlide) {
            animationDuration = 150
        } else {
            animationDuration = 300
        }
        when (binding.bottomLayout.tag) {
            BOTTOM_HEIGHT_STATUS_MIN -> {
                binding.arrow.setImageResource(R.drawable.ic_arrow_up)
                newHeight = 140F.getDp().roundToInt()
                animateConstraintLayoutHeight(binding.bottomLayout, newHeight, animationDuration)
            }

            BOTTOM_HEIGHT_STATUS_MAX -> {
                binding.arrow.setImageResource(R.drawable.ic_arrow_down)
                newHeight = 422F.getDp().roundToInt()
                animateConstraintLayoutHeight(binding.bottomLayout, newHeight, animationDuration)
            }
        }
        IBuryingPointUtilFacade.initPoint2(
            event = "HOT_ARTIFACT_SHOWN", param = hashMapOf(
                "display_state" to if (binding.bottomLayout.tag == BOTTOM_HEIGHT_STATUS_MAX) "expanded" else "collapsed"
            )
        )
        binding.recyclerView.requestLayout()
    }

    private fun animateConstraintLayoutHeight(
        layout: ConstraintLayout,
        newHeight: Int,
        duration: Long
    ) {
        val layoutParams = layout.layoutParams
        // Starts from the height currently in layoutParams, so after a drag the panel animates
        // from wherever the finger left it.
        val animator = ValueAnimator.ofInt(layoutParams.height, newHeight)
        animator.addUpdateListener { valueAnimator ->
            layoutParams.height = valueAnimator.animatedValue as Int
            // The same params object is changed each frame; setting it again makes the layout pass
            // apply the new height.
            layout.layoutParams = layoutParams
        }
        animator.duration = duration
        animator.start()
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            // Uses a span count of 4. Change animations are turned off so refreshed items do not
            // flash.
            vertical(spanCount = 4, fixedSize = true)
            (itemAnimator as? SimpleItemAnimator)?.let {
                it.supportsChangeAnimations = false
                it.changeDuration = 0
            }
            if (adapter == null) adapter = BaseRvMultipleDataBindingAdapter()
            // Throws if some other adapter type is already set, because registerItemLayout exists
            // only on the multi-layout adapter.
            val adapter = adapter as? BaseRvMultipleDataBindingAdapter
                ?: throw RuntimeException("使用的适配器不支持多样式布局")
            // Each item is a String. On click the same string is passed as the url to
            // requestBodyRecognize.
            adapter.registerItemLayout<String, ItemCameraHotRelicsBinding>(
                context, R.layout.item_camera_hot_relics, String::class.java
            ) { itemBinding, data, _ ->
                itemBinding.data = data
            }
            // A click takes the item's current image as the frozen frame, collapses the panel,
            // then asks for recognition with the item string and hotMuseumId.
            itemClickListener<String> { itemView, data, position ->
                if (isSliding) return@itemClickListener
                IBuryingPointUtilFacade.initPoint2(
                    event = "HOT_ARTIFACT_CLICK",
                    param = hashMapOf("click_index" to position + 1)
                )
                val imageView = itemView.findViewById<ImageView>(R.id.image)
                var drawable: Bitmap? = null
                val imageDrawable = imageView.drawable
                // Coil's CrossfadeDrawable is drawn into a new bitmap, and a BitmapDrawable gives
                // its bitmap directly. For any other drawable, or none, the click stops at the
                // next line, after the tracking event has already been sent.
                when (imageDrawable) {
                    is CrossfadeDrawable -> {
                        drawable = imageDrawable.toBitmap()
                    }

                    is BitmapDrawable -> {
                        drawable = imageDrawable.bitmap
                    }

                    else -> {
                        drawable = null
                    }
                }
                drawable ?: return@itemClickListener
                binding.bottomLayout.tag = BOTTOM_HEIGHT_STATUS_MIN
                clickBottomLayoutStatus()
                updateClickTakePhotoStatus(drawable)
                requestBodyRecognize(data, hotMuseumId)
            }
        }
    }

    private fun startCamera() {
        // Posting waits until the PreviewView is attached, so display can return a rotation. It
        // falls back to 0 when there is no display.
        binding.camera.post {
            binding.camera.scaleType = PreviewView.ScaleType.FILL_CENTER // 全屏
            val rotation = binding.camera.display?.rotation ?: 0

            val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
            cameraProviderFuture.addListener({
                val cameraProvider = cameraProviderFuture.get()
                // Unbinds earlier use cases so that binding again does not fail or stack up.
                cameraProvider.unbindAll()

                // 预览与拍照
                viewModel.preview = Preview.Builder()
                    .setTargetRotation(rotation)
                    .build()
                    .also {
                        it.setSurfaceProvider(binding.camera.surfaceProvider)
                    }
                // This ImageCapture is bound alongside the preview, but clickTakePhoto reads its
                // still from the PreviewView bitmap instead.
                viewModel.imageCapture = ImageCapture.Builder()
                    .setTargetRotation(rotation)
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .build()

                // 后置摄像头选择器
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                val camera = cameraProvider.bindToLifecycle(
                    this, cameraSelector, viewModel.preview, viewModel.imageCapture
                )
                // The stored control and info are what the zoom, focus and clickFocus code use.
                // They stay null until this listener has run, so those calls are skipped through
                // ?. before then.
                viewModel.cameraControl = camera.cameraControl
                viewModel.cameraInfo = camera.cameraInfo
            }, ContextCompat.getMainExecutor(this))
        }
    }

    private fun setTouchListeners() {
        val scaleGestureDetector = ScaleGestureDetector(
            this, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    // The zoom is read fresh from the camera on each scale event and multiplied by
                    // the gesture factor, then clamped to 1–10. For example, 2.0 with a factor of
                    // 1.1 requests 2.2, and 9.5 with a factor of 1.2 requests 10.
                    viewModel.currentZoomRatio =
                        viewModel.cameraInfo?.zoomState?.value?.zoomRatio ?: 1F
                    val delta = detector.scaleFactor
                    val newZoomRatio = viewModel.currentZoomRatio * delta
                    viewModel.cameraControl?.setZoomRatio(newZoomRatio.coerceIn(1F, 10F))
                    updateFocusText()
                    return true
                }
            })

        binding.camera.setOnTouchListener { _, event ->
            scaleGestureDetector.onTouchEvent(event)
            // Every final finger lift starts tap-to-focus at that point, including the lift that
            // ends a pinch. The action cancels after 5 seconds, and the touch is always consumed.
            if (event.action == MotionEvent.ACTION_UP) {
                val x = event.x
                val y = event.y
                val point = binding.camera.meteringPointFactory.createPoint(x, y)
                val action = FocusMeteringAction.Builder(point)
                    .setAutoCancelDuration(5, TimeUnit.SECONDS).build()
                viewModel.cameraControl?.startFocusAndMetering(action)
                showFocusBox(x, y)
            }
            return@setOnTouchListener true
        }
    }

    /** 显示聚焦框 */
    private fun showFocusBox(x: Float, y: Float) {
        // Cancels the pending hide from an earlier tap so that it cannot hide this newer box
        // early.
        viewModel.focusJob?.cancel()
        val focusBox = binding.focusBox
        // Half of 60dp. Subtracting it from the touch point centers a 60dp box on the finger.
        val focusSize = 60F.getDp().roundToInt() / 2
        focusBox.x = x - focusSize
        focusBox.y = y - focusSize
        focusBox.visibility = View.VISIBLE
        // 添加一个缩放动画效果
        focusBox.scaleX = 1.5f
        focusBox.scaleY = 1.5f
        focusBox.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(150)
            .start()
        // 2秒后隐藏聚焦框
        viewModel.focusJob = lifecycleScope.launch {
            delay(2000)
            focusBox.visibility = View.GONE
        }
    }

    /**
     * Whole ratios show without decimals, and others with one: 2.0 gives "2X" and 1.5 gives
     * "1.5X".
     */
    private fun updateFocusText() {
        val zoomRatio = viewModel.currentZoomRatio
        val displayZoomRatio =
            if (zoomRatio % 1F == 0F) zoomRatio.toInt().toString() else String.format(
                "%.1f", zoomRatio
            )
        binding.focus.text = "${displayZoomRatio}X"
    }

    /** 更新点击拍照状态 */
    private fun updateClickTakePhotoStatus(bitmap: Bitmap) {
        changeScanStatus(true)
        // 拍照按钮缩放动画
        AnimUtil.clickScaleAnimation(binding.takePhoto)
        // 发生震动
        ViewUtil.performVibration(this)
        val animation = AnimationUtils.loadAnimation(
            this, R.anim.slide_through_screen
        )     //利用AnimationUtils类的loadAnimation方法动态加载anim目录下的动画XML文件，并将这个动画XML文件转化为Animation对象：
        binding.scan.startAnimation(animation)
        binding.photo.visibility = View.VISIBLE
        binding.photo.setImageBitmap(bitmap)
        stopCameraPreview()
    }

    /** 点击拍照 */
    private fun clickTakePhoto() {
        // PreviewView.bitmap is null when no frame is available, and then nothing happens.
        val bitmap = binding.camera.bitmap ?: return
        IBuryingPointUtilFacade.initPoint("CAMERA_BUTTON_CLICK")
        updateClickTakePhotoStatus(bitmap)
        // The timestamp becomes the temp-file prefix inside the camera cache directory, which
        // onDestroy clears.
        val photoFile = File.createTempFile(
            System.currentTimeMillis().toString(), ".jpg", File(FileUtil.imageCameraCacheDir)
        )
        val fos = FileOutputStream(photoFile)
        // 将图片压缩并写入文件
        fos.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        requestUploadFile(photoFile)
    }

    /** 请求上传文件 */
    private fun requestUploadFile(photoFile: File) {
        lifecycleScope.launch {
            // A null response or a missing or empty url leads to reset and a prompt to shoot
            // again. Otherwise the uploaded url is recognized with the intent's museum id.
            val data = viewModel.requestUploadImage(photoFile)
            val url = data?.data?.url
            if (url.isNullOrEmpty()) {
                reset()
                return@launch
            }
            requestBodyRecognize(url)
        }
    }

    private fun requestText() {
        lifecycleScope.launch {
            // Falls back to the string resource when tips is missing and to an empty list when
            // images is missing. hotMuseumId is set from the same response.
            val data = viewModel.requestCulturalRelicPhotoGuide()
            binding.intro.text =
                data?.data?.tips ?: StringHelper.getString(resources, R.string.please_recognition_intro)
            binding.recyclerView.refreshData(data?.data?.images ?: listOf())
            hotMuseumId = data?.data?.museumId
        }
    }

    /** 请求人体识别 */
    private fun requestBodyRecognize(url: String?, museumId: String? = viewModel.museumId) {
        lifecycleScope.launch {
            val data =
                viewModel.requestCulturalRelicBodyRecognize(url, museumId)
            // A null response or an empty boxes list goes back to live capture through reset.
            if (data?.data?.boxes.isNullOrEmpty()) {  // 无数据再次拍摄
                reset()
                return@launch
            }
            val adapter = moshi.adapter(RelicBodyRecognizeData::class.java)
            // If serialization throws, the error is logged and null JSON is still passed to the
            // result screen. This activity then finishes either way.
            val json = runCatching {
                adapter.toJson(data)
            }
            json.exceptionOrNull()?.stackTraceToString()?.log()
            JumpActivity.jumpPhotoCulturalResultActivity(json.getOrNull(), museumId)
            finishAfterTransition()
        }
    }

    /** 重置 */
    private fun reset() {
        toast(StringHelper.getString(resources, R.string.toast_please_reshoot))
        AnimUtil.stopViewAnimation(binding.scan)
        changeScanStatus(false)
        binding.camera.visibility = View.VISIBLE
        binding.photo.visibility = View.GONE
        binding.photo.setImageBitmap(null)
    }

    private fun stopCameraPreview() {
        binding.camera.visibility = View.GONE
    }

    /** 修改扫描状态，true 正在扫描，false 未开始扫描 */
    private fun changeScanStatus(isScanning: Boolean) {
        binding.rule.visibility =
            if (!isScanning) View.VISIBLE else View.GONE
        binding.focus.visibility =
            if (!isScanning) View.VISIBLE else View.GONE
        binding.takePhoto.visibility =
            if (!isScanning) View.VISIBLE else View.GONE
        binding.intro.visibility =
            if (!isScanning) View.VISIBLE else View.GONE
        binding.scan.visibility =
            if (!isScanning) View.GONE else View.VISIBLE
    }

    /** 点击聚焦 */
    private fun clickFocus() = runCatching {
        val zoomRatio = viewModel.currentZoomRatio
        when {
            zoomRatio >= 0f && zoomRatio < 1f -> viewModel.currentZoomRatio = 1.0f
            zoomRatio >= 1f && zoomRatio < 2f -> viewModel.currentZoomRatio = 2.0f
            zoomRatio >= 2f && zoomRatio < 3f -> viewModel.currentZoomRatio = 3.0f
            zoomRatio >= 3f -> {
                val minZoomRatio =
                    viewModel.cameraInfo?.zoomState?.value?.minZoomRatio ?: 1.0F
                if (minZoomRatio <= 0.5F) {
                    viewModel.currentZoomRatio = 0.5F
                } else {
                    viewModel.currentZoomRatio = 1.0F
                }
            }
        }
        viewModel.cameraControl?.setZoomRatio(viewModel.currentZoomRatio)
        updateFocusText()
    }

    /** 点击规则 */
    private fun clickRule() {
        val cameraCulturalDialog = CameraCulturalDialog()
        // 显示 DialogFragment
        cameraCulturalDialog.show(supportFragmentManager, "CameraCulturalDialog")
    }

    private fun clickArrow() {
        // A null tag counts as not max, so the first arrow click expands the panel.
        if (binding.bottomLayout.tag != BOTTOM_HEIGHT_STATUS_MAX) {
            binding.bottomLayout.tag = BOTTOM_HEIGHT_STATUS_MAX
        } else {
            binding.bottomLayout.tag = BOTTOM_HEIGHT_STATUS_MIN
        }
        clickBottomLayoutStatus()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> finishAfterTransition()
            R.id.take_photo -> clickTakePhoto()
            R.id.focus -> clickFocus()
            R.id.rule -> clickRule()
            R.id.arrow -> clickArrow()
        }
    }

    /**
     * Hands the directory that clickTakePhoto writes temp JPEGs into to FileUtil.deleteFile.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 删除拍摄的照片
        FileUtil.deleteFile(File(FileUtil.imageCameraCacheDir))
    }
}
