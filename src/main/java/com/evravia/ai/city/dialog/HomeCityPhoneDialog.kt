/*
 * Dialog fragment that offers up to two phone numbers, read from its arguments under the keys
 * servicePhone and platformPhone. initData hides the row of any missing or empty number and shows
 * the divider only when both are present. initBg then reads the divider's visibility to pick row
 * backgrounds, so it must run after initData. Tapping a row opens the dialer with that number, and
 * cancel dismisses the dialog.
 */
package com.evravia.ai.city.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.image.BackgroundUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.DialogHomeCityPhoneBinding
import com.evravia.language.utils.StringHelper

class HomeCityPhoneDialog : BaseFragmentDialog() {

    private var servicePhone: String? = null
    private var platformPhone: String? = null
    private lateinit var binding: DialogHomeCityPhoneBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogHomeCityPhoneBinding.inflate(inflater, container, false)
        return binding.layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBg()
        initClickListener()
    }

    private fun initData() {
        val bundle = arguments
        if (bundle != null) {
            // An absent key yields null, which the visibility checks below treat the same as an
            // empty string.
            servicePhone = bundle.getString("servicePhone")
            platformPhone = bundle.getString("platformPhone")
            with(binding) {
                // Inside with(binding), the bare names servicePhone and platformPhone mean the
                // views, so the stored numbers are reached through this@HomeCityPhoneDialog.
                servicePhone.visibility = if (this@HomeCityPhoneDialog.servicePhone.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The text is set even when the row is hidden; a null number is then formatted as
                // "null" in a row that is not shown.
                servicePhone.text = String.format(StringHelper.getString(resources, R.string.contact_service), this@HomeCityPhoneDialog.servicePhone)
                line.visibility = if (this@HomeCityPhoneDialog.servicePhone.isNullOrEmpty() || this@HomeCityPhoneDialog.platformPhone.isNullOrEmpty()) View.GONE else View.VISIBLE
                platformPhone.visibility = if (this@HomeCityPhoneDialog.platformPhone.isNullOrEmpty()) View.GONE else View.VISIBLE
                platformPhone.text = String.format(StringHelper.getString(resources, R.string.contact_platform), this@HomeCityPhoneDialog.platformPhone)
            }
        }
    }

    private fun initBg() {
        binding.layout.setBackground(BackgroundUtil.createTopCornerBackground("cd000000", null, 0f, 23f))
        // A visible divider means both rows show, so they get a paired set of backgrounds;
        // otherwise each row gets the same standalone background.
        if (binding.line.visibility == View.VISIBLE) {
            binding.servicePhone.setBackground(BackgroundUtil.createTopCornerBackground("181B2F", null, 0f, 12f))
            binding.platformPhone.setBackground(BackgroundUtil.createRadiusBackground("181B2F", 0f, 0f, 12f, 12f))
        } else {
            binding.servicePhone.setBackground(BackgroundUtil.createBackground("181B2F", null, 0f, 12f))
            binding.platformPhone.setBackground(BackgroundUtil.createBackground("181B2F", null, 0f, 12f))
        }
        binding.cancel.setBackground(BackgroundUtil.createBackground("181B2F", null, 0f, 12f))
    }

    private fun initClickListener() {
        binding.cancel.setOnClickListener(this)
        binding.servicePhone.setOnClickListener(this)
        binding.platformPhone.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // dismissAllowingStateLoss still dismisses after the host's state has been saved.
            R.id.cancel -> dismissAllowingStateLoss()
            R.id.service_phone -> clickServicePhone()
            R.id.platform_phone -> clickPlatformPhone()
        }
    }

    private fun clickServicePhone() {
        // The dial action opens the dialer with the number filled in and places no call itself.
        val intent = Intent("android.intent.action.DIAL")
        intent.data = Uri.parse("tel:$servicePhone")
        startActivity(intent)
    }

    private fun clickPlatformPhone() {
        val intent = Intent("android.intent.action.DIAL")
        intent.data = Uri.parse("tel:$platformPhone")
        startActivity(intent)
    }

    override fun onStart() {
        setDimAmount(0.4f)
        super.onStart()
    }
}
