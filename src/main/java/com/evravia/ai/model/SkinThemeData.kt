package com.evravia.ai.model

/**
 * 功能描述：换肤数据模型类
 */
data class SkinThemeData(
    val data: List<SkinThemeItemData>?
) {
    /**
     * 功能描述：换肤数据子项数据模型类
     */
    data class SkinThemeItemData(
        val id: String?,
        val bio: String?,
        val free: Boolean,
        val name: String?,
        val avatar: String?,
        val prologue: String?,
        val tags: List<String>?,
        val voiceId: Int = 0,
        val displayImage: String?,
        val chatAvatar: String
    )
}
