/*
 * Wraps one nullable item rather than a list; every field, including the two Boolean flags, may be
 * null.
 */
package com.evravia.ai.model

data class HomeNearestData(
    val data: HomeNearestItemData?
) {
    data class HomeNearestItemData(
        val attractionId: String?,
        val attractionName: String?,
        val agentAvatar: String?,
        val agentName: String?,
        val titleTemplate: String?,
        val descriptionTemplate: String?,
        val foreign: Boolean?,
        val isMuseum: Boolean?
    )
}
