/*
 * Shows a HomePhotoFragment full screen, reachable through the ARouter path /app/AiShowActivity,
 * with show_search passed as false in the fragment's arguments. The back icon finishes the
 * activity.
 */
package com.evravia.ai.me

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import com.ai.utils.base.BaseActivity
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityAiShowBinding
import com.evravia.ai.main.fragment.HomePhotoFragment

@Route(path = "/app/AiShowActivity")
class AiShowActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityAiShowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiShowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        marginTopStatusBarHeight(binding.iconBack)
        initClickListener()
        initFragment()
    }

    private fun initData() {

    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
    }

    private fun initFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        val messageFragment = HomePhotoFragment()
        val bundle = Bundle()
        bundle.putBoolean("show_search", false)
        // Arguments are set before the transaction, so the fragment already has them when it is
        // created.
        messageFragment.arguments = bundle
        // replace swaps out any fragment already in fragment_container, so a recreated activity
        // still ends up with one fragment there.
        transaction.replace(R.id.fragment_container, messageFragment)
        // commitAllowingStateLoss does not throw if the state was already saved, but this
        // transaction may then be lost on restore.
        transaction.commitAllowingStateLoss()
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> finishAfterTransition()

        }
    }
}
