/*
 * A dialog that asks the user to confirm account cancellation with a verification code sent to the
 * phone number stored in MMKVUtil. Once the view is created, it loads the stored number, styles
 * the views and wires the three buttons. Tapping the get-code button sends a code request, hides
 * the button and starts a 60-second chronometer countdown that brings the button back at zero.
 * Confirm checks the code's length and asks SettingViewModel to cancel the account. Only a
 * non-null result runs the listener passed to setConfirmListener and closes the dialog.
 */
package com.evravia.ai.me.setting.dialog

import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.toast
import com.ai.utils.image.BackgroundUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.DialogCancelAccountBinding
import com.evravia.ai.viewmodel.SettingViewModel
import com.evravia.language.utils.StringHelper
import kotlinx.coroutines.launch

class CancelAccountDialog : BaseFragmentDialog(), View.OnClickListener {

    /**
     * Assigned in onCreateView; every other method reads it, so they must only run once the view
     * exists.
     */
    private lateinit var binding: DialogCancelAccountBinding

    private val viewModel: SettingViewModel by viewModels()

    /**
     * Both fields are filled by initData and can stay null if nothing is stored.
     */
    private var countryCode: String? = null

    private var phoneNumber: String? = null

    /**
     * Null means nobody is told when cancellation succeeds.
     */
    private var confirmListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCancelAccountBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the click listeners are attached, so the stored number is present when a
        // code is requested.
        initData()
        initBg()
        initClickListener()
    }

    private fun initData() {
        phoneNumber = MMKVUtil.getUserMobile()
        countryCode = MMKVUtil.getUserCountryCode()
    }

    private fun initBg() {
        binding.layout.background = BackgroundUtil.createBackground("26293B", radius = 7f)
        binding.editPhoneCode.background = BackgroundUtil.createBackground("303553", radius = 19f)
        // The 7f corner matches the container's radius, so cancel is rounded only bottom-left and
        // confirm only bottom-right.
        with(BackgroundUtil) { binding.cancel.createClickRadiusDrawable(
            pressedColor = com.tugugu.www.R.color.color2B2F49,
            bottomLeftRadius = 7f
        ) }
        with(BackgroundUtil) { binding.confirm.createClickRadiusDrawable(
            pressedColor = com.tugugu.www.R.color.color2B2F49,
            bottomRightRadius = 7f
        ) }
    }

    private fun initClickListener() {
        binding.confirm.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
        binding.editPhoneCodeGet.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel -> {
                dismissAllowingStateLoss()
            }

            R.id.confirm -> {
                clickConfirm()
            }

            R.id.edit_phone_code_get -> {
                clickPhoneCodeGet()
            }
        }
    }

    fun setConfirmListener(listener: () -> Unit) {
        confirmListener = listener
    }

    private fun clickConfirm() {
        // Only the trimmed length is checked, not the digits: " 12ab " passes, while "123" shows
        // the toast.
        if (binding.editPhoneCode.text.toString().trim().length == 4) {
            requestCancelAccount()
        } else {
            toast(StringHelper.getString(resources, R.string.toast_phone_code_valid))
        }
    }

    private fun clickPhoneCodeGet() {
        requestPhoneCode()
        // The button is hidden and the countdown starts even when the phone number is empty and no
        // request was sent.
        binding.editPhoneCodeGet.visibility = View.GONE
        startChronometer()
    }

    private fun requestPhoneCode() {
        if (!phoneNumber.isNullOrEmpty()) {
            lifecycleScope.launch {
                // For example, countryCode "44" and phoneNumber "7000" are sent as "+44-7000".
                viewModel.requestPhoneCode("+${countryCode}-${phoneNumber}")
            }
        }
    }

    private fun requestCancelAccount() {
        lifecycleScope.launch {
            val phoneCode = binding.editPhoneCode.text.toString().trim()
            // A null result leaves the dialog open so the user can try again.
            viewModel.requestCancelAccount(phoneCode)?.let {
                confirmListener?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }

    private fun startChronometer(countDown: Long = 60L) {
        binding.chronometer.setOnChronometerTickListener { chronometer ->
            // Seconds left in the countdown
            val totalSec =
                countDown - (SystemClock.elapsedRealtime() - chronometer.base) / 1000
            val minTime = (totalSec - totalSec / 60 / 60 * 60 * 60) / 60
            updatePhoneCodeByTimeStatus(totalSec)
        }
        // Base is set to the current time, so elapsed time starts at zero when the countdown
        // begins.
        binding.chronometer.base = SystemClock.elapsedRealtime()
        binding.chronometer.visibility = View.VISIBLE
        binding.chronometer.start()
    }

    private fun updatePhoneCodeByTimeStatus(time: Long) {
        // Checking below 1 also catches negative values if a tick arrives late, so the reset still
        // happens.
        if (time < 1) {
            binding.editPhoneCodeGet.visibility = View.VISIBLE
            binding.editPhoneCodeGet.text =
                StringHelper.getString(resources, R.string.login_phone_code_get_retry)
            binding.chronometer.text = ""
            binding.chronometer.stop()
            binding.chronometer.visibility = View.GONE
        } else {
            binding.editPhoneCodeGet.visibility = View.GONE
            binding.chronometer.text = "$time"
        }
    }

    override fun onStart() {
        // Window settings are applied before super.onStart.
        setDimAmount(0.2f)
        setGravity(Gravity.CENTER)
        setWindowAnimations(false)
        super.onStart()
    }

}
