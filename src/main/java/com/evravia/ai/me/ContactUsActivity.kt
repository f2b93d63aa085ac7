/*
 * Shows a contact page that loads its data once on creation and fills phone, email, QR code and
 * WeChat views from the view model's result. A null result puts an error view over the root, and
 * tapping it runs the whole request again. The QR code URL and WeChat ID are kept in fields only
 * outside the Google channel, and the save and online service buttons read those fields later.
 */
package com.evravia.ai.me

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.isConnectedNetwork
import com.ai.utils.ext.toast
import com.ai.utils.global.AppHelper
import com.ai.utils.image.CoilUtil
import com.ai.utils.image.ImageUtil
import com.ai.utils.view.ViewUtil
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityContactUsBinding
import com.evravia.ai.viewmodel.ContactUsViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IWeChatUtilFacade
import com.evravia.middleware.JumpDialog
import android.os.Bundle
import kotlinx.coroutines.launch

class ContactUsActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityContactUsBinding

    private val viewModel: ContactUsViewModel by viewModels()
    /**
     * Drives the loading state, and updateLoading is the only place in this class that changes it.
     */
    internal val viewModelLoading: BaseLoadingViewModel by viewModels()

    /**
     * Set only by requestData, and only outside the Google channel, so otherwise it stays null
     * when clickSave passes it to the image loader.
     */
    private var qrCodeUrl: String? = null

    /**
     * Stays null until requestData stores the WeChat value, and clickJumpWeChat does nothing while
     * it is null.
     */
    private var wechatUrl: String? = null

    /**
     * 生命周期 - 创建时调用
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        initClickListener()
        requestData()
    }

    /**
     * 初始化监听方法
     */
    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.save.setOnClickListener(this)
        binding.onlineCustomerService.setOnClickListener(this)
    }

    /**
     * 更新加载状态
     */
    private fun updateLoading(isShow: Boolean = true) {
        // The true case updates the flow and opens the loading dialog through the fragment
        // manager, while the false case only updates the flow.
        lifecycleScope.launch {
            if (!isShow) {
                viewModelLoading.updateShowFlow(isShow = false)
            } else {
                viewModelLoading.updateShowFlow(isShow = true)
                JumpDialog.jumpLoadingDialog(
                    supportFragmentManager,
                    StringHelper.getString(resources, com.tugugu.www.R.string.loading_loading)
                )
            }
        }
    }

    /**
     * 初始化数据
     */
    private fun requestData() {
        // Loading is turned on before the request and turned off right after requestInfo returns,
        // whether or not data came back.
        updateLoading()
        lifecycleScope.launch {
            val data = viewModel.requestInfo()
            updateLoading(false)

            // A null response and a response with a null payload both lead here, and the error
            // view picks its image and text by whether the network is connected at that moment.
            if (data?.data == null) {
                ViewUtil.addErrorView(this@ContactUsActivity, binding.rootView) { view ->
                    if (!isConnectedNetwork()) {
                        view.errorImage.setImageResource(com.tugugu.www.R.drawable.no_network)
                        StringHelper.setText(view.errorText, com.tugugu.www.R.string.no_network)
                    } else {
                        view.errorImage.setImageResource(com.tugugu.www.R.drawable.no_image)
                        StringHelper.setText(view.errorText, com.tugugu.www.R.string.no_data)
                    }
                    // A tap on the error view calls requestData again, which shows loading again
                    // and either keeps or removes the error view.
                    view.root.setOnClickListener { requestData() }
                }
            } else {
                ViewUtil.removeErrorView(binding.rootView)
            }

            // Each field hides both of its views when it is null or empty, so a phone of "" hides
            // contactPhone and contactPhoneText together.
            data?.data?.let {
                binding.contactPhone.visibility =
                    if (it.phone.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.contactPhoneText.visibility =
                    if (it.phone.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.contactPhoneText.text = it.phone
                binding.email.visibility =
                    if (it.email.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.emailText.visibility =
                    if (it.email.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.emailText.text = it.email
                // On the Google channel this block is skipped, so the QR code and WeChat views
                // keep their layout visibility and both URL fields stay null.
                if (!AppHelper.isGoogleChannel()) {
                    binding.qrCodeTitle.visibility =
                        if (it.qrcode.isNullOrEmpty()) View.GONE else View.VISIBLE
                    CoilUtil.coilLoadImage(binding.qrCode, it.qrcode, radius = 0f)
                    qrCodeUrl = it.qrcode
                    wechatUrl = it.wechat
                    binding.save.visibility =
                        if (it.qrcode.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.onlineCustomerService.visibility =
                        if (it.wechat.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /**
     * 点击保存
     */
    private fun clickSave() {
        AnimUtil.clickScaleAnimation(binding.save)
        // The success toast is shown from the save callback, after the bitmap loads, and a failed
        // load shows the fail toast without trying to save.
        CoilUtil.loadImageBitmap(this, qrCodeUrl, isCircle = false) { bitmap, isSuccess ->
            if (isSuccess) {
                ImageUtil.saveImageToGallery(this, bitmap) {
                    toast(StringHelper.getString(resources, com.tugugu.www.R.string.toast_save_image_to_gallery_success))
                }
            } else {
                toast(StringHelper.getString(resources, com.tugugu.www.R.string.toast_save_image_to_gallery_fail))
            }
        }
    }

    /**
     * 点击跳转微信
     */
    private fun clickJumpWeChat() {
        wechatUrl?.let {
            IWeChatUtilFacade.openChat(this, it)
        }
    }

    /**
     * 点击事件
     *
     * @param v
     */
    override fun onClick(v: View) {
        // Any id not listed here is ignored.
        when (v.id) {
            R.id.icon_back -> finishAfterTransition()
            R.id.save -> clickSave()
            R.id.online_customer_service -> clickJumpWeChat()
        }
    }
}
