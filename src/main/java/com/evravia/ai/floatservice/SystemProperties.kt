/*
 * Reads system properties by reflecting once, at object init, on the static get(String) of
 * android.os.SystemProperties. The resolved Method is cached. If the class or method cannot be
 * found, both getters fall back to an empty string or the given default instead of throwing.
 * Errors raised during invocation are swallowed the same way.
 */
package com.evravia.ai.floatservice

import android.text.TextUtils
import java.lang.reflect.Method

object SystemProperties {
    /**
     * Null when reflection failed at init. Both getters check it before every invoke.
     */
    private val getStringProperty: Method?

    init {
        getStringProperty = getMethod(getClass("android.os.SystemProperties"))
    }

    private fun getClass(className: String): Class<*>? {
        var clz: Class<*>? = null
        try {
            clz = Class.forName(className)
            if (clz == null) {
                throw ClassNotFoundException()
            }
        } catch (e: ClassNotFoundException) {
            try {
                // Falls back to the system class loader. If that lookup also fails, clz stays null
                // and getMethod then returns null.
                clz = ClassLoader.getSystemClassLoader().loadClass(className)
            } catch (ignore: ClassNotFoundException) {
            }
        }
        return clz
    }

    private fun getMethod(clz: Class<*>?): Method? {
        if (clz == null) {
            return null
        }
        var method: Method? = null
        try {
            method = clz.getMethod("get", String::class.java)
        } catch (ignore: Exception) {
        }
        return method
    }

    operator fun get(key: String): String {
        if (getStringProperty != null) {
            try {
                // The receiver is null because get is static. A null result becomes an empty
                // string; otherwise surrounding whitespace is trimmed, so " 1 " gives "1".
                val value = getStringProperty.invoke(null, key) ?: return ""
                return trimToEmpty(value.toString())
            } catch (ignore: Exception) {
            }
        }
        return ""
    }

    operator fun get(key: String, def: String?): String {
        if (getStringProperty != null) {
            try {
                val value = getStringProperty.invoke(null, key) as String
                // A blank value counts as unset: trimToNull turns it into null, and defaultString
                // then returns def, or an empty string when def is null. If invoke returns null,
                // the cast throws, and the catch also ends in the default.
                return defaultString(trimToNull(value), def)
            } catch (ignore: Exception) {
            }
        }
        return def ?: ""
    }

    private fun defaultString(str: String?, defaultStr: String?): String {
        return if (str == null) defaultStr ?: "" else str
    }

    private fun trimToNull(str: String?): String? {
        val ts = trim(str)
        return if (TextUtils.isEmpty(ts)) null else ts
    }

    private fun trimToEmpty(str: String?): String {
        return str?.trim() ?: ""
    }

    private fun trim(str: String?): String? {
        return str?.trim()
    }
}
