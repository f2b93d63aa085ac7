package com.evravia.ai.model

/**
 * 功能描述：成功id数据模型类
 */
data class SuccessData(
    val data: SuccessItemData?
) {
    /**
     * 功能描述：成功id数据子项数据模型类
     */
    data class SuccessItemData(
        val id: String?
    )
}
