/*
 * Keeps the context that androidx.startup passes to create in a shared static field; inited tells
 * callers whether create has run yet.
 */
package com.ai.utils.context

import android.content.Context
import androidx.startup.Initializer

class GlobalContext : Initializer<Unit> {
    companion object {
        lateinit var mContext: Context

        fun inited(): Boolean = ::mContext.isInitialized
    }

    override fun create(context: Context) {
        mContext = context
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf()
}
