/*
 * Reports whether the device's default locale lays text out right to left, using the platform's
 * locale-based direction lookup.
 */
package com.ai.utils.rtl

import android.text.TextUtils
import android.view.View
import java.util.Locale

object RtlUtil {
    fun isLayoutDirectionRtL():Boolean{
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
    }
}
