/*
 * Room table index_search_h keeps one row per distinct name, with the search time stored in the
 * create_time column.
 */
package com.evravia.ai.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 首页搜索历史实体
 * 
 * @param name 搜索名称
 * @param time 搜索时间
 */
@Entity(tableName = "index_search_h", indices = [Index(value = ["name"], unique = true)])
data class IndexSearchHistoryEntity(
    val name: String,
    @ColumnInfo(name = "create_time")
    val time: Long
) {
    /**
     * Zero means unset, so Room generates the key.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
