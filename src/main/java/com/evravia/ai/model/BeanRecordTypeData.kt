/*
 * Wraps a nullable list of bean record types, each a label and name pair.
 */
package com.evravia.ai.model

data class BeanRecordTypeData(
    val data: List<BeanRecordTypeItemData>?
) {
    data class BeanRecordTypeItemData(
        val label: String?,
        val name: String?,
    )
}
