/*
 * Shows an about screen whose back icon closes it and whose three protocol entries open agreement
 * pages. The user and privacy protocols always open in WebActivity with a localized title. The
 * model protocol goes to an external app when one can view its URL, and falls back to WebActivity
 * otherwise.
 */
package com.evravia.ai.me

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.ai.utils.base.BaseActivity
import com.ai.utils.net.ApiUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityAboutUsBinding
import com.evravia.ai.web.WebActivity
import com.evravia.language.utils.StringHelper

class AboutUsActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        marginTopStatusBarHeight(binding.iconBack)
        initClickListener()
    }

    private fun initData() {

    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.protocolUser.setOnClickListener(this)
        binding.protocolPrivate.setOnClickListener(this)
        binding.protocolModel.setOnClickListener(this)
    }

    /**
     * Only the four views registered in initClickListener have this listener; any other id is
     * ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> finishAfterTransition()
            R.id.protocol_user -> clickProtocolUser()
            R.id.protocol_private -> clickProtocolPrivate()
            R.id.protocol_model -> clickProtocolModel()
            else -> {}
        }
    }

    private fun clickProtocolUser() {
        WebActivity.launchActivity(this,StringHelper.getString(resources,R.string.protocol_user),ApiUtil.getApiProtocolUser())
    }

    private fun clickProtocolPrivate() {
        WebActivity.launchActivity(this,StringHelper.getString(resources,R.string.protocol_private),ApiUtil.getApiProtocolPrivate())
    }

    private fun clickProtocolModel() {
        // resolveActivity finds whether any app handles ACTION_VIEW for this URL; without that
        // check startActivity would throw ActivityNotFoundException when none does.
        if (Intent(Intent.ACTION_VIEW, Uri.parse(ApiUtil.getApiProtocolModel())).resolveActivity(packageManager) != null) {
            val uri = Uri.parse(ApiUtil.getApiProtocolModel())
            val intent = Intent()
            intent.setAction(Intent.ACTION_VIEW)
            intent.data = uri
            startActivity(intent)
            // Returning here skips the WebActivity fallback once an external viewer has been
            // started.
            return
        }
        WebActivity.launchActivity(this,StringHelper.getString(resources,R.string.protocol_model),ApiUtil.getApiProtocolModel())
    }
}
