/*
 * Lets the user open a named point, given by the name, latitude and longitude arguments, in one of
 * three external map apps. Each option builds an app-specific URI and restricts an ACTION_VIEW
 * intent to that app's package. It starts the intent only if the package manager resolves an
 * activity; otherwise it shows a not-installed toast. Every click, including cancel, ends in the
 * dismiss at the end of onClick, after any launch or toast.
 */
package com.evravia.map.dialog

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.ext.toast
import com.ai.utils.image.BackgroundUtil
import com.evravia.language.utils.StringHelper
import com.evravia.map.R
import com.evravia.map.databinding.DialogSelectNavBinding

@Route(path = "/map/SelectNavigationDialog")
class SelectNavigationDialog: BaseFragmentDialog() {

    private lateinit var binding: DialogSelectNavBinding

    private var name: String? = null

    /**
     * Both coordinates default to 0.0 when the arguments are missing or lack the key.
     */
    private var latitude = 0.0

    private var longitude = 0.0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSelectNavBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
        initClickListener()
    }

    private fun initData(){
        arguments?.let {
            name = it.getString("name")
            latitude = it.getDouble("latitude", 0.0)
            longitude = it.getDouble("longitude", 0.0)
        }
    }

    private fun initBg(){
        binding.layout_2.background = BackgroundUtil.createTopCornerBackground("cd000000", null, 0f, 23f)
        // The title gets top-corner rounding, gaoMap gets its own radius background, and the
        // middle options get plain backgrounds.
        binding.title.background = BackgroundUtil.createTopCornerBackground("181B2F", null, 0f, 12f)
        binding.tencentMap.background = BackgroundUtil.createBackground("181B2F")
        binding.baiduMap.background = BackgroundUtil.createBackground("181B2F")
        binding.gaoMap.background = BackgroundUtil.createRadiusBackground("181B2F", 0f, 0f, 12f, 12f)
        binding.cancel.background = BackgroundUtil.createBackground("181B2F", null, 0f, 12f)
    }

    private fun initClickListener(){
        binding.cancel.setOnClickListener(this)
        binding.gaoMap.setOnClickListener(this)
        binding.baiduMap.setOnClickListener(this)
        binding.tencentMap.setOnClickListener(this)
    }

    private fun clickGaoMap(){
        val packageManager: PackageManager = requireContext().packageManager
        // Starts as an empty string, and it stays empty if reading the label throws. A label that
        // is not a String makes the safe cast give null.
        var appName: String? = ""
        try {
            val applicationInfo = packageManager.getApplicationInfo(requireContext().packageName, 0)
            val nameObj = packageManager.getApplicationLabel(applicationInfo)
            appName = nameObj as? String
        } catch (e: Throwable){
            // app name stays empty when the label cannot be read
        }

        val name = name
        val latitude = latitude
        val longitude = longitude

        // For example, a latitude of 31.2 and a longitude of 121.5 give lat=31.2&lon=121.5.
        val uri = Uri.parse("androidamap://viewMap?sourceApplication=${appName}&poiname=${name}&lat=${latitude}&lon=${longitude}&dev=0")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage("com.autonavi.minimap")
        // resolveActivity returns null when no activity in the chosen package handles the URI.
        // Checking it first avoids the ActivityNotFoundException that startActivity would throw.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        } else {
            toast(StringHelper.getString(resources, R.string.toast_no_install))
        }
    }

    private fun clickBaiduMap(){
        val latitude = latitude
        val longitude = longitude
        val name = name
        // This scheme takes the point as a single location=lat,lon pair and uses name for both
        // title and content.
        val uri = Uri.parse("baidumap://map/marker?location=${latitude},${longitude}&title=${name}&content=${name}&src=com.baidu.BaiduMap")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage("com.baidu.BaiduMap")
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }else{
            toast(StringHelper.getString(resources, R.string.toast_no_install))
        }
    }

    private fun clickTencentMap(){
        val latitude = latitude
        val longitude = longitude
        val name = name
        // Here the coordinates and the title are packed into one marker parameter, separated by a
        // semicolon.
        val uri = Uri.parse("qqmap://map/marker?marker=coord:${latitude},${longitude};title:${name}&referer=your_referer")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage("com.tencent.map")

        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        } else {
            toast(StringHelper.getString(resources, R.string.toast_no_install))
        }
    }


    override fun onStart() {
        setDimAmount(0.4f)
        super.onStart()
    }

    /**
     * No branch handles cancel. Like the three map options, it falls through to the shared dismiss
     * below.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.tencent_map -> {
                clickTencentMap()
            }
            R.id.baidu_map -> {
                clickBaiduMap()
            }
            R.id.gao_map -> {
                clickGaoMap()
            }
        }
        dismissAllowingStateLoss()
    }

}
