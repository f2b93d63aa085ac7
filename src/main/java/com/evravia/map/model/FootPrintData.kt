/*
 * Models a footprint list in which each item holds ids, text, string timestamps and attached files
 * that are given only by URL.
 */
package com.evravia.map.model

import java.io.Serializable

data class FootPrintData(val data:List<FootPrintItemData>?){
    data class FootPrintItemData(
        val attractionId:String?,
        val content:String?,
        val id:String?,
        val files:List<FootPrintFileData>?,
        val siteId:String?,
        val createdAt:String?,
        val updatedAt:String?
    ): Serializable{
        /**
         * This is Serializable like its enclosing item, whose files list holds these objects.
         */
        data class FootPrintFileData(
            val url:String?
        ):Serializable
    }
}
