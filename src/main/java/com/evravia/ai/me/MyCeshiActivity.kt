/*
 * Screen that adds an empty-state view to its root layout, sets a no-message image and no-data
 * text on it, and closes from the back icon. onCreate has to assign the binding before initData
 * and initClickListener run, because both of them read it.
 */
package com.evravia.ai.me

import android.os.Bundle
import android.view.View

import com.ai.utils.base.BaseActivity
import com.ai.utils.view.ViewUtil
import com.evravia.ai.databinding.ActivityMyCeshiBinding
import com.evravia.language.utils.StringHelper

class MyCeshiActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityMyCeshiBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyCeshiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initData()
        initClickListener()
    }

    private fun initData() {
       ViewUtil.addErrorView(this,binding.layoutRoot){ errorBinding->
           //空数据图片和文字设置
             errorBinding.errorImage .setImageResource(com.tugugu.www.R.drawable.no_msg)
             StringHelper.setText(errorBinding.errorText,com.tugugu.www.R.string.no_data)
        }
    }

    private fun initClickListener(){
        binding.iconBack.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Clicks from any other id are ignored. finishAfterTransition plays the activity's exit
        // transition, if one is set, before finishing.
        if(v.id == com.evravia.ai.R.id.icon_back){
            finishAfterTransition()
        }
    }
}
