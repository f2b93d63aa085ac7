/*
 * Room database holding only OfflineInterpretEntity at schema version 1, with no exported schema.
 * databaseDao hands out the DAO.
 */
package com.evravia.offline.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evravia.offline.db.entity.OfflineInterpretEntity

@Database(
    entities = [OfflineInterpretEntity::class],
    version = 1,
    exportSchema = false
)
abstract class OfflineInterpretDatabase : RoomDatabase() {
    abstract fun databaseDao(): OfflineInterpretDao
}
