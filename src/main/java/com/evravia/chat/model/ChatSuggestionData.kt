/*
 * Wraps a nullable list of strings with no default value.
 */
package com.evravia.chat.model

data class ChatSuggestionData(
    val data: List<String>?
)
