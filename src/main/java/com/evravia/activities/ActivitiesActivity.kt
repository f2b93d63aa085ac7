package com.evravia.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.evravia.activities.databinding.ActivityActivitiesBinding
import com.evravia.activities.di.WebJs
import com.evravia.middleware.IWeChatUtilFacade
import com.evravia.middleware.JumpActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 活动宣传页：H5 活动页面，页面脚本通过 WebJs 回调 App（关闭页面、去续费、抽奖记录、分享、用户信息）
 */
@Route(path = "/activities/ActivitiesActivity")
class ActivitiesActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityActivitiesBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        binding = ActivityActivitiesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        binding.iconBack.setOnClickListener(this)
        binding.contact.setOnClickListener(this)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                binding.title.text = title
            }
        }
        binding.webView.addJavascriptInterface(WebJs(), "android")
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    /** 联系客服：有客服 id 时打开微信客服 */
    private fun clickContact() {
        MMKVUtil.getContactId()?.let {
            if (it.isNotEmpty()) {
                IWeChatUtilFacade.openChat(this, it)
            }
        }
    }

    /** 页面脚本发来的事件：close_h5 关闭页面，renew_h5 去续费页 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any?) {
        if (event !is HashMap<*, *>) return
        when (event["type"]) {
            "close_h5" -> finishAfterTransition()
            "renew_h5" -> JumpActivity.jumpAutoRenewActivity()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> onBackPressed()
            R.id.contact -> clickContact()
        }
    }

    override fun onBackPressed() {
        // Back walks the page history first and closes the screen only on the first page.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        binding.webView.destroy()
        super.onDestroy()
    }
}
