/*
 * Room data access for the offline_interpret table. It inserts rows, reads one row by id or lists
 * newest first, updates progress, status or md5 by id, and deletes rows. Every call is suspend, so
 * it must run from a coroutine.
 */
package com.evravia.offline.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evravia.offline.db.entity.OfflineInterpretEntity

@Dao
interface OfflineInterpretDao {
    /**
     * A row with the same id is replaced as a whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(data: OfflineInterpretEntity)

    @Query("SELECT * FROM offline_interpret WHERE id = :id")
    suspend fun queryDataById(id: String): OfflineInterpretEntity?

    @Query("SELECT status FROM offline_interpret WHERE id = :id")
    suspend fun queryDataByIdStatus(id: String): Int?

    @Query("UPDATE offline_interpret SET progress = :progress , status = :status WHERE id = :id")
    suspend fun updateData(id: String, progress: Int, status: Int)

    @Query("UPDATE offline_interpret SET md5 = :md5 WHERE id = :id")
    suspend fun updateMd5Data(id: String, md5: String?)

    @Query("SELECT * FROM offline_interpret ORDER BY time DESC")
    suspend fun getDataList(): List<OfflineInterpretEntity>?

    @Query("SELECT * FROM offline_interpret WHERE status in (3, 4) ORDER BY time DESC")
    suspend fun getDataListByDownloaded(): List<OfflineInterpretEntity>?

    @Query("DELETE FROM offline_interpret WHERE id = :id")
    suspend fun deleteData(id: String)

    @Query("DELETE FROM offline_interpret")
    suspend fun clearData()

    /**
     * Moves every row with status 2 to status 4. Those rows then also come back from
     * getDataListByDownloaded, which selects statuses 3 and 4.
     */
    @Query("UPDATE offline_interpret SET status = 4 WHERE status = 2")
    suspend fun updateAllStatus2To4()
}
