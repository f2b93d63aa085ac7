/*
 * Nests an optional agent, with id, name and chat avatar, inside a config item that also carries
 * voice speed.
 */
package com.evravia.ai.model

data class AgentConfigData(
    val data: AgentConfigItemData?
) {
    data class AgentConfigItemData(
        val agent: Agent?,
        val voiceSpeed: Float = 1f
    ) {
        data class Agent(
            val id: String?,
            val voiceId: Int = 0,
            val name: String?,
            val chatAvatar: String?
        )
    }
}
