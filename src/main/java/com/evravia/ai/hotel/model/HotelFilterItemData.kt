package com.evravia.ai.hotel.model

import java.io.Serializable

/**
 * 筛选项
 */
data class HotelFilterItemData (
    val dictCode: String? = null,
    val dictSort: String? = null,
    val dictLabel: String? = null,
    val dictValue: String? = null,
    val dictType: String? = null,
    val remark: String? = null
) : Serializable // 添加Serializable接口
