/*
 * Wraps a nullable list of AI camera entries; hasPendingTask is false unless a value is passed.
 */
package com.evravia.ai.model

data class PhotoAiCameraListData(val data: List<PhotoAiCameraListItemData>?) {
    data class PhotoAiCameraListItemData(
        val name: String?,
        val templateOwnerId: String?,
        val templateOwnership: String?,
        val cover: String?,
        val hasPendingTask: Boolean = false
    )
}
