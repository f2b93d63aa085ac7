/*
 * Hosts a WebView page. onCreate reads the "title" and "url" extras and turns on JavaScript and
 * DOM storage. It then lets a subclass add to the WebView through initWebView and loads the URL.
 * The companion's intent builder is shared with subclasses, so every launcher sets the same extras
 * and flags. The back icon and the back key both follow the same history-first path, and the
 * WebView is destroyed together with the activity.
 */
package com.evravia.ai.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import com.ai.utils.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.evravia.ai.databinding.ActivityWebBinding

/**
 * Shows a web page with its title; JumpActivity.jumpWebActivity reaches it by route with the same
 * "title" and "url" extras.
 */
@Route(path = "/app/WebActivity")
open class WebActivity : BaseActivity() {
    /**
     * Protected so subclasses such as WebIncludeActivity can reach the WebView from initWebView.
     */
    protected lateinit var binding: ActivityWebBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        binding.title.text = intent.getStringExtra("title")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Links stay inside this screen instead of opening a browser.
        binding.webView.webViewClient = WebViewClient()
        // Runs after the settings and client are set but before loadUrl, so anything a subclass
        // adds, such as a script interface, is in place when the first page loads.
        initWebView()
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
        binding.iconBack.setOnClickListener { onBackPressed() }
    }

    protected open fun initWebView() {}

    override fun onBackPressed() {
        // Back walks the page history first and closes the screen only on the first page.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }

    companion object {
        fun launchActivity(context: Context, title: String?, url: String?) {
            context.startActivity(intent(context, WebActivity::class.java, title, url))
        }

        internal fun intent(context: Context, cls: Class<*>, title: String?, url: String?) =
            Intent(context, cls).apply {
                putExtra("title", title)
                putExtra("url", url)
                // Started from the application context (the page's script bridge), a new task is
                // needed.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
    }
}
