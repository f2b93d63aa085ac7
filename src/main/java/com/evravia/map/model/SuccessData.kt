/*
 * Wraps one optional item carrying only a nullable id string.
 */
package com.evravia.map.model

data class SuccessData(
    val data: SuccessItemData?
) {
    data class SuccessItemData(
        val id: String?
    )
}
