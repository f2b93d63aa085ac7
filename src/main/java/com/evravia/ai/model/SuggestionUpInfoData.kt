package com.evravia.ai.model

/**
 * 功能描述：反馈信息数据模型类
 */
data class SuggestionUpInfoData(
    val data: SuggestionUpInfoItemData?
) {
    /**
     * 功能描述：反馈信息数据子项数据模型类
     */
    data class SuggestionUpInfoItemData(
        val type: String?,
        val issueType: String?
    )
}
