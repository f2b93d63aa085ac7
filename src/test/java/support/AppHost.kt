/*
 * Shared harness for the app's Robolectric tests. One backend stub serves the whole process; it is
 * started lazily and handed to the app through the api.host system property. start() resets the
 * stub and every device hook, and the helpers pump the main looper until a condition holds.
 * AppTest starts the backend before any test in a class and, after each test, ends the runs, stops
 * Koin and resets the translation language.
 */
package support

import android.app.Application
import androidx.startup.InitializationProvider
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.view.PreviewView
import backend.BackendStub
import com.baidu.location.LocationClient
import com.evravia.language.utils.StringTranslate
import com.evravia.realtimeaudio.RecordSpeakFacade
import com.evravia.realtimeaudio.SpeechRealtimeHelperFacade
import com.google.mlkit.vision.objects.ObjectDetection
import com.luck.picture.lib.basic.PictureSelectionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.BeforeClass
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer

/** The host's part for the tests: the backend stand-in, the app pointed at it, and the main looper run. */
object AppHost {
    /**
     * Started on first access, with api.host set in the same step, so the property is in place as
     * soon as the backend exists.
     */
    val backend: BackendStub by lazy { BackendStub.start().also { System.setProperty("api.host", it.url()) } }

    /** The app as the manifest makes it, with the manifest's androidx.startup provider created. */
    fun start(): Application {
        backend.reset()
        // A device just switched on: nothing picked yet, no location fix, nothing heard, nothing in the camera.
        PictureSelectionModel.pickNext()
        LocationClient.receiveLocation(null)
        RecordSpeakFacade.hear(null)
        SpeechRealtimeHelperFacade.hear(null)
        PreviewView.showNext(null)
        ImageCapture.saveNext(null)
        ImageAnalysis.analyzeNext(null)
        ObjectDetection.findNext()
        // A device's decoder reads the stand-in's audio (a short silent clip); Robolectric's player knows no
        // source until the host tells it what the source holds.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(AUDIO_MS, 0) }
        // Android creates the manifest's providers before the app starts; Robolectric leaves that to the host.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.tugugu.www.androidx-startup")
        return RuntimeEnvironment.getApplication()
    }

    /**
     * Every media source reports a 3 s duration and no preparation delay.
     */
    private const val AUDIO_MS = 3_000

    /** Runs a suspending call started on the main thread, running the main looper until it returns. */
    fun <T> onMain(timeoutMs: Long = 10_000, block: suspend () -> T): T {
        // Stays null until the block finishes; the Result carries a thrown exception back to the
        // caller through getOrThrow.
        var result: Result<T>? = null
        // Main.immediate starts the block at once when already on the main thread, so it may
        // finish before the loop below begins.
        CoroutineScope(Dispatchers.Main.immediate).launch { result = runCatching { block() } }
        waitFor(timeoutMs) { result != null }
        return result!!.getOrThrow()
    }

    /**
     * Fails with "timed out" after timeoutMs of wall-clock time; each pass idles the main looper
     * and then sleeps 5 ms, so work on other threads can come in.
     */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
    }
}

/**
 * Robolectric tests of the app: the backend stand-in runs before the app is created, and what the app's
 * process holds ends with each test, as the process would (Robolectric creates the app anew for each test).
 */
abstract class AppTest {
    /** What the app asked the server stand-in at this path. */
    protected fun requests(path: String) = AppHost.backend.requests().filter { it.path == path }

    @After
    fun endProcess() {
        AppRun.endAll()
        // Stopping Koin lets the next test's app start it again.
        stopKoin()
        StringTranslate.resetLanguage()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Reading the lazy property is what starts the backend and sets api.host.
            AppHost.backend
        }
    }
}
