/*
 * Room database with the search history entity at schema version 1, giving out its DAO.
 */
package com.evravia.ai.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evravia.ai.db.entity.SearchHistoryEntity

@Database(entities = [SearchHistoryEntity::class], version = 1)
abstract class SearchHistoryDatabase : RoomDatabase() {
    abstract fun searchHistoryDao(): SearchHistoryDao
}
