/*
 * Gives coroutine callers access to OfflineInterpretEntity records held in
 * OfflineInterpretDatabase. Each method gets the DAO from the database again and passes its
 * arguments and result through unchanged.
 */
package com.evravia.offline.viewmodel

import android.app.Application
import com.ai.utils.net.remote.ApiService
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.offline.db.OfflineInterpretDatabase
import com.evravia.offline.db.entity.OfflineInterpretEntity

/**
 * Thin pass-through to the DAO; every method is suspend so callers must run it from a coroutine,
 * and the apiRepository argument is taken but not used here.
 */
class OfflineInterpretViewModel(
    apiRepository: ApiService,
    private val database: OfflineInterpretDatabase,
    application: Application
) : RepositoryViewModel(application) {

    /**
     * The nullable result comes straight from the DAO, so callers must handle both null and an
     * empty list.
     */
    suspend fun getListData(): List<OfflineInterpretEntity>? {
        return database.databaseDao().getDataList()
    }


    suspend fun getDataListByDownloaded(): List<OfflineInterpretEntity>? {
        return database.databaseDao().getDataListByDownloaded()
    }

    suspend fun updateAllStatus2To4() {
        database.databaseDao().updateAllStatus2To4()
    }

    /**
     * The DAO's Int? is returned as is, so callers must treat null apart from any status value.
     */
    suspend fun queryDataByIdStatus(id: String): Int? {
        return database.databaseDao().queryDataByIdStatus(id)
    }

    suspend fun queryDataById(id: String): OfflineInterpretEntity? {
        return database.databaseDao().queryDataById(id)
    }

    suspend fun deleteData(id: String) {
        database.databaseDao().deleteData(id)
    }

    suspend fun clearData() {
        database.databaseDao().clearData()
    }

    /**
     * Progress and status are written together in one DAO call, and neither value is checked or
     * clamped here.
     */
    suspend fun updateData(id: String, progress: Int, status: Int) {
        database.databaseDao().updateData(id, progress, status)
    }

    suspend fun updateMd5Data(id: String, md5: String) {
        database.databaseDao().updateMd5Data(id, md5)
    }

    suspend fun insertData(data: OfflineInterpretEntity) {
        database.databaseDao().insertData(data)
    }

}
