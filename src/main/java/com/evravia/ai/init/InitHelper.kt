/*
 * Builds the Koin dependency modules and runs startup tweaks. roomModule registers factories for
 * four Room databases and their DAOs, each opened with the application and the current
 * MMKVUtil.uid. appModule shares one OkHttp client, Retrofit and service chain and creates view
 * models that pull ApiService, those databases and the client from the graph. Both modules must be
 * loaded together, because appModule's view models resolve databases that only roomModule
 * declares.
 */
package com.evravia.ai.init

import android.content.Context
import com.ai.utils.db.MMKVUtil
import com.ai.utils.download.DownLoadFileViewModel
import com.ai.utils.global.AppHelper
import com.ai.utils.net.NetWorkModule
import com.ai.utils.net.remote.ApiService
import com.ai.utils.viewmodel.RepositoryViewModel
import com.tencent.bugly.crashreport.CrashReport
import com.evravia.ai.db.HotelSearchHistoryDatabase
import com.evravia.ai.db.IndexSearchHistoryDatabase
import com.evravia.ai.db.SearchHistoryDatabase
import com.evravia.ai.db.di.HotelSearchHistoryModule
import com.evravia.ai.db.di.IndexSearchHistoryModule
import com.evravia.ai.db.di.SearchHistoryModule
import com.evravia.ai.viewmodel.HotelSearchHistoryViewModel
import com.evravia.ai.viewmodel.IndexSearchHistoryViewModel
import com.evravia.ai.viewmodel.SearchHistoryViewModel
import com.evravia.buryingpoint.viewmodel.BuryingPointViewModel
import com.evravia.offline.db.OfflineInterpretDatabase
import com.evravia.offline.db.di.OfflineInterpretModule
import com.evravia.offline.viewmodel.OfflineInterpretViewModel
import com.evravia.pay.viewmodel.GooglePayViewModel
import com.evravia.rongcloud.viewmodel.RongCloudEnterGroupViewModel
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

object InitHelper {

    fun roomModule(): Module = module {
        // As a factory, this builds a new database object on every injection and reads
        // MMKVUtil.uid at that moment, so a change of uid affects later injections only.
        factory { SearchHistoryModule.provideSearchHistoryDatabase(androidApplication(), MMKVUtil.uid) }
        // The DAO resolves its database through get, so each DAO injection also triggers a fresh
        // database build through the entry above.
        factory { SearchHistoryModule.provideSearchHistoryDao(get<SearchHistoryDatabase>()) }
        factory { IndexSearchHistoryModule.provideSearchHistoryDatabase(androidApplication(), MMKVUtil.uid) }
        factory { IndexSearchHistoryModule.provideSearchHistoryDao(get<IndexSearchHistoryDatabase>()) }
        factory { HotelSearchHistoryModule.provideSearchHistoryDatabase(androidApplication(), MMKVUtil.uid) }
        factory { HotelSearchHistoryModule.provideSearchHistoryDao(get<HotelSearchHistoryDatabase>()) }
        factory { OfflineInterpretModule.provideDatabase(androidApplication(), MMKVUtil.uid) }
        factory { OfflineInterpretModule.provideDao(get<OfflineInterpretDatabase>()) }
    }

    fun appModule(): Module = module {
        // okHttp、Retrofit 的相关配置
        single {
            // Inside single, this block runs once on first request. provideTrustManager is called
            // twice: once to build the socket factory and once passed directly to the client.
            NetWorkModule.provideOkHttpClient(
                NetWorkModule.provideSocketFactory(NetWorkModule.provideTrustManager()),
                NetWorkModule.provideTrustManager()
            )
        }
        // Retrofit is built on the shared client, and the next line builds on this Retrofit, so
        // the three singles form one chain.
        single { NetWorkModule.provideRetrofit(get<OkHttpClient>()) }
        single { NetWorkModule.provideResponseBody(get<Retrofit>()) }

        // repository
        factory { RepositoryViewModel(application = androidApplication()) }

        // Each injection gets a new view model together with a newly resolved database.
        factory { SearchHistoryViewModel(get<ApiService>(), get<SearchHistoryDatabase>(), androidApplication()) }
        factory { IndexSearchHistoryViewModel(get<ApiService>(), get<IndexSearchHistoryDatabase>(), androidApplication()) }
        factory { HotelSearchHistoryViewModel(get<ApiService>(), get<HotelSearchHistoryDatabase>(), androidApplication()) }
        factory { OfflineInterpretViewModel(get<ApiService>(), get<OfflineInterpretDatabase>(), androidApplication()) }

        // 事件埋点统计
        factory { BuryingPointViewModel(androidApplication()) }

        // Google 支付
        factory { GooglePayViewModel(application = androidApplication()) }

        // rong cloud
        factory { RongCloudEnterGroupViewModel(application = androidApplication()) }

        // 文件下载
        factory { DownLoadFileViewModel(androidApplication(), get<OkHttpClient>()) }
    }

    // 关闭 Android P 的隐藏 API 提示对话框
    fun closeAndroidPDialog() {
        // 去除弹框
        runCatching {
            // If the class or constructor is absent on this OS version, runCatching swallows the
            // exception and the next block still runs.
            val aClass = Class.forName("android.content.pm.PackageParser\$Package")
            val declaredConstructor = aClass.getDeclaredConstructor(String::class.java)
            declaredConstructor.isAccessible = true
        }
        // 将隐藏 API 警告标记为已显示
        runCatching {
            // The static currentActivityThread is invoked with a null receiver to get the running
            // instance. Its mHiddenApiWarningShown flag is then set to true. Any reflection
            // failure is swallowed, so this method never throws.
            val aClass = Class.forName("android.app.ActivityThread")
            val declaredMethod = aClass.getDeclaredMethod("currentActivityThread")
            declaredMethod.isAccessible = true
            val activityThread = declaredMethod.invoke(null)
            val mHiddenApiWarningShown = aClass.getDeclaredField("mHiddenApiWarningShown")
            mHiddenApiWarningShown.isAccessible = true
            mHiddenApiWarningShown.setBoolean(activityThread, true)
        }
    }

    // bugly
    // 如果google 版本不需要初始化来进行崩溃日志的收集
    fun initBugly(context: Context) {
        // Crash reporting is initialized only when the build is not the Google channel.
        if (!AppHelper.isGoogleChannel) {
            CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false)
        }
    }
}
