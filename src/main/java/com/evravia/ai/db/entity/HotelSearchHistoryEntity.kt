/*
 * Room table of hotel searches holding a time and coordinates for each distinct name; the time is
 * stored in the create_time column.
 */
package com.evravia.ai.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "hotel_search_h", indices = [Index(value = ["name"], unique = true)])
data class HotelSearchHistoryEntity(
    val name: String,
    @ColumnInfo(name = "create_time")
    val time: Long,
    val longitude: Double,
    val latitude: Double
) {
    /**
     * Left at 0, so Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
