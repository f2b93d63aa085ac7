package com.ai.utils.net.model

/**
 * ai utils 接口成功返回数据。
 */
data class BaseSuccessData(
    val data: String?,
)
