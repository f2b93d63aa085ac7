package com.evravia.ai.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evravia.ai.db.entity.SearchHistoryEntity

@Dao
interface SearchHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHistory(data: SearchHistoryEntity)

    /**
     * Oldest first; callers wanting newest first must reverse.
     */
    @Query("SELECT * FROM search_h ORDER BY create_time asc")
    suspend fun getHistoryList(): List<SearchHistoryEntity>

    @Query("DELETE FROM search_h WHERE name = :name")
    suspend fun deleteHistory(name: String)

    @Query("DELETE  FROM search_h")
    suspend fun clearHistory()

    /**
     * Keeps only the 9 newest rows by create_time, so that the insert that follows makes 10; rows
     * tied at the cutoff time may go either way.
     */
    @Query("DELETE  FROM search_h WHERE id NOT IN (SELECT id FROM search_h ORDER BY create_time DESC LIMIT 9)")
    suspend fun deleteLastHistory()

}
