package com.evravia.map.model

/**
 * AI Camera历史数据模型
 */
data class AiCameraHistoryData(val data: List<AiPhotoData>?)
