/*
 * Wraps a nullable zip record: its MD5, name and per-file MD5s.
 */
package com.evravia.map.model

data class MapFileListData(val data: MapFileListItemData?) {
    data class MapFileListItemData(
        val zipMd5: String?,
        val zipName: String?,
        val md5Map: Map<String, String>? // value 是文件的MD5值
    )
}
