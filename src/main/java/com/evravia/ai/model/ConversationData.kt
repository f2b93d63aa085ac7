/*
 * Models a nullable list of conversation entries, each carrying nested agent, attraction and
 * attraction-site records. Every class here implements java.io.Serializable, which Java
 * serialization of the outer object requires of each nested field type.
 */
package com.evravia.ai.model

data class ConversationData(
    val data: List<ConversationItemData>?
) : java.io.Serializable {
    /**
     * Flags and counters default to false or 0, so callers may omit them. Mutable fields can be
     * changed after construction. Nullable strings without defaults must still be passed, even as
     * null.
     */
    data class ConversationItemData(
        val agent: Agent?,
        var pinned: Boolean = false,
        var conversationId: Int = 0,
        var lastMessageTime: String?,
        var lastMessageContent: String?,
        var unreadCount: Int = 0,
        val attraction: Attraction?,
        val attractionSite: AttractionSite?,
        var messageCount: Int = 0,
        var messageId: String?
    ) : java.io.Serializable  {
        data class Agent(
            val avatar: String?,
            val bio: String?,
            val displayLabel: String?,
            val chatAvatar: String?,
            val chatBackgroundImage: String?,
            val id: String?,
            val name: String?,
            val prologue: String?,
            val tags: List<String>?,
            val voiceId: String?
        ) : java.io.Serializable

        data class Attraction(
            val id: String?,
            val name: String?,
            val popup: String?
        ) : java.io.Serializable

        /**
         * Carries its own Attraction, separate from the entry's attraction field; nothing here
         * keeps the two consistent.
         */
        data class AttractionSite(
            val id: String?,
            val attraction: Attraction?,
            val name: String?
        ) : java.io.Serializable
    }
}
