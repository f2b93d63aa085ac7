/*
 * Wraps a nullable list of footprint items, each with text content and an optional file URL.
 */
package com.evravia.ai.model

import java.io.Serializable

data class PhotoFootPrintItemListData(val data: List<PhotoFootPrintItemData>?) {
    /**
     * The item and its file holder are Serializable, but the outer list wrapper is not.
     */
    data class PhotoFootPrintItemData(val content: String?, val file: PhotoFootPrintFileData?): Serializable{
        data class PhotoFootPrintFileData(val url: String?): Serializable
    }
}
