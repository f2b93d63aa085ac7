/*
 * Navigates to an ARouter path and casts whatever the navigation returns to the caller's type.
 */
package com.evravia.middleware.ext

import com.alibaba.android.arouter.launcher.ARouter

object MyRouter {

    fun <T> build(path: String): T {
        return ARouter.getInstance().build(path).navigation() as T
    }
}
