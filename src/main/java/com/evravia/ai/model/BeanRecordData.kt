/*
 * Wraps a nullable list of bean records, each carrying a nested type record.
 */
package com.evravia.ai.model

data class BeanRecordData(
    val data: List<BeanRecordItemData>?
) {
    /**
     * amount is the only field with neither a null type nor a default, so every construction must
     * pass it.
     */
    data class BeanRecordItemData(
        val id: String?,
        val title: String?, // 标题
        val type: BeanRecordItemTypeData?, // 记录类型
        val updatedAt: String?, // 更新时间
        val amount: Int, // 变动数量
        val image: String?,
    ) {
        /**
         * value defaults to 0 when omitted; the other fields stay nullable.
         */
        data class BeanRecordItemTypeData(
            val name: String?,
            val value: Int = 0,
            val label: String?,
            val icon: String?, // 图标 地址
        )
    }
}
