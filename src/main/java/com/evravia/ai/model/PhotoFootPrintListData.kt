/*
 * Wraps a nullable list of attractions, each with a nullable id, name and cover.
 */
package com.evravia.ai.model

data class PhotoFootPrintListData(val data: List<PhotoFootPrintListItemData>?){
    data class PhotoFootPrintListItemData(
        val attractionId: String?,
        val attractionName: String?,
        val cover:String?
    )
}
