@file:JvmName("BaseSuccessDataKt")

package com.ai.utils.net.model

/**
 * 判断接口请求是否成功
 */
fun BaseSuccessData?.isSuccess(): Boolean = this?.data?.lowercase() == "ok"
