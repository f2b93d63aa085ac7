/*
 * Presents a centered consent dialog whose intro text embeds the user agreement and privacy policy
 * names as tappable, underlined links. initData formats the intro string with both names, finds
 * them in the result and attaches a click span, an underline and a color to each. A tap on a link
 * opens WebActivity with the matching title and the URL from ApiUtil. Agree runs the optional
 * listener and dismisses, while disagree finishes the host activity instead.
 */
package com.evravia.ai.login.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ai.utils.anim.AnimUtil
import com.ai.utils.base.BaseFragmentDialog
import com.ai.utils.net.ApiUtil
import com.evravia.ai.R
import com.evravia.ai.databinding.DialogProtocol1Binding
import com.evravia.ai.web.WebActivity
import com.evravia.language.utils.StringHelper

class ProtocolDialog1 : BaseFragmentDialog() {
    private lateinit var binding: DialogProtocol1Binding
    
    private var agreeListener: (() -> Unit)? = null
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogProtocol1Binding.inflate(inflater, container, false)
        return binding.layoutRoot
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        initData()
        
        initClickListener()
    }
    
    private fun initData() {
        val user = StringHelper.getString(resources, R.string.protocol_user)
        val private = StringHelper.getString(resources, R.string.protocol_private)
        val intro = StringHelper.getString(resources, R.string.protocol_intro)
        
        // The intro resource is a format string that receives the user name first and the privacy
        // name second.
        val text = String.format(intro, user, private)
        
        val spannable = SpannableString(text)
        
        val user1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickProtocolUser()
            }
        }
        val private1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickProtocolPrivate()
            }
        }
        
        // Span ranges come from the first occurrence of each name in the formatted text, so both
        // names must appear in it; for example, in "Read Terms and Privacy" the name "Terms" gives
        // start 5 and end 10.
        val userIndex1 = text.indexOf(user)
        val userIndex2 = userIndex1 + user.length
        val privateIndex1 = text.indexOf(private)
        val privateIndex2 = privateIndex1 + private.length
        
        // Each link carries three spans over the same range; SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // later inserted at either edge outside the link.
        spannable.setSpan(user1, userIndex1, userIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(UnderlineSpan(), userIndex1, userIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireActivity(), com.tugugu.www.R.color.color5E88E1)), userIndex1, userIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        
        spannable.setSpan(private1, privateIndex1, privateIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(UnderlineSpan(), privateIndex1, privateIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireActivity(), com.tugugu.www.R.color.color5E88E1)), privateIndex1, privateIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        
        binding.intro.text = spannable
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans.
        binding.intro.movementMethod = LinkMovementMethod.getInstance()
    }
    
    private fun clickProtocolUser() {
        val title = StringHelper.getString(resources, R.string.protocol_user)
        // The title reuses the resource string that was linked in the intro, so the page header
        // matches the tapped text.
        WebActivity.launchActivity(requireActivity(), title, ApiUtil.getApiProtocolUser())
    }
    
    private fun clickProtocolPrivate() {
        val title = StringHelper.getString(resources, R.string.protocol_private)
        WebActivity.launchActivity(requireActivity(), title, ApiUtil.getApiProtocolPrivate())
    }
    
    private fun initClickListener() {
        binding.agree.setOnClickListener(this)
        binding.disagree.setOnClickListener(this)
    }
    
    fun setAgreeListener(listener: (() -> Unit)?) {
        agreeListener = listener
    }
    
    override fun onStart() {
        // Centered with a 40% dim, unlike ProtocolDialog, which leaves the background undimmed.
        setGravity(Gravity.CENTER)
        setDimAmount(0.4f)
        super.onStart()
    }
    
    override fun onClick(view: View) {
        when (view.id) {
            R.id.agree -> {
                AnimUtil.clickScaleAnimation(binding.agree)
                agreeListener?.invoke()
                dismissAllowingStateLoss()
            }
            R.id.disagree -> {
                // Declining closes the whole host activity rather than just this dialog, and the
                // agree listener is not called.
                requireActivity().finishAfterTransition()
            }
        }
    }
}
