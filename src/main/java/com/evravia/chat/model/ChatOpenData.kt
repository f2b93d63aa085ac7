/*
 * Wraps an optional item holding a nullable id and turn count.
 */
package com.evravia.chat.model

data class ChatOpenData(
    val data: ChatOpenItemData?
) {
    data class ChatOpenItemData(
        val id: String?,
        val turns: Int
    )
}
