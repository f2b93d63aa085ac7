package com.evravia.map.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.evravia.map.interfaces.LetterInterface
import java.io.Serializable

/**
 * 地图数据类
 * 
 * 包含地图信息的完整数据结构
 * 
 * @property data 地图信息列表
 */
data class MapData(
    val data: List<MapItemData>?
) {
    /**
     * 地图项目数据类
     * 
     * 包含单个地图的详细信息
     * 
     * @property displayName 显示名称
     * @property englishName 英文名称
     * @property id 地图ID
     * @property index 索引
     * @property level 级别
     * @property pinned 是否置顶
     * @property _latitude 纬度
     * @property _longitude 经度
     * @property name 名称
     * @property pid 父级ID
     * @property popular 是否热门
     * @property popularity 热度
     * @property searchPath 搜索路径
     * @property foreign 是否境外
     */
    @JsonClass(generateAdapter = true)
    data class MapItemData(
        val displayName: String?,
        override val englishName: String?,
        val id: Int = 0,
        val index: String?,
        val level: String?,
        val pinned: Boolean = false,
        @Json(name="latitude") val _latitude: Double? = 0.0,
        @Json(name="longitude") val _longitude: Double? = 0.0,
        val name: String?,
        val pid: Int = 0,
        override var popular: Boolean = false,
        override val popularity: Int? = 0,
        val searchPath: String?,
        val foreign:Boolean=false
    ): LetterInterface, Serializable {
        /**
         * 获取纬度
         * 
         * @return 纬度值
         */
        val latitude: Double get() {
            // A JSON null latitude is stored as null and read back here as 0.0, so it looks the
            // same as a real coordinate of 0.
            return _latitude ?: 0.0
        }

        /**
         * 获取经度
         * 
         * @return 经度值
         */
        val longitude: Double get() {
            // Null longitude also becomes 0.0, so a missing position reads as (0.0, 0.0).
            return _longitude ?:  0.0
        }
    }
}
