package com.ai.utils.net.model

/**
 * ai utils 加密数据
 */
data class BaseEncryptionData(
    val _sign: String?,
    val _random: String?,
    val status: String?,
)
