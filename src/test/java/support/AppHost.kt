package support

import android.app.Application
import backend.BackendStub
import com.ai.utils.download.DownLoadFileViewModel
import com.ai.utils.net.NetWorkModule
import com.ai.utils.net.remote.ApiService
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.buryingpoint.viewmodel.BuryingPointViewModel
import androidx.startup.InitializationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit

/** The host's part for the tests: the backend stand-in, the app pointed at it, and the main looper run. */
object AppHost {
    val backend: BackendStub by lazy { BackendStub.start().also { System.setProperty("api.host", it.url()) } }

    /** The base layer as InitHelper.appModule joins it: the network client and the view models on it. */
    fun start(): Application {
        backend.reset()
        val app = RuntimeEnvironment.getApplication()
        // Android creates the manifest's providers before the app starts; Robolectric leaves that to the host.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.tugugu.www.androidx-startup")
        MMKV.initialize(app)
        ARouter.init(app)
        stopKoin()
        startKoin {
            androidContext(app)
            modules(module {
                single {
                    NetWorkModule.provideOkHttpClient(
                        NetWorkModule.provideSocketFactory(NetWorkModule.provideTrustManager()),
                        NetWorkModule.provideTrustManager()
                    )
                }
                single { NetWorkModule.provideRetrofit(get<OkHttpClient>()) }
                single { NetWorkModule.provideResponseBody(get<Retrofit>()) }
                factory { RepositoryViewModel(application = androidApplication()) }
                factory { BuryingPointViewModel(androidApplication()) }
                factory { DownLoadFileViewModel(androidApplication(), get<OkHttpClient>()) }
            })
        }
        return app
    }

    /** Runs a suspending call started on the main thread, running the main looper until it returns. */
    fun <T> onMain(timeoutMs: Long = 10_000, block: suspend () -> T): T {
        var result: Result<T>? = null
        CoroutineScope(Dispatchers.Main.immediate).launch { result = runCatching { block() } }
        waitFor(timeoutMs) { result != null }
        return result!!.getOrThrow()
    }

    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
    }
}
