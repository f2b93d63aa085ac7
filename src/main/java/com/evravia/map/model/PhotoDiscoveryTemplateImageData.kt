package com.evravia.map.model

// 导览套餐 里的模型
data class PhotoDiscoveryTemplateImageData(
    val url: String?, // 模型preview
    val appId: String? // 具体模型id
)
