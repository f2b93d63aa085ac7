/*
 * Holds optional tips data: a text plus a nullable list of suggestion entries.
 */
package com.evravia.chat.model

import java.io.Serializable

/**
 * describe：official_tips数据
 */
data class OfficialTipsData(val data: OfficialTipsItemData?) {
    data class OfficialTipsItemData(val suggestions: List<OfficialTipsItemSuggestionData>?, val text: String?) {
        /**
         * Every field defaults to null, so any subset can be supplied, and Serializable allows
         * Java serialization.
         */
        data class OfficialTipsItemSuggestionData(val category: String? = null, val description: String? = null, val id: String? = null, val prompt: String? = null, val title: String? = null):Serializable
    }
}
