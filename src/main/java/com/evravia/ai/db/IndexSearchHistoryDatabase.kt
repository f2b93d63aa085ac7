/*
 * Room database with the index search history entity at schema version 1, giving out its DAO.
 */
package com.evravia.ai.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evravia.ai.db.entity.IndexSearchHistoryEntity

@Database(entities = [IndexSearchHistoryEntity::class], version = 1)
abstract class IndexSearchHistoryDatabase : RoomDatabase() {
    abstract fun searchHistoryDao(): IndexSearchHistoryDao
}
