/*
 * Builds the hotel search history database in a file named after the user id, so each user's
 * history is kept apart. Each call builds a new instance, and the DAO getter returns that
 * database's DAO.
 */
package com.evravia.ai.db.di

import android.app.Application
import androidx.room.Room
import com.evravia.ai.db.HotelSearchHistoryDao
import com.evravia.ai.db.HotelSearchHistoryDatabase

object HotelSearchHistoryModule {

    fun provideSearchHistoryDatabase(application: Application, userId: Long): HotelSearchHistoryDatabase {
        return Room.databaseBuilder(
            application,
            HotelSearchHistoryDatabase::class.java,
            "hotel_search_history_${userId}.db"
        ).build()
    }

    fun provideSearchHistoryDao(database: HotelSearchHistoryDatabase): HotelSearchHistoryDao {
        return database.searchHistoryDao()
    }

}
