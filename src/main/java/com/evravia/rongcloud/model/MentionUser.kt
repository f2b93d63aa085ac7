/*
 * Pairs a user id with a display name; isAgent defaults to false.
 */
package com.evravia.rongcloud.model

data class MentionUser(
    val userId: String,
    val displayName: String,
    val isAgent: Boolean = false,
)
