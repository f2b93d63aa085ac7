package com.evravia.rongcloud.view

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import com.evravia.rongcloud.model.MentionUser

/**
 * 输入框中的 @ 提及：标出提及的文字，并记住被提及的成员。
 */
class MentionSpan(val user: MentionUser, val content: String) : ForegroundColorSpan(Color.parseColor("#5E88E1"))
