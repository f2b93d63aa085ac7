/*
 * Wraps a nullable mutable list of items, each carrying a title, image, redirect link and
 * parameter value.
 */
package com.evravia.ai.model

data class ActivitiesPopData(
    val data: MutableList<ActivitiesRecordItemData>?
) {
    data class ActivitiesRecordItemData(
        val redirectUrl: String?,   // 跳转链接
        val image: String?,            //图片地址
        val parameterValue: String?,    // 参数值
        val title: String?,     // 标题
    )
}
