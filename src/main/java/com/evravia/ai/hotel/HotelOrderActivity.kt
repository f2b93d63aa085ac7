/*
 * Runs the hotel room booking screen: it reads the hotel, room, rate plan, stay dates and
 * on-request flag from the launch intent, loads the order details, then lets the guest choose a
 * room count, enter contact details and pay through WeChat or Alipay. Each room count change asks
 * the view model for a new total price, and confirming creates the order and hands its payment
 * data to the pay helper. The payment outcome comes back as an EventBus map, which opens either
 * the order detail or the order list and closes the screen. The onRequest flag and orderId are
 * shared state that server responses and the confirm step overwrite.
 */
package com.evravia.ai.hotel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.getSerializableCompat
import com.ai.utils.ext.toast
import com.ai.utils.global.AppHelper
import com.ai.utils.image.BackgroundUtil
import com.ai.utils.net.ApiUtil
import com.ai.utils.view.ViewUtil
import com.ai.utils.view.bindingTextList
import com.ai.utils.viewmodel.BaseLoadingViewModel
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityHotelOrderBinding
import com.evravia.ai.login.SelectCountryCodeActivity
import com.evravia.ai.model.HotelOrderData
import com.evravia.ai.viewmodel.HotelViewModel
import com.evravia.ai.web.WebActivity
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.ILanguageUtilsFacade
import com.evravia.middleware.IPayHelperFacade
import com.evravia.middleware.JumpActivity
import com.evravia.middleware.JumpDialog
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HotelOrderActivity : BaseActivity(), View.OnClickListener {
    companion object {
        private const val BUNDLE_HOTEL_ID = "hotel_id"
        private const val BUNDLE_ROOM_ID = "room_id"
        private const val BUNDLE_NIGHT = "night"
        private const val BUNDLE_CALENDAR = "calendar"
        private const val BUNDLE_RATE_PLAN_ID = "ratePlanID"
        private const val BUNDLE_HOTEL_ON_REQUEST = "onRequest"


        /**
         * Every argument may be null; night and onRequest are cast to Serializable so the nullable
         * values use the Serializable putExtra overload, and initData falls back to 1 night and
         * false when they are missing.
         */
        fun launchActivity(context: Context, hotelId: String?, roomId: String?, calendar: Calendar?, night: Int?, ratePlanID: String?, onRequest: Boolean?) {
            val intent = Intent(context, HotelOrderActivity::class.java).apply {
                putExtra(BUNDLE_HOTEL_ID, hotelId)
                putExtra(BUNDLE_ROOM_ID, roomId)
                putExtra(BUNDLE_CALENDAR, calendar)
                putExtra(BUNDLE_NIGHT, night as Serializable?)
                putExtra(BUNDLE_RATE_PLAN_ID, ratePlanID)
                putExtra(BUNDLE_HOTEL_ON_REQUEST, onRequest as Serializable?)

            }
            context.startActivity(intent)
        }

        /**
         * Country calling code kept without the plus sign; it is the only code with an exact
         * 11-character phone length rule, both in the input filter and in getPhoneStatus.
         */
        private const val CN_CODE = "86"
    }

    private lateinit var binding: ActivityHotelOrderBinding
    private val viewModel: HotelViewModel by viewModels<HotelViewModel>()
    internal val viewModelLoading: BaseLoadingViewModel by viewModels<BaseLoadingViewModel>()


    private var hotelId: String? = null
    private var roomId: String? = null
    private var ratePlanID: String? = null
    /**
     * Starts from the intent, but the detail and price responses replace it whenever they carry a
     * value, and the latest value is sent with the order.
     */
    private var onRequest: Boolean = false
    /**
     * Only changes after a price request succeeds, and stays between 1 and 10.
     */
    private var roomNumber: Int = 1
    /**
     * 0 means WeChat and 1 means Alipay; clickConfirm picks the order request from this value.
     */
    private var defaultSelect = 0
    private var dataOrder: HotelOrderData.HotelOrderItemData? = null
    /**
     * Set only when an order request returns payment data, so updatePayStatus can open that
     * order's detail.
     */
    private var orderId: String? = null
    private var countryCode: String = CN_CODE

    /**
     * Registered as a property initializer so the launcher exists before the activity starts. A
     * returned code resets the phone length limit, for example 11 characters for "86" and 20 for
     * any other code, then refreshes the shown "+code" label.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.getStringExtra("code")?.let { code ->
            if(!code.isNullOrEmpty()){
                this.countryCode = code
                binding.editPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(if(code == CN_CODE) 11 else 20))

                this.updatePhoneCountryCode()
            }
        }
    }

    /**
     * The binding must be inflated before initData, which writes to its views, and initData must
     * run before requestDetail, which sends the ids it reads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initEventBus()

        binding = ActivityHotelOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)

        initData()
        initBg()
        initClickListener()

        requestDetail()
    }

    private fun initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initData() {
        // The calendar is handed to the view model together with the night count, defaulting to 1
        // night, so updateRoomTime can later derive check-out from it.
        intent?.let { intent ->
            this.hotelId =  intent.getStringExtra(BUNDLE_HOTEL_ID)
            this.roomId =  intent.getStringExtra(BUNDLE_ROOM_ID)

            intent.getSerializableCompat<Calendar>("calendar")?.let {
                viewModel.updateCalendar(it, intent.getIntExtra(BUNDLE_NIGHT, 1))
            }
            this.ratePlanID = intent.getStringExtra(BUNDLE_RATE_PLAN_ID)
            this.onRequest = intent.getBooleanExtra(BUNDLE_HOTEL_ON_REQUEST, false)

            updateCount()
        }

        // On the Google channel the payment method rows are hidden; clickConfirm also refuses to
        // place an order there.
        if(AppHelper.isGoogleChannel()){
            binding.wayBg.visibility = View.GONE
            binding.wayTitle.visibility = View.GONE
            binding.wechat.visibility = View.GONE
            binding.wechatCheckBox.visibility = View.GONE
            binding.ali.visibility = View.GONE
            binding.aliCheckBox.visibility = View.GONE
        }
    }

    private fun initBg() {
        binding.countryCode.background = BackgroundUtil.createBackground(null, "CFD3DC", 1f, 4f)
        binding.bottomBg.background = BackgroundUtil.createTopCornerBackground("4A4F72", null, 0f, 20f)
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.roomNumberAdd.setOnClickListener(this)
        binding.roomNumberMinus.setOnClickListener(this)
        binding.countryCode.setOnClickListener(this)
        binding.confirm.setOnClickListener(this)
        binding.wechatCheckBox.setOnClickListener(this)
        binding.aliCheckBox.setOnClickListener(this)

        binding.editNotes.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Shows a live length counter only, for example "5/100" after typing five characters;
            // this watcher does not cut text at 100.
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                binding.notesCount.text = "${text.length}/100"
            }

        })
    }

    /**
     * Showing sets the loading flow and opens the loading dialog; hiding only sets the flow to
     * false and makes no dialog call.
     */
    private fun updateLoading(isShow: Boolean = true) {
        lifecycleScope.launch {
            if(isShow) {
                viewModelLoading.updateShowFlow(true)
                JumpDialog.jumpLoadingDialog(supportFragmentManager, StringHelper.getString(resources, com.tugugu.www.R.string.loading_loading))
            }else{
                viewModelLoading.updateShowFlow(false)
            }
        }
    }

    private fun updateRoomTime() {
        val languageTag = ILanguageUtilsFacade.getLanguageTag()
        val locales = Locale.forLanguageTag(languageTag)
        val formatter = SimpleDateFormat(StringHelper.getString(resources,R.string.month_day_format), locales)
        val checkInDate = formatter.format(viewModel.calendarCurrent.time)
        // The calendar is cloned so adding nights does not shift the view model's check-in date;
        // adding days of the year rolls over months, so a check-in on day 30 of a 31-day month
        // with 2 nights ends on day 1 of the next month.
        val checkOutDate = (viewModel.calendarCurrent.clone() as Calendar).apply {
            add(Calendar.DAY_OF_YEAR, viewModel.night)
        }.time.let { formatter.format(it) }

        binding.roomCheckInTime.text = checkInDate
        binding.roomCheckOutTime.text = checkOutDate
        binding.roomTime.text = String.format(StringHelper.getString(resources,R.string.format_total_night), viewModel.night)
    }

    /**
     * Asks for the price at the requested count and calls onResult only when a total price comes
     * back, so a failed or empty response leaves roomCount and the shown price as they were.
     * Symbol and amount are joined with no separator, for example "$" and "120.00" give "$120.00".
     * The onRequest flag is updated whenever the response has one, even without a price.
     */
    private fun updateRoomNumber(roomCountCurrent: Int, onResult: (String) -> Unit) {
        this.updateLoading(true)
        lifecycleScope.launch {
            val result = viewModel.requestHotelPrice(hotelId, roomId, roomCountCurrent, ratePlanID, onRequest)
            this@HotelOrderActivity.updateLoading(false)
            if (!result?.data?.totalPrice.isNullOrEmpty()) {
                onResult("${result?.data?.priceSymbol}${result?.data?.totalPrice}")
            }

            result?.data?.onRequest?.let {
                onRequest = it
            }
        }
    }

    private fun bookingRoom() {
        val hotelName = StringHelper.getString(resources,R.string.app_name)
        val hotelReservationAgreement = StringHelper.getString(resources,R.string.hotel_reservation_terms_format).format(hotelName)
        val informationAuthorizationAgreement = StringHelper.getString(resources,R.string.personal_information_authorization_statement)

        // The app name fills the first two placeholders and the two agreement titles the last two,
        // so each title appears inside the final text and can be found with indexOf.
        val text = StringHelper.getString(resources,R.string.booking_instructions_intro_format).format(hotelName, hotelName, hotelReservationAgreement, informationAuthorizationAgreement)
        val spannableString = SpannableString(text)

        val clickSpanText1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                clickHotelReservationAgreement()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        val clickSpanText2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                clickInformationAuthorizationAgreement()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        // indexOf returns the first match, so each span covers the first place its title appears
        // in the composed text.
        val indexText1 = text.indexOf(hotelReservationAgreement)
        val indexText2 = text.indexOf(informationAuthorizationAgreement)

        spannableString.setSpan(clickSpanText1, indexText1, indexText1 + hotelReservationAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, com.tugugu.www.R.color.color5E88E1)), indexText1, indexText1 + hotelReservationAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(clickSpanText2, indexText2, indexText2 + informationAuthorizationAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, com.tugugu.www.R.color.color5E88E1)), indexText2, indexText2 + informationAuthorizationAgreement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.bookingInstructions.text = spannableString
        // LinkMovementMethod is needed for the clickable spans to receive taps.
        binding.bookingInstructions.movementMethod = LinkMovementMethod.getInstance()

    }

    private fun updatePhoneCountryCode() {
        binding.countryCode.text = "+${countryCode}"
    }

    private fun getPhoneStatus(): Boolean {

        // The && binds tighter than ||, so this means: with code 86 exactly 11 characters, with
        // any other code more than 1 character, and in both cases the number must also pass the
        // library check.
        return (countryCode == CN_CODE && binding.editPhone.text.toString().trim().length == 11 ||
                countryCode != CN_CODE && binding.editPhone.text.toString().trim().length > 1) && isPhoneNumberValid()
    }

    private fun isPhoneNumberValid(): Boolean {
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        return try {
            // A non-numeric country code fails in toInt, and an unparsable entry fails in parse;
            // both end in the catch and count as invalid.
            val regionCode: String = phoneUtil.getRegionCodeForCountryCode(countryCode.toInt())
            val phoneNumber = phoneUtil.parse(binding.editPhone.text.toString().trim(), regionCode)
            phoneUtil.isValidNumber(phoneNumber)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Loads the order info, then fills the screen in order: data binding first, applied at once
     * with executePendingBindings, then dates, agreement text, room info lines, HTML room details,
     * any saved guest name and phone, and finally the country code.
     */
    private fun requestDetail() {
        lifecycleScope.launch {
            this@HotelOrderActivity.updateLoading(true)
            val result = viewModel.requestHotelOrderInfo(hotelId, roomId, ratePlanID, onRequest)
            this@HotelOrderActivity.updateLoading(false)
            result?.data?.let { data ->
                dataOrder = data

                data.onRequest?.let { onRequest ->
                    this@HotelOrderActivity.onRequest =  onRequest
                }

                binding.data = data

                binding.executePendingBindings()

                updateRoomTime()
                bookingRoom()

                bindingTextList(binding.roomInfo, data.infos?.map { it.text ?: "" })

                binding.hotelInfo.text = HtmlCompat.fromHtml(data.roomInfo ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)

                if(!data.guestName.isNullOrEmpty()){
                    binding.editUserName.setText(data.guestName)
                }
                if(!data.guestMobile.isNullOrEmpty()){
                    binding.editPhone.setText(data.guestMobile)
                }

                data.countryCode?.let {
                    if(!it.isNullOrEmpty()) {
                        // The server code may carry a plus sign, for example "+44" is stored as
                        // "44" and then shown as "+44" by updatePhoneCountryCode.
                        this@HotelOrderActivity.countryCode = it.replace("+", "")
                    }
                }

                updatePhoneCountryCode()
            }
        }
    }

    private fun clickHotelReservationAgreement() {
        val hotelName = StringHelper.getString(resources,R.string.app_name)
        WebActivity.launchActivity(this, StringHelper.getString(resources,R.string.hotel_reservation_terms_format).format(hotelName), ApiUtil.apiHotelReservationAgreement)
    }

    private fun clickInformationAuthorizationAgreement() {
        WebActivity.launchActivity(this, StringHelper.getString(resources,R.string.personal_information_authorization_statement), ApiUtil.apiInformationAuthorizationAgreement)
    }

    private fun clickNumberAdd() {
        // At most 10 rooms, matching the add button state in updateCount
        if(this.roomNumber < 10) {
            // The count is passed in and written only inside the callback, so the screen never
            // shows a count whose price failed to load.
            val roomCountRequested = this.roomNumber + 1
            this.updateRoomNumber(roomCountRequested) {
                this@HotelOrderActivity.roomNumber = roomCountRequested
                binding.price.text = it
                updateCount()
            }
        }
    }

    private fun clickNumberMinus() {
        // Same flow as clickNumberAdd, with 1 as the lower bound.
        if(this.roomNumber > 1) {
            val roomCountRequested = this.roomNumber - 1
            this.updateRoomNumber(roomCountRequested) {
                this@HotelOrderActivity.roomNumber = roomCountRequested
                binding.price.text = it
                updateCount()
            }
        }
    }

    /**
     * The add and minus buttons use the selected state: at 10 only minus is selected, from 2 to 9
     * both are, and at 1 only add is.
     */
    private fun updateCount() {
        binding.roomNumber.text = "${roomNumber}"

        if(roomNumber == 10){
            binding.roomNumberAdd.isSelected = false
            binding.roomNumberMinus.isSelected = true
        }else if(roomNumber > 1){
            binding.roomNumberAdd.isSelected = true
            binding.roomNumberMinus.isSelected = true
        }else{
            binding.roomNumberAdd.isSelected = true
            binding.roomNumberMinus.isSelected = false
        }

    }

    /**
     * Only swaps the two check box images; the chosen method itself is stored in defaultSelect by
     * onClick.
     */
    private fun clickSelect() {
        if(defaultSelect == 0){
            binding.wechatCheckBox.setImageResource(com.tugugu.www.R.drawable.bean_selected)
            binding.aliCheckBox.setImageResource(com.tugugu.www.R.drawable.bean_unseleced)
        }else{
            binding.wechatCheckBox.setImageResource(com.tugugu.www.R.drawable.bean_unseleced)
            binding.aliCheckBox.setImageResource(com.tugugu.www.R.drawable.bean_selected)
        }
    }

    private fun clickCountryCode() {
        activityLauncher.launch(Intent(this, SelectCountryCodeActivity::class.java))
    }

    /**
     * Checks run in this order: phone, name, a 2000 ms double-tap guard, then the Google channel
     * block, so invalid input still shows its toast even on repeated taps.
     */
    private fun clickConfirm() {
        if(!this.getPhoneStatus()){
            toast(StringHelper.getString(resources,R.string.toast_phone_login_number_valid))
            return
        }

        if(binding.editUserName.text.toString().isEmpty()){
            toast(StringHelper.getString(resources,R.string.toast_input_name))
            return
        }

        if(ViewUtil.isFastDoubleClick(2000)){
            return
        }

        if(AppHelper.isGoogleChannel()){
            toast(StringHelper.getString(resources,R.string.toast_no_fun))
            return
        }

        this.updateLoading(true)
        lifecycleScope.launch {
            // Both branches send the same guest fields, with the phone code sent as "+code" and
            // all text trimmed; payment starts only when the response holds WeChat prepay data or
            // an Alipay order string, and otherwise nothing happens after the loading view is
            // hidden.
            if(defaultSelect == 0) {
                //微信支付下单
                val result = viewModel.requestWechatOrder(hotelId, roomId, roomNumber, binding.editUserName.text.toString().trim(), "+${countryCode}", binding.editPhone.text.toString().trim(), binding.editNotes.text.toString().trim(), ratePlanID, onRequest)
                this@HotelOrderActivity.updateLoading(false)
                result?.data?.prepay?.let {
                    this@HotelOrderActivity.orderId = result?.data?.orderId
                    IPayHelperFacade.startWechatPay(this@HotelOrderActivity, it.appid, it.partnerId, it.prepayId, it.packageVal, it.nonceStr, it.timestamp, it.sign)
                }
            }else{
                val result = viewModel.requestAliOrder(hotelId, roomId, roomNumber, binding.editUserName.text.toString().trim(), "+${countryCode}", binding.editPhone.text.toString().trim(), binding.editNotes.text.toString().trim(), ratePlanID, onRequest)
                this@HotelOrderActivity.updateLoading(false)
                result?.data?.orderStr?.let {
                    this@HotelOrderActivity.orderId = result?.data?.orderId
                    IPayHelperFacade.startAliPay(this@HotelOrderActivity, it)
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.icon_back -> this.finishAfterTransition()
            R.id.room_number_add -> this.clickNumberAdd()
            R.id.room_number_minus -> this.clickNumberMinus()
            R.id.country_code -> this.clickCountryCode()
            R.id.confirm -> this.clickConfirm()
            R.id.wechat_check_box -> {
                this.defaultSelect = 0
                this.clickSelect()
            }
            R.id.ali_check_box -> {
                this.defaultSelect = 1
                this.clickSelect()
            }
        }
    }

    /**
     * Receives every posted event on the main thread; only maps whose "type" is
     * "update_pay_status" are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any?) {
        if (event == null) return
        // runCatching absorbs failed casts, so a map whose "type" is not a String or whose
        // "success" is missing or not a Boolean is ignored.
        kotlin.runCatching {
            when (event) {
                is HashMap<*, *> -> {
                    when (event["type"] as String?) {
                        "update_pay_status" -> {
                            this@HotelOrderActivity.updatePayStatus(event["success"] as Boolean)
                        }
                    }
                }
            }
        }
    }

    /**
     * Both outcomes close this screen; success opens the detail for the stored orderId, and
     * failure opens the order list.
     */
    private fun updatePayStatus(status: Boolean) {
        if(status){
            JumpActivity.jumpOrderHotelDetailActivity(orderId)
            this.finishAfterTransition()
        }else{
            JumpActivity.jumpMyOrderActivity()
            this.finishAfterTransition()
        }

    }

    override fun onDestroy() {
        // Unregistering here matches the register in onCreate, so the bus does not keep delivering
        // events to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        super.onDestroy()
    }
}
