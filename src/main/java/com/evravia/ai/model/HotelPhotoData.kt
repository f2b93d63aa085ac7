/*
 * Models a response that lists groups of image URLs, each group under a tag.
 */
package com.evravia.ai.model

data class HotelPhotoData(
    val data: List<HotelPhotoItemData>?
) {
    /**
     * Both fields are nullable, so a group may lack either part.
     */
    data class HotelPhotoItemData(
        val tag: String?,
        val images: List<String>?
    )
    /**
     * {
     *  "data": [
     *    {"tag" : "type1","images": ["url1","url2"]},
     *    {"tag":"type2","images": ["url1","url2","url3"]}
     *     */
}
