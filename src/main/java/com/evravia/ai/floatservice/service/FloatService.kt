/*
 * Shows a draggable floating overlay with an avatar, a title and a replay button, and on Android O
 * and later runs it as a foreground media-playback service. onCreate registers with EventBus,
 * inflates the view and adds it to the window manager; onStartCommand then fills the avatar and
 * title from intent extras. HashMap events delivered on the main thread update the title, the
 * replay button and the audio URL that replay plays. A touch that ends where it began opens the
 * map activity; that tap, the close button or a setup failure stops the service, and onDestroy
 * unregisters and removes the view.
 */
package com.evravia.ai.floatservice.service

import android.Manifest
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.ai.utils.audio.MediaUtil
import com.ai.utils.ext.getDp
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.image.CoilUtil.coilLoadImage
import com.evravia.ai.databinding.ServiceFloatBinding
import com.evravia.ai.floatservice.ServiceNotificationBuilder
import com.evravia.map.BaiduMapActivity
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FloatService : Service() {

    private lateinit var binding: ServiceFloatBinding
    /**
     * Shared by setup and the drag handler; gravity START|TOP makes x and y pixel offsets from the
     * screen's top-left corner.
     */
    private var mLayoutParams: WindowManager.LayoutParams? = null
    private var mWindowManager: WindowManager? = null
    /**
     * Window position captured at ACTION_DOWN; each move adds the pointer's travel since the press
     * to it.
     */
    private var paramX = 0
    private var paramY = 0
    private var downX = 0f
    private var downY = 0f
    /**
     * Screen size in pixels, read once during setup and used as the drag bounds.
     */
    private var mWidth: Int = 0
    private var mHeight: Int = 0
    /**
     * Set only by updateInfo, so replay does nothing until an info event arrives.
     */
    private var audioUrl: String? = null

    override fun onCreate() {
        super.onCreate()
        // onCreate runs before onStartCommand, so the binding exists by the time extras are
        // applied.
        initEventBus()
        initWindowData()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startFG()
        }
    }

    private fun initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun startFG() {
        // The notification may be null, which is why the media-playback type is passed only on R
        // and later with a non-null notification; runCatching swallows any startForeground
        // failure.
        val notification = ServiceNotificationBuilder(this).buildNotification("景区讲解")
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && notification != null) {
                startForeground(6001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
            } else {
                startForeground(6001, notification)
            }
        }
    }

    /**
     * Each extra is applied only when present; START_STICKY restarts can deliver a null intent,
     * which intent?.apply skips.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.apply {
            getStringExtra("avatar")?.let {
                binding.avatar.coilLoadImage(it, isCircle = true)
            }
            getStringExtra("name")?.let {
                binding.title.text = it
                binding.title.isSelected = true
            }
        }
        return START_STICKY
    }

    private fun initWindowData() {
        try {
            mLayoutParams = WindowManager.LayoutParams()
            if (mWindowManager == null) {
                mWindowManager = getSystemService(WINDOW_SERVICE) as WindowManager
            }
            mLayoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            mLayoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding = ServiceFloatBinding.inflate(LayoutInflater.from(this), null, false)
            binding.layout.background =
                BackgroundUtil.createGradientLeftToRight("1F2544", "404070", 29f)
            binding.closeBg.setOnClickListener {
                clickClose()
            }
            binding.replay.setOnClickListener {
                clickReplay()
            }
            // O and later use TYPE_APPLICATION_OVERLAY, N to N_MR1 use TYPE_PHONE, and older
            // releases use TYPE_PHONE only when SYSTEM_ALERT_WINDOW is granted, otherwise
            // TYPE_TOAST.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mLayoutParams?.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    mLayoutParams?.type = WindowManager.LayoutParams.TYPE_PHONE
                }
            } else {
                if (packageManager.checkPermission(
                        Manifest.permission.SYSTEM_ALERT_WINDOW, packageName
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    mLayoutParams?.type = WindowManager.LayoutParams.TYPE_PHONE
                } else {
                    mLayoutParams?.type = WindowManager.LayoutParams.TYPE_TOAST
                }
            }
            mLayoutParams?.format = PixelFormat.RGBA_8888
            // Not focusable, so key input stays with whatever is underneath while touches on the
            // overlay still arrive.
            mLayoutParams?.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            mLayoutParams?.gravity = Gravity.START or Gravity.TOP
            mWidth = resources.displayMetrics.widthPixels
            mHeight = resources.displayMetrics.heightPixels
            mLayoutParams?.x = getDp(20f).roundToInt()
            // Starts near the bottom: with heightPixels 2400 and density 3, 200dp is 600px, so y =
            // 1800.
            mLayoutParams?.y = mHeight - getDp(200f).roundToInt()
            // 拖动悬浮窗；按下与抬起位置相同时视为点击
            binding.root.setOnTouchListener { _, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // Raw screen coordinates are used because the window itself moves under
                        // the finger.
                        downX = event.rawX
                        downY = event.rawY
                        if (mLayoutParams != null) {
                            paramX = mLayoutParams!!.x
                            paramY = mLayoutParams!!.y
                        }
                    }
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        // A tap is an UP or CANCEL at exactly the raw position of the DOWN.
                        if (downX == event.rawX && downY == event.rawY) {
                            clickService()
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val moveX = event.rawX - downX
                        val moveY = event.rawY - downY
                        if (mLayoutParams != null) {
                            // Example: paramX 60 and a 100px drag give x = 160, then x is clamped
                            // to 0..(mWidth - view width).
                            mLayoutParams?.x = (paramX + moveX).toInt()
                            mLayoutParams?.y = (paramY + moveY).toInt()
                            if (mLayoutParams?.x!! < 0) {
                                mLayoutParams?.x = 0
                            }
                            if (mLayoutParams?.x!! > (mWidth - binding.root.width)) {
                                mLayoutParams?.x = (mWidth - binding.root.width)
                            }
                            if (mLayoutParams?.y!! < 0) {
                                mLayoutParams?.y = 0
                            }
                            // The lower limit leaves twice the view's height: screen 2400 and view
                            // 150 give a maximum y of 2100.
                            if (mLayoutParams?.y!! > (mHeight - binding.root.height*2)) {
                                mLayoutParams?.y = (mHeight - binding.root.height*2)
                            }
                            mWindowManager?.updateViewLayout(binding.root, mLayoutParams)
                        }
                    }
                    else -> {}
                }
                // Returning false leaves the event unconsumed by this listener.
                false
            }
            // Added last, after type, flags, position and listeners are all set.
            mWindowManager?.addView(binding.root, mLayoutParams)
        } catch (e: Exception) {
            e.stackTrace
            // Any failure while building or adding the window ends the service.
            stopSelfService()
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
        // removeView runs only if binding exists and its root was added to the window manager,
        // which gives it a parent.
        if (this::binding.isInitialized && binding.root.parent != null) {
            mWindowManager?.removeView(binding.root)
        }
    }

    private fun stopSelfService() {
        // An explicit intent for this class stops this service, which then reaches onDestroy.
        val intent = Intent(this@FloatService, FloatService::class.java)
        stopService(intent)
    }

    private fun clickReplay() {
        // Null or empty URL means no playback.
        if (!audioUrl.isNullOrEmpty()) {
            // Replay stays hidden while audio plays and reappears when it completes or is stopped.
            MediaUtil.getInstance().playAudio(audioUrl!!, startListener = {
                binding.replay.visibility = View.GONE
            }, completeListener = {
                binding.replay.visibility = View.VISIBLE
            }, stopListener = {
                binding.replay.visibility = View.VISIBLE
            })
        }
    }

    private fun clickClose() {
        stopSelfService()
    }

    private fun clickService() {
        // The activity is started from the application context, not an activity; the overlay then
        // removes itself.
        val intent = Intent(applicationContext, BaiduMapActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK //必须加，否则会崩溃
        applicationContext.startActivity(intent)
        stopSelfService()
    }

    private fun updateInfo(url: String, title: String, isStop: Boolean) {
        // isStop true shows replay; false hides it while the new audio is considered playing.
        binding.replay.visibility = if (isStop) View.VISIBLE else View.GONE
        binding.title.text = title
        binding.title.isSelected = true
        audioUrl = url
    }

    /**
     * MAIN thread mode is required because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any?) {
        if (event == null) return
        runCatching {
            // Only HashMaps count; an unknown type, or url or name not being Strings, is ignored,
            // and a non-String type is swallowed by runCatching.
            if (event is HashMap<*, *>) {
                when (event.get("type") as String?) {
                    "start_float_service_info" -> {
                        val url = event.get("url")
                        val name = event.get("name")
                        if (url is String && name is String) {
                            updateInfo(url, name, false)
                        }
                    }

                    "stop_float_service_info" -> {
                        val url = event.get("url")
                        val name = event.get("name")
                        if (url is String && name is String) {
                            updateInfo(url, name, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Binding is not supported; the service is only started and stopped.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

}
