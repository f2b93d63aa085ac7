/*
 * Builds the user's profile screen: a header bound to the profile loaded through
 * MeFragmentViewModel, a list of menu entries, and click handlers that open other screens.
 * onCreateView creates the binding, then onViewCreated registers the item binder and click
 * listener, supplies the entry list, paints the background and wires header clicks. The
 * companion's string constants link three places: the list in initData, the icon and text branches
 * in the binder, and the branches in the item click listener. Each onResume reloads the profile,
 * and so does a result carrying "refresh"=true from a screen opened through activityLauncher.
 */
package com.evravia.ai.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseActivity
import com.ai.utils.base.BaseFragment
import com.ai.utils.db.MMKVUtil
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.view.ViewUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.FragmentMeBinding
import com.evravia.ai.databinding.ItemMeBinding
import com.evravia.ai.home.ExploreClockInActivity
import com.evravia.ai.me.AboutUsActivity
import com.evravia.ai.me.ContactUsActivity
import com.evravia.ai.me.MsgActivity
import com.evravia.ai.me.MyInformationActivity
import com.evravia.ai.me.SuggestionActivity
import com.evravia.ai.me.activation.ActivationCodeActivity
import com.evravia.ai.me.beanrecord.BeanRecordActivity
import com.evravia.ai.me.card.MyCardActivity
import com.evravia.ai.me.order.MyOrderActivity
import com.evravia.ai.me.photo.MyPhotoActivity
import com.evravia.ai.me.setting.SettingActivity
import com.evravia.ai.me.vip.AutoRenewDetailActivity
import com.evravia.ai.viewmodel.MeFragmentViewModel
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpActivity
import com.zl.recyclerviewext.itemBinding
import com.zl.recyclerviewext.itemClickListener
import com.zl.recyclerviewext.refreshData
import com.zl.recyclerviewext.vertical
import kotlinx.coroutines.launch

/**
 * Serves as the OnClickListener for every header view registered in initListener, and onClick
 * routes each one by its view id.
 */
class MeFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView. The result callback and the coroutine in requestUser both read it,
     * so they rely on the view having been created.
     */
    private lateinit var binding: FragmentMeBinding
    private val viewModel: MeFragmentViewModel by viewModels()

    /**
     * Registered in a field initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. A result without data or without the extra gives null,
     * which fails the == true check, and nothing reloads.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val refresh = result.data?.getBooleanExtra("refresh", false)
            if (refresh == true) {
                requestUser()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeBinding.inflate(inflater, container, false)
        (activity as? BaseActivity)?.marginTopStatusBarHeight(binding.scrollView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binder and click listener are registered before initData hands items to the same
        // RecyclerView.
        initRecyclerView()
        initData()
        initBg()
        initListener()
    }

    private fun initData() {
        // List order is display order. A string with no branch in the binder shows a row with icon
        // and text left unset, and clicking it does nothing.
        binding.recyclerView.refreshData(
            listOf(
                ICON_OFFLINE,
                ICON_MSG,
                ICON_NOTIFICATION,
                ICON_GIFT_CODE,
                ICON_PAY_RECORD,
                ICON_CONTACT,
                ICON_ABOUT_US,
                ICON_SETTING
            )
        )
    }

    private fun initBg() {
        binding.apply {
            meCustomerServiceIntro.background =
                BackgroundUtil.createGradientLeftToRight(
                    "4E536D",
                    "26293B",
                    12f
                )
        }
    }

    private fun requestUser() {
        // The coroutine is tied to the fragment's lifecycle. It writes to the binding after the
        // suspend call returns.
        lifecycleScope.launch {
            val user = viewModel.requestUserProfile()
            // A null response or null data leaves the header and the cached values as they were.
            user?.data?.let {
                binding.data = it
                binding.executePendingBindings()
                // An empty or null mobile falls back to the user id, or to "0" when the user or id
                // is null. The !! is reached only when the user and the mobile are both non-null.
                binding.mobile.text =
                    if (it.user?.mobile.isNullOrEmpty()) (it.user?.id ?: 0).toString()
                    else ViewUtil.maskPhoneNumber(it.user!!.mobile)
                // 订阅状态为 "1" 时显示会员标识
                binding.userVipLabel.visibility = if (it.subscription?.status == "1") {
                    View.VISIBLE
                } else View.GONE

                // These cached values are overwritten on each successful load, using whatever the
                // response holds.
                MMKVUtil.saveUserMobile(it.user?.mobile)
                MMKVUtil.saveUserAvatar(it.user?.avatar)
                MMKVUtil.saveUserNickName(it.user?.nick)
                //  countryCode有"+"号，要过滤掉
                val code = it.user?.countryCode
                // Every '+' is removed, so "+44" is stored as "44". A null code stays null.
                MMKVUtil.saveUserCountryCode(code?.replace("+", ""))
            }
        }
    }

    private fun initListener() {
        binding.apply {
            // Each of these views goes through onClick, so each view id must have a branch there
            // or its click does nothing.
            avatar.setOnClickListener(this@MeFragment)
            nickName.setOnClickListener(this@MeFragment)
            subscribeService.setOnClickListener(this@MeFragment)
            meCardBg.setOnClickListener(this@MeFragment)
            meOrderBg.setOnClickListener(this@MeFragment)
            meFootBg.setOnClickListener(this@MeFragment)
            mePhotoBg.setOnClickListener(this@MeFragment)
            checkQRCode.setOnClickListener(this@MeFragment)
            subscribeServiceTitle.setOnClickListener(this@MeFragment)
        }
    }

    //我的内容adapter
    private fun initRecyclerView() {
        binding.recyclerView.apply {
            vertical(4, false, true)
            // Inside this lambda, binding is the row's ItemMeBinding and hides the fragment's
            // binding field.
            itemBinding<String, ItemMeBinding>(R.layout.item_me) { binding, data, _ ->
                when (data) {
                    ICON_PAY_RECORD -> {
                        binding.icon.setImageResource(R.drawable.me_pay)
                        binding.name.text =
                            StringHelper.getString(resources, R.string.pay_record)
                    }

                    ICON_OFFLINE -> {
                        binding.icon.setImageResource(R.drawable.me_offline)
                        binding.name.text =
                            StringHelper.getString(resources, com.tugugu.www.R.string.offline_interpret)
                    }

                    ICON_MSG -> {
                        binding.icon.setImageResource(R.drawable.icon_me_msg)
                        binding.name.text =
                            StringHelper.getString(resources, R.string.chat_record)
                    }

                    ICON_GIFT_CODE -> {
                        binding.icon.setImageResource(R.drawable.icon_action_activation_code)
                        binding.name.text =
                            StringHelper.getString(resources, R.string.action_activation_code)
                    }

                    ICON_NOTIFICATION -> {
                        binding.icon.setImageResource(R.drawable.me_system)
                        binding.name.text =
                            StringHelper.getString(resources, R.string.system_notification)
                    }

                    ICON_CONTACT -> {
                        binding.icon.setImageResource(R.drawable.me_suggestion)
                        binding.name.text =
                            StringHelper.getString(resources, R.string.me_suggestion)
                    }

                    ICON_ABOUT_US -> {
                        binding.icon.setImageResource(R.drawable.me_about)
                        binding.name.text =
                            StringHelper.getString(resources, R.string.me_about_us)
                    }

                    ICON_SETTING -> {
                        binding.icon.setImageResource(R.drawable.me_setting)
                        binding.name.text = StringHelper.getString(resources, R.string.setting)
                    }
                }
            }.itemClickListener<String> { _, data, _ ->
                when (data) {
                    ICON_PAY_RECORD -> clickBeanRecord()
                    ICON_OFFLINE -> clickOffline()
                    ICON_MSG -> clickMsg()  //聊天记录
                    ICON_GIFT_CODE -> clickActivationCode() //赠送码
                    ICON_NOTIFICATION -> clickSystemNotification()
                    ICON_CONTACT -> clickSuggestion()
                    ICON_ABOUT_US -> clickAboutUs()
                    ICON_SETTING -> clickSetting()
                    else -> {}
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The avatar and the nickname both open the same information screen.
            R.id.avatar,
            R.id.nick_name -> {
                clickInfo()  //我的信息
            }

            R.id.me_order_bg -> clickMyOrder() //我的订单
            R.id.me_card_bg -> clickMyCard()
            R.id.me_foot_bg -> clickFootPrint() //个人足迹
            R.id.me_photo_bg -> clickPhoto()  //我的照片
            R.id.check_q_r_code -> clickContactUs()
            R.id.subscribe_service -> clickSubscribeService()
            R.id.subscribe_service_title -> clickSubscribeServiceTitle()
        }
    }

    /**
     * Reloads the profile every time the fragment resumes, including on return from any screen it
     * opened.
     */
    override fun onResume() {
        super.onResume()
        requestUser()
    }

    private fun clickInfo() {
        // Passes the avatar and nickname from the last loaded profile, which are null before the
        // first load. The screen opens through activityLauncher, so a "refresh" result triggers
        // requestUser.
        MyInformationActivity.launchActivity(
            activityLauncher,
            requireContext(),
            binding.data?.user?.avatar, binding.data?.user?.nick
        )
    }

    private fun clickMyOrder() {
        // The scale animation gives visual feedback on the card before the screen opens.
        AnimUtil.clickScaleAnimation(binding.meOrderBg)
        activityLauncher.launch(Intent(requireContext(), MyOrderActivity::class.java))
    }

    private fun clickFootPrint() {
        AnimUtil.clickScaleAnimation(binding.meFootBg)
        activityLauncher.launch(Intent(requireContext(), ExploreClockInActivity::class.java))
    }

    private fun clickPhoto() {
        AnimUtil.clickScaleAnimation(binding.mePhotoBg)
        activityLauncher.launch(Intent(requireContext(), MyPhotoActivity::class.java))
    }


    private fun clickSuggestion() {
        activityLauncher.launch(Intent(requireContext(), SuggestionActivity::class.java))
    }

    private fun clickAboutUs() {
        activityLauncher.launch(Intent(requireContext(), AboutUsActivity::class.java))
    }

    private fun clickSetting() {
        activityLauncher.launch(Intent(requireContext(), SettingActivity::class.java))
    }

    private fun clickOffline() {
        // Opens through JumpActivity, not activityLauncher, so no result comes back to this
        // fragment's callback.
        JumpActivity.jumpActivitiesOfflineInterpret()
    }

    private fun clickSystemNotification() {
        // Like clickOffline, this bypasses activityLauncher, so no result comes back to this
        // fragment.
        JumpActivity.jumpSystemNotificationActivity()
    }

    private fun clickMsg() {
        activityLauncher.launch(Intent(requireContext(), MsgActivity::class.java))
    }

    private fun clickBeanRecord() {
        activityLauncher.launch(Intent(requireContext(), BeanRecordActivity::class.java))
    }

    private fun clickMyCard() {
        activityLauncher.launch(Intent(requireContext(), MyCardActivity::class.java))
    }

    private fun clickContactUs() {
        activityLauncher.launch(Intent(requireContext(), ContactUsActivity::class.java))
    }

    private fun clickActivationCode() {
        activityLauncher.launch(Intent(requireContext(), ActivationCodeActivity::class.java))
    }

    private fun clickSubscribeService() {
        AnimUtil.clickScaleAnimation(binding.subscribeService)
        // Opens through JumpActivity with the literal "myPage" as its argument. No result returns
        // to activityLauncher.
        JumpActivity.jumpAutoRenewActivity("myPage")
    }

    //续费说明
    private fun clickSubscribeServiceTitle() {
        activityLauncher.launch(Intent(requireContext(), AutoRenewDetailActivity::class.java))
    }

    companion object {
        /**
         * These keys identify rows and pick their branches. The text users see comes from the
         * string resources in the binder.
         */
        const val ICON_OFFLINE = "offline"
        const val ICON_MSG = "msg"
        const val ICON_NOTIFICATION = "notification"
        const val ICON_GIFT_CODE = "gift_code"
        const val ICON_PAY_RECORD = "pay_record"
        const val ICON_CONTACT = "contact"
        const val ICON_ABOUT_US = "about_us"
        const val ICON_SETTING = "setting"
    }
}
