/*
 * Wraps a nullable payload that holds a single nullable integer style value.
 */
package com.evravia.chat.model

data class AiChatStyleData(
    val data: AiChatStyleItemData?
) {

    data class AiChatStyleItemData(
        val style: Int?
    )

}
