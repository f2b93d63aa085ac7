/*
 * Collects a phone number for login and passes it, with the selected calling code, to the
 * verification-code screen. The button is enabled by a length rule that depends on the calling
 * code, and libphonenumber validates the number before it moves on. One result launcher serves
 * both the country picker and the code screen. It applies a returned name and code to the screen,
 * and a returned finish flag closes this screen with its own finish result.
 */
package com.evravia.ai.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.ai.utils.base.BaseActivity
import com.ai.utils.ext.showSoftIInput
import com.ai.utils.image.BackgroundUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityLoginPhoneBinding

class LoginPhoneActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityLoginPhoneBinding
    /**
     * Fixed reference that countryCode is compared with. It selects the length rule, the input
     * length cap and the enabled-button check.
     */
    private val cnCode = "86"
    private var countryName = "中国"
    private var countryCode = "86"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.iconBack.marginTopStatusBarHeight()

        initData(countryName, countryCode)

        initClickListener()
        initBg()

        binding.editPhoneNumber.postDelayed({
            binding.editPhoneNumber.showSoftIInput()
        }, 100)
    }

    private fun initData(name: String, code: String) {
        binding.countryCode.text = "${name}（+$code）"
    }

    private fun initClickListener() {
        binding.iconBack.setOnClickListener(this)
        binding.countryCode.setOnClickListener(this)
        binding.next.setOnClickListener(this)

        binding.editPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateLoginStatus()
            }
        })
    }

    private fun initBg() {
        binding.next.background = BackgroundUtil.createBackground("67A9F7", "698DEA", 0f, 19f)
    }

    /**
     * For code 86, the button is enabled only when the trimmed text is exactly 11 characters, as
     * in 13800138000. For any other code it is enabled from 2 characters on, so with code 44 "7"
     * stays disabled and "79" enables it.
     */
    private fun updateLoginStatus() {
        val phoneLoginStatus = if (countryCode == cnCode) {
            binding.editPhoneNumber.text.toString().trim().length == 11
        } else {
            false
        }
        val nationaLoginStatus = if (countryCode == cnCode) {
            false
        } else {
            binding.editPhoneNumber.text.toString().trim().length > 1
        }
        val isEnable = phoneLoginStatus || nationaLoginStatus
        if (!isEnable) {
            binding.next.isEnabled = false
            binding.next.background = BackgroundUtil.createBackground("67A9F7", "698DEA", 0f, 19f)
        } else {
            binding.next.isEnabled = true
            binding.next.background = BackgroundUtil.createBackground("0272F2", "013EE0", 0f, 19f)
        }
    }


    private fun clickCountryCode() {
        activityLauncher.launch(Intent(this, SelectCountryCodeActivity::class.java))
    }

    private fun clickNext() {
        if (isPhoneNumberValid()) {
            LoginPhoneCodeActivity.launchActivity(this, activityLauncher, countryCode, binding.editPhoneNumber.text.toString().trim())
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before it starts. Both the country picker and the code screen report back here.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val name = it.data?.getStringExtra("name")
        val code = it.data?.getStringExtra("code")
        // With no result data or no extra, this falls back to false.
        val finish = it.data?.getBooleanExtra("finish", false) ?: false
        // A country change needs both extras. A result that carries only the finish flag skips
        // this block.
        if (!name.isNullOrEmpty() && !code.isNullOrEmpty()) {
            this.countryName = name
            this.countryCode = code
            // Caps input at 11 characters for code 86 and 20 otherwise. Assigning the array
            // replaces any filters set earlier.
            binding.editPhoneNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(if (code == cnCode) 11 else 20))
            initData(name, code)

            // Re-checked because the rule depends on the code even when the text is unchanged.
            updateLoginStatus()
        }
        if (finish) {
            finishByLogin()
        }
    }


    /**
     * Maps the calling code to a region, for example 86 to CN, and parses the text against it. A
     * non-numeric code or unparseable text throws, which yields false.
     */
    private fun isPhoneNumberValid(): Boolean {
        val phoneUtil = PhoneNumberUtil.getInstance()
        try {
            val regionCode = phoneUtil.getRegionCodeForCountryCode(countryCode.toInt())
            val phoneNumberProto = phoneUtil.parse(binding.editPhoneNumber.text.toString().trim(), regionCode)
            return phoneUtil.isValidNumber(phoneNumberProto)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Returns RESULT_OK with finish set to true to whichever activity started this one.
     */
    private fun finishByLogin() {
        val intent = Intent().apply {
            putExtra("finish", true)
        }
        setResult(RESULT_OK, intent)

        finish()
    }

    override fun onClick(v: View) {
        when(v.id) {
            // Back closes the screen without setting a result.
            R.id.icon_back -> finishAfterTransition()
            R.id.country_code -> clickCountryCode()
            R.id.next -> clickNext()
        }
    }
}
