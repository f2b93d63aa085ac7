/*
 * Wraps a nullable list of search hits, each a message id with text that can be reassigned.
 */
package com.evravia.ai.model

data class ConversationSearchData(
    val data: List<ConversationSearchItemData>?
) {
    data class ConversationSearchItemData(
        val messageId: String?,
        var text: String?
    )
}
