/*
 * Nested immutable holders for a landscape payload: one optional item with a route of float lists
 * and an optional agent with a category.
 */
package com.evravia.ai.model

data class LandscapeData(
    val data: LandscapeItemData?
){
    data class LandscapeItemData(
        val map: String?,
        val name: String?,
        val route: List<List<Float>>?,
        val agent: LandscapeAgentItemData?
    ){
        data class LandscapeAgentItemData(
            val id: String?,
            val name: String?,
            val freeChatNumber: Int = 0,
            val chatAvatar: String?,
            val chatBackgroundImage: String?,
            val voiceId: String?,
            val avatar: String?,
            val bio: String?,
            val prologue: String?,
            val category: Category?,
            val tags: List<String>?
        ){
            data class Category(
                val label: String?,
                val value: Int = 0
            )
        }
    }
}
