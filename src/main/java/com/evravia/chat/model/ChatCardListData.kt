/*
 * Nests a nullable list of cards inside a nullable payload, where each card has a nullable id,
 * type, name, image link, badge and museum flag.
 */
package com.evravia.chat.model

data class ChatCardListData(
    val data: ChatItemCardListData?
) {



    data class ChatItemCardListData(
        val cards: List<ChatItemCardListItemData>?
    ) {
        data class ChatItemCardListItemData(
            val id: String?,
            val type: String?,
            val name: String?,
            val imageUrl: String?,
            val badge: String?,
            val isMuseum: Boolean?,
        )

    }
}
