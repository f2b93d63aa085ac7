/*
 * Builds one Room database per user and hands out its DAO.
 */
package com.evravia.offline.db.di

import android.app.Application
import androidx.room.Room
import com.evravia.offline.db.OfflineInterpretDao
import com.evravia.offline.db.OfflineInterpretDatabase

object OfflineInterpretModule {

    /**
     * The file name carries userId, so each user gets a separate file, e.g.
     * offline_interpret_42.db. Each call builds a new instance.
     */
    fun provideDatabase(application: Application, userId: Long): OfflineInterpretDatabase {
        return Room.databaseBuilder(
            application,
            OfflineInterpretDatabase::class.java,
            "offline_interpret_$userId.db"
        ).build()
    }

    fun provideDao(database: OfflineInterpretDatabase): OfflineInterpretDao {
        return database.databaseDao()
    }

}
