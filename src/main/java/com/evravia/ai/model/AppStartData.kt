/*
 * The item itself is non-null, while each field inside it is nullable.
 */
package com.evravia.ai.model

data class AppStartData(
    val data: AppStartItemData
) {
    data class AppStartItemData(
        val imageUrl: String?,            // 启动页广告图
        val redirectUrl: String?,
        val parameterValue: String?,
        val countdownSeconds: Int?
    )
}
