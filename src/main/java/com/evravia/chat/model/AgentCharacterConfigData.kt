/*
 * Holds the server's character configuration: an optional item with id, relationship and nickname.
 */
package com.evravia.chat.model

/**
 * 服务器数据
 */
data class AgentCharacterConfigData(
    val data: AgentCharacterConfigItemData?
) {
    data class AgentCharacterConfigItemData(
        val id: String?,
        val relationship: String?,
        val nickname: String?,
    )
}
