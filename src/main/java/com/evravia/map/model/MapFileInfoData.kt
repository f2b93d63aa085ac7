package com.evravia.map.model

/**
 * 地图文件信息数据类
 * 
 * 包含地图文件的详细信息
 * 
 * @property data 地图文件信息
 */
data class MapFileInfoData(
    val data: MapFileInfoItemData?
) {
    /**
     * 地图文件信息项数据类
     * 
     * @property zipMd5 ZIP文件MD5值
     * @property zipName ZIP文件名
     * @property attractionName 景点名称
     * @property zipSize ZIP文件大小
     * @property image 图片
     */
    data class MapFileInfoItemData(
        val zipMd5: String?,
        val zipName: String?,
        val attractionName: String?,
        val zipSize: String?,
        val image: String?
    )
}
