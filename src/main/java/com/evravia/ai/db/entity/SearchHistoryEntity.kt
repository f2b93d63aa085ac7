package com.evravia.ai.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Room table search_h has the same shape as index_search_h: a unique name, with its time in
 * create_time.
 */
@Entity(tableName = "search_h", indices = [Index(value = ["name"], unique = true)])
data class SearchHistoryEntity(
    val name: String,
    @ColumnInfo(name = "create_time")
    val time: Long
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
