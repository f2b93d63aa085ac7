/*
 * Models a possibly null list of items whose fields are all nullable strings.
 */
package com.evravia.map.model

data class AiCameraListData(
    val data: List<AiCameraListItemData>?,
) {
    /**
     * Fields named as counts or times are still plain strings here, not numbers or dates.
     */
    data class AiCameraListItemData(
        val createdAt: String?,
        val id: String?,
        val inputImage: String?,
        val name: String?,
        val ownerId: String?,
        val ownership: String?,
        val popularity: String?,
        val resultImage: String?,
        val updatedAt: String?,
        val usedCount: String?,
    )
}
