/*
 * Builds the search history database in a file named after the user id, so each user's history is
 * kept apart. Each call builds a new instance, and the DAO getter returns its DAO.
 */
package com.evravia.ai.db.di

import android.app.Application
import androidx.room.Room
import com.evravia.ai.db.SearchHistoryDao
import com.evravia.ai.db.SearchHistoryDatabase

object SearchHistoryModule {

    fun provideSearchHistoryDatabase(application: Application, userId: Long): SearchHistoryDatabase {
        return Room.databaseBuilder(
            application,
            SearchHistoryDatabase::class.java,
            "search_history_${userId}.db"
        ).build()
    }

    fun provideSearchHistoryDao(database: SearchHistoryDatabase): SearchHistoryDao {
        return database.searchHistoryDao()
    }

}
