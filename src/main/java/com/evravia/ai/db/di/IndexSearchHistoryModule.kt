/*
 * Builds the index search history database in a file named after the user id, so each user's
 * history is kept apart. Each call builds a new instance, and the DAO getter returns that
 * database's DAO.
 */
package com.evravia.ai.db.di

import android.app.Application
import androidx.room.Room
import com.evravia.ai.db.IndexSearchHistoryDao
import com.evravia.ai.db.IndexSearchHistoryDatabase

object IndexSearchHistoryModule {

    fun provideSearchHistoryDatabase(application: Application, userId: Long): IndexSearchHistoryDatabase {
        return Room.databaseBuilder(
            application,
            IndexSearchHistoryDatabase::class.java,
            "index_search_history_${userId}.db"
        ).build()
    }

    fun provideSearchHistoryDao(database: IndexSearchHistoryDatabase): IndexSearchHistoryDao {
        return database.searchHistoryDao()
    }

}
