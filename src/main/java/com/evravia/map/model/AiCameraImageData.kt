package com.evravia.map.model

import java.io.Serializable

/**
 * AI Camera数据模型
 */
data class AiCameraImageData(
    var images: List<String>?,
    val name: String?
) : Serializable
