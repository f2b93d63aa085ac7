/*
 * Room database with the hotel search history entity at schema version 1, giving out its DAO.
 */
package com.evravia.ai.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evravia.ai.db.entity.HotelSearchHistoryEntity

@Database(entities = [HotelSearchHistoryEntity::class], version = 1)
abstract class HotelSearchHistoryDatabase : RoomDatabase() {
    abstract fun searchHistoryDao(): HotelSearchHistoryDao
}
