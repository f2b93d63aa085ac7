/*
 * Phone-code login screen. launchActivity starts it through a result launcher, with the country
 * code and phone as extras. onCreate joins them into mobile, asks for a code at once and starts a
 * 60 second countdown. A text watcher copies the hidden input into four boxes and calls
 * requestLogin when it holds four characters. On success loginSuccess stores the session in MMKV
 * and starts MainActivity in a cleared task.
 */
package com.evravia.ai.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.utils.base.BaseActivity
import com.ai.utils.db.MMKVUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.ActivityLoginPhoneCodeBinding
import com.evravia.ai.main.MainActivity
import com.evravia.ai.model.LoginPhoneData
import com.evravia.ai.viewmodel.LoginPhoneViewModel
import com.evravia.language.utils.StringHelper
import kotlinx.coroutines.launch

/**
 * Second step of the phone login: sends the SMS code to "+<countryCode>-<phone>", takes the four
 * digits and signs in. On success the main screen opens and the caller gets finish=true, so the
 * whole chain of login screens closes.
 */
class LoginPhoneCodeActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityLoginPhoneCodeBinding
    private val viewModel: LoginPhoneViewModel by viewModels()
    /**
     * Set once in onCreate and shared by the code request and the login request; e.g. code 44 and
     * phone 7000 give "+44-7000", and a missing extra is rendered as "null" by the template.
     */
    private var mobile = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginPhoneCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        marginTopStatusBarHeight(binding.iconBack)
        val countryCode = intent.getStringExtra(BUNDLE_COUNTRY_CODE)
        val phone = intent.getStringExtra(BUNDLE_PHONE)
        mobile = "+$countryCode-$phone"
        binding.countryCode.text = "+$countryCode"
        binding.phoneNumber.text = phone
        binding.iconBack.setOnClickListener(this)
        binding.editPhoneCodeGet.setOnClickListener(this)
        binding.editPhoneCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Trimmed input, e.g. "12", fills boxes one and two, and getOrNull leaves boxes
                // three and four empty.
                val code = s?.toString()?.trim().orEmpty()
                // Each box shows one digit of the hidden input; the fourth digit signs in.
                listOf(binding.code1, binding.code2, binding.code3, binding.code4).forEachIndexed { i, box ->
                    box.text = code.getOrNull(i)?.toString() ?: ""
                }
                // Only a length of exactly four signs in, so every edit that reaches four
                // characters sends one login request.
                if (code.length == 4) requestLogin(code)
            }
        })
        requestPhoneCode()
    }

    private fun requestPhoneCode() {
        // The request runs without being awaited, so the countdown starts at once whatever the
        // server answers.
        lifecycleScope.launch { viewModel.requestPhoneCode(mobile) }
        startChronometer()
    }

    /**
     * countDown is in seconds.
     */
    private fun startChronometer(countDown: Long = 60L) {
        // The retry button stays hidden while the countdown runs, so no second code can be asked
        // for until it ends.
        binding.editPhoneCodeGet.visibility = View.GONE
        binding.chronometer.setOnChronometerTickListener { chronometer ->
            val time = countDown - (SystemClock.elapsedRealtime() - chronometer.base) / 1000
            if (time < 1) {
                // The countdown is over: the code can be asked for again.
                binding.editPhoneCodeGet.visibility = View.VISIBLE
                binding.editPhoneCodeGet.text =
                    StringHelper.getString(resources, R.string.login_phone_code_get_retry)
                binding.chronometer.stop()
                binding.chronometer.visibility = View.GONE
            } else {
                binding.chronometer.text = "${time}s"
            }
        }
        // The base is set to the current elapsed time, so the count starts at zero;
        // elapsedRealtime is not affected by wall clock changes.
        binding.chronometer.base = SystemClock.elapsedRealtime()
        binding.chronometer.visibility = View.VISIBLE
        binding.chronometer.start()
    }

    private fun requestLogin(code: String) {
        lifecycleScope.launch {
            // A null response or null data is treated like a rejected code.
            val data = viewModel.requestPhoneLogin(mobile, code)?.data
            // A failed sign-in leaves the screen open and clears the digits for another try.
            if (data?.user == null) {
                // Clearing the text runs the watcher again with an empty code, which empties the
                // boxes but does not call requestLogin.
                binding.editPhoneCode.setText("")
                return@launch
            }
            loginSuccess(data)
        }
    }

    /**
     * Saves the session the way LoginActivity.loginSuccess does and opens the main screen.
     */
    private fun loginSuccess(data: LoginPhoneData.LoginPhoneItemData) {
        // A missing user id is stored as 0.
        MMKVUtil.saveUid(data.user?.id ?: 0L)
        MMKVUtil.saveUserToken(data.token)
        MMKVUtil.saveUserRongCloudToken(data.rongCloudToken)
        MMKVUtil.saveUserAvatar(data.user?.avatar)
        MMKVUtil.saveUserNickName(data.user?.nick)
        // Millisecond time and user id joined by an underscore, e.g. "<millis>_42".
        MMKVUtil.saveSessionId("${System.currentTimeMillis()}_${data.user?.id.toString()}")
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("from", "login")
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so the login screens
        // beneath this one close as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        // Reaches the launcher registered by the caller, which reads finish=true.
        setResult(RESULT_OK, Intent().putExtra("finish", true))
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> finishAfterTransition()
            R.id.edit_phone_code_get -> requestPhoneCode()
        }
    }

    companion object {
        private const val BUNDLE_COUNTRY_CODE = "countryCode"
        private const val BUNDLE_PHONE = "phone"

        /**
         * The caller owns the launcher and must register it before this is called.
         */
        fun launchActivity(
            context: Context,
            launcher: ActivityResultLauncher<Intent>,
            countryCode: String,
            phone: String
        ) {
            launcher.launch(
                Intent(context, LoginPhoneCodeActivity::class.java)
                    .putExtra(BUNDLE_COUNTRY_CODE, countryCode)
                    .putExtra(BUNDLE_PHONE, phone)
            )
        }
    }
}
