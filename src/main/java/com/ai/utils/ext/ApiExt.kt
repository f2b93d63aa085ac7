/*
 * Gathers Android and JVM helpers as extension functions, several paired with a top-level @JvmName
 * wrapper so Java callers can invoke them as static methods with the receiver as the first
 * argument. They cover number and time formatting, density conversion, stream reading and copying,
 * connectivity checks, soft keyboard control, MD5 hashing, toasts, screen size and
 * version-dependent Serializable lookups. Branches on Build.VERSION.SDK_INT pick the platform API
 * available at runtime. The one piece of shared state is the current toast, which String?.toast
 * replaces on every call; toastOf routes that call onto the main thread.
 */
package com.ai.utils.ext

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast

import com.ai.utils.context.GlobalContext

import java.io.BufferedReader
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.Serializable
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * The last toast shown by String?.toast. It is cancelled before the next one is made, so only the
 * newest message stays on screen.
 */
private var mCurrentToast: Toast? = null

fun Float.formatToOneDecimal(): String {
    // Pattern #.# keeps at most one fractional digit and drops a trailing zero, so 3.14f gives
    // "3.1" and 3.0f gives "3". The decimal separator follows the default locale.
    val mDecimalFormat = DecimalFormat("#.#")
    return mDecimalFormat.format(this)
}

fun Float.formatToInteger(): String {
    // DecimalFormat rounds half-even by default, so 2.5f gives "2" and 3.5f gives "4".
    val mDecimalFormat = DecimalFormat("#")
    return mDecimalFormat.format(this)
}

/**
 * Scales by the system display density, not by any Context's resources. At density 2.0, 8f becomes
 * 16f.
 */
fun Float.getDp():Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

@JvmName("getDpOf")
fun getDp(value: Float): Float = value.getDp()

val Float.dp: Float @JvmName("dpOf") get() = getDp()

//文件转成String
fun InputStream.getReadLines():String =
    BufferedReader(InputStreamReader(this)).use {
        // Lines are appended without separators, so a stream holding "a\nb" yields "ab". The
        // reader, and with it the stream, is closed by use.
        val stringBuilder = StringBuilder()
        it.lineSequence().forEach {
                line ->
            stringBuilder.append(line)
        }
        stringBuilder.toString()
    }

/**
 * Copies in bufferSize chunks and returns the total byte count. After each chunk is written,
 * progress receives the running total; for example, 10,000 bytes with an 8,192-byte buffer reports
 * 8192 and then 10000. Neither stream is closed here. The required progress parameter keeps calls
 * apart from the standard library's copyTo.
 */
inline  fun InputStream.copyTo(out:OutputStream, bufferSize:Int = DEFAULT_BUFFER_SIZE, progress: (Long) -> Unit):Long {
    val buffer = ByteArray(bufferSize)
    var bytes = this.read(buffer)
    var receivedLength = 0L
    while (bytes >= 0) {
        out.write(buffer,0,bytes)
        receivedLength += bytes
        bytes = this.read(buffer)
        progress(receivedLength)
    }
    return receivedLength
}


fun Context.isConnectedNetwork():Boolean = run{
    // The safe cast leaves null when the service is missing, and that case falls through to false.
    val connectivityManager = (this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
    if (connectivityManager != null) {
        // From API 28 the active network's capabilities are used, and any non-null result counts
        // as connected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val activeNetwork = connectivityManager.activeNetwork
            // This return leaves isConnectedNetwork itself, because run is inline.
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
            networkCapabilities != null
        } else {
            // Older releases use NetworkInfo, where a connection still being set up also counts as
            // connected.
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) return true
            false
        }
    } else {
        false
    }
}

fun Context.getConnectedNetworkType(): NetworkType {
    val connectivityManager = (this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
    return if (connectivityManager != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val activeNetwork = connectivityManager.activeNetwork
            // A null active network skips the capability lookup and maps to NONE.
            val networkCapabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
            return when {
                networkCapabilities == null -> NetworkType.NONE
                // Wi-Fi is tested first, so a network reporting both transports is WIFI. Other
                // transports map to NONE.
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.MOBILE
                else -> NetworkType.NONE
            }
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return when {
                activeNetworkInfo == null -> NetworkType.NONE
                activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
                activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE -> NetworkType.MOBILE
                else -> NetworkType.NONE
            }
        }
    } else {
        NetworkType.NONE
    }
}

/**
 * A null context gives false.
 */
@JvmName("isConnectedNetworkOf")
fun isConnectedNetwork(context: Context?): Boolean = context?.isConnectedNetwork() ?: false

@JvmName("showSoftIInputOf")
fun showSoftIInput(view: View) = view.showSoftIInput()

@JvmName("hideSoftIInputOf")
fun hideSoftIInput(view: View) = view.hideSoftIInput()

fun View.showSoftIInput() {
    // Focus is requested first, since the input method is shown for the focused view.
    this.requestFocus()
    (this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager?)?.showSoftInput(this, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideSoftIInput() {
    // Hiding goes through the view's window token after focus is dropped.
    this.clearFocus()
    (this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager?)?.hideSoftInputFromWindow(this.windowToken,android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * Treats the value as a millisecond duration. Formatting in UTC avoids a local offset, so 65,000
 * gives "01:05". Hours are not shown, so 3,661,000 also gives "01:01".
 */
fun Long.formatTime(): String =
    SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(
        Date(this)
    )

/**
 * Uses the default time zone and locale.
 */
fun Long.formatCompleteTime(): String =
    SimpleDateFormat("yyyy-MM-dd hh:mm:ss").format(
        Date(this)
    )


/**
 * Groups thousands and keeps up to two decimals, so 1234567.891 gives "1,234,567.89", with
 * separators from the default locale.
 */
fun Double.format3number():String = DecimalFormat("###,###.##").format(this)

/**
 * Throws NumberFormatException when the string is not a number.
 */
fun String.format3number():String = this.toDouble().format3number()

/**
 * Returns the MD5 digest of the string's UTF-8 bytes as 32 uppercase hex characters.
 */
fun String.md5(): String {
    val digest = MessageDigest.getInstance("MD5")
    val results = digest.digest(this.toByteArray(Charsets.UTF_8))
    return results.hex()
}

@JvmName("md5Of")
fun md5(text: String): String = text.md5()

/**
 * Each byte becomes two uppercase hex digits, and a negative byte is formatted as its unsigned
 * value, so -1 gives "FF".
 */
fun ByteArray.hex(): String = joinToString("") { "%02X".format(it) }

/**
 * Null text, text that is not an integer and values outside the Int range all give 0.
 */
fun String?.toIntOrZero():Int = this?.toIntOrNull() ?: 0

/**
 * Null text is ignored. The toast uses the context held by GlobalContext, so no Activity is
 * needed, but Toast requires a thread with a Looper.
 */
fun String?.toast(){
    if (null != this){
        mCurrentToast?.cancel()
        mCurrentToast = Toast.makeText(GlobalContext.mContext,this, Toast.LENGTH_SHORT).also {
            it?.show()
        }
    }
}

/**
 * Callers also toast from a background dispatcher (SettingActivity's cache clearing); the toast is
 * then posted to the main thread, where Toast needs its Looper.
 */
@JvmName("toastOf")
fun toast(text: String?) {
    // On the main thread the toast is shown at once. From any other thread it is posted to a
    // main-looper Handler and appears later.
    if (Looper.myLooper() == Looper.getMainLooper()) text.toast()
    else Handler(Looper.getMainLooper()).post { text.toast() }
}

/**
 * Writes the whole stream to the file at path, replacing what was there, and closes the stream.
 */
fun InputStream.saveToFile(path: String) {
    use { input -> File(path).outputStream().use { input.copyTo(it) } }
}

@JvmName("getScreenHeightOf")
fun getScreenHeight(context: Context?): Int = context.getScreenHeight()

/**
 * A null context gives 0. From API 30 the height is the window bounds minus the system bar insets,
 * for example 2400 − 80 − 48 = 2272. Earlier releases use Display.getSize.
 */
fun Context?.getScreenHeight(): Int {
    return when{
       this == null ->{
           0
       }
       Build.VERSION.SDK_INT >= 30 -> {
           val windowMetrics = getSystemService(WindowManager::class.java)!!.currentWindowMetrics
           val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
               WindowInsets.Type.systemBars()
           )
           windowMetrics.bounds.height() - insets.top - insets.bottom
       }else ->{
            val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val size = Point()
            display.getSize(size)
            size.y
       }
    }
}

val Context?.realScreenHeight: Int @JvmName("realScreenHeightOf") get() = getRealScreenHeight()

/**
 * 不排除刘海屏幕
 *
 * @return [Int]
 */
fun Context?.getRealScreenHeight():Int {
    // Unlike getScreenHeight, bar insets are not subtracted. API 30 and later return the full
    // window bounds, and earlier releases return the real display metrics.
    return when {
        this == null -> {
            0
        }
        Build.VERSION.SDK_INT >= 30 -> {
            val windowMetrics = getSystemService(WindowManager::class.java)!!.currentWindowMetrics
            windowMetrics.bounds.height()
        }
        else -> {
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val outMetrics = DisplayMetrics()
            wm.defaultDisplay.getRealMetrics(outMetrics)
            outMetrics.heightPixels
        }
    }
}

 /**
  * Works like getScreenHeight, but subtracts the left and right system bar insets from the width.
  */
 fun Context?.getScreenWidth(): Int {
    return when {
        this == null -> {
            0
        }
        Build.VERSION.SDK_INT >= 30 -> {
            val windowMetrics = getSystemService(WindowManager::class.java)!!.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars()
            )
            windowMetrics.bounds.width() - insets.left - insets.right
        }else ->{
            val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val size = Point()
            display.getSize(size)
            size.x
        }
    }
}

/**
 * Returns null when the extra is absent or is not a T, since the cast is a safe one. The reified
 * type lets that check use T's class.
 */
inline fun <reified T : Serializable> Intent.getSerializableCompat(name: String): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    (this.getSerializableExtra(name) as? T)
} else {
    @Suppress("DEPRECATION") (this.getSerializableExtra(name) as? T)
}

/**
 * Behaves the same way for a Bundle entry.
 */
inline fun <reified T : Serializable> Bundle.getSerializableCompat(name: String): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    (this.getSerializable(name) as? T)
} else {
    @Suppress("DEPRECATION") (this.getSerializable(name) as? T)
}

@JvmName("getSerializableCompatOf")
inline fun <reified T : Serializable> getSerializableCompat(intent: Intent, name: String): T? =
    intent.getSerializableCompat(name)
