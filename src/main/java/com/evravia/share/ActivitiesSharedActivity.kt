/*
 * Share screen: on creation it wires the back, WeChat and Moments buttons, then fetches share
 * content through the view model and shows its title and content. The fetched item is kept in
 * shareData, which both share buttons read. Until the request finishes, or if it yields nothing, a
 * share tap does nothing.
 */
package com.evravia.share

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.evravia.share.databinding.ActivityActivitiesSharedBinding
import com.evravia.share.model.ActivitiesShareData
import com.evravia.share.viewmodel.ActivitiesSharedViewModel
import com.tugugu.www.R
import kotlinx.coroutines.launch

/**
 * 活动分享页：邀请好友参加抽奖，分享内容来自 act/lottery/share，分享到微信好友或朋友圈
 */
@Route(path = "/share/ActivitiesSharedActivity")
class ActivitiesSharedActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityActivitiesSharedBinding
    private val viewModel: ActivitiesSharedViewModel by viewModels()
    private var shareData: ActivitiesShareData.ActivitiesShareItemData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivitiesSharedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        binding.iconBack.setOnClickListener(this)
        binding.wechat.setOnClickListener(this)
        binding.moments.setOnClickListener(this)
        requestShare()
    }

    private fun requestShare() {
        // lifecycleScope cancels the request when the activity is destroyed.
        lifecycleScope.launch {
            // A null response or null data leaves shareData null, and both texts are then set to
            // null.
            shareData = viewModel.requestShare()?.data
            binding.title.text = shareData?.title
            binding.content.text = shareData?.content
        }
    }

    /** 分享到微信：true 好友会话，false 朋友圈；分享内容未取到时不分享 */
    private fun clickShare(isToChat: Boolean) {
        val data = shareData ?: return
        // A missing url is sent as an empty string; title and content pass through as they are.
        ShareUtil.shareToWxChat(this, data.url ?: "", data.title, data.content, isToChat)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> finishAfterTransition()
            R.id.wechat -> clickShare(true)
            R.id.moments -> clickShare(false)
        }
    }
}
