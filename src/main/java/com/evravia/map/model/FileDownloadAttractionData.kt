/*
 * Carries a single non-null string payload called data.
 */
package com.evravia.map.model

data class FileDownloadAttractionData(val data:String)
