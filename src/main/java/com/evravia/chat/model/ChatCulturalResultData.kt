/*
 * Nests one nullable task result in a payload: a task id, image link, position, fallback action
 * and a nullable list of titled image entries.
 */
package com.evravia.chat.model

data class ChatCulturalResultData(
    val data: ChatCulturalResultItemData?,
) {


    data class ChatCulturalResultItemData(
        val task_id: String?,
        val img_url: String?,
        val position: String?,
        val result: List<ChatCulturalResultImageData>?,
        val fallbackAction:String?,
        var showResultList:Boolean = true,
    ) {
        data class ChatCulturalResultImageData(
            val title:String?,
            val displaytitle:String?,
            val image:String?,
            val metadata:String?,
            val badge:String?,
            val other_info:String?,
        )

    }
}
