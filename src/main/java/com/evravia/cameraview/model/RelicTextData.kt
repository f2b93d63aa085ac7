/*
 * Nullable response wrapper with tips text, image strings and a museumId.
 */
package com.evravia.cameraview.model

data class RelicTextData(
    val data: RelicTextItemData?
) {
    data class RelicTextItemData(
        val tips: String?,
        val images: List<String>?,
        val museumId: String?
    )


}
