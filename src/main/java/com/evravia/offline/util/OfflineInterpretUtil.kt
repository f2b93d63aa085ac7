/*
 * Bridges callers to the offline interpret download service and its stored records. Downloads
 * start by packing parameters into Intent extras for OfflineInterpretService. Record reads and
 * writes go through a shared OfflineInterpretViewModel, each launched as a coroutine in its
 * viewModelScope and never awaited by the caller. Query results come back through a callback
 * rather than a return value. Koin must be started before any call, because the view model is
 * fetched from it when this object is first touched.
 */
package com.evravia.offline.util

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.evravia.offline.db.mapper.OfflineInterpretEntityToModel
import com.evravia.offline.db.mapper.OfflineInterpretModelToEntity
import com.evravia.offline.db.model.OfflineInterpretData
import com.evravia.offline.service.OfflineInterpretService
import com.evravia.offline.viewmodel.OfflineInterpretViewModel
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

object OfflineInterpretUtil {

    /**
     * Resolved once, when the object is initialized; if Koin has no matching definition, that
     * first access throws and every method here becomes unusable.
     */
    val viewModel: OfflineInterpretViewModel = GlobalContext.get().get()

    fun startDownload(
        context: Context,
        id: String,
        url: String,
        fileName: String,
        zipName: String,
        cover: String,
        md5: String
    ) {
        // Extra keys must match the names the service reads; fileName and cover are sent only by
        // this method.
        val intent = Intent(context, OfflineInterpretService::class.java)
        intent.putExtra("id", id)
        intent.putExtra("url", url)
        intent.putExtra("fileName", fileName)
        intent.putExtra("zipName", zipName)
        //封面
        intent.putExtra("cover", cover)
        intent.putExtra("md5", md5)
        context.startService(intent)
    }

    fun startDownloadUpdate(context: Context, id: String, url: String, zipName: String, md5: String) {
        val intent = Intent(context, OfflineInterpretService::class.java)
        intent.putExtra("id", id)
        intent.putExtra("url", url)
        intent.putExtra("zipName", zipName)
        intent.putExtra("md5", md5)
        // This flag, together with the missing fileName and cover, is all that separates this
        // request from a fresh download.
        intent.putExtra("update", true)
        context.startService(intent)
    }

    fun isOfflineInterpretServiceAlive(): Boolean {
        return OfflineInterpretService.isRunning
    }

    /**
     * A null id is looked up as an empty string. When no row matches, the callback receives status
     * 0 and an empty md5. The callback runs later, inside the launched coroutine, not before this
     * method returns.
     */
    fun queryDataById(id: String?, l: (status: Int, md5: String) -> Unit) {
        viewModel.viewModelScope.launch {
            val entity = viewModel.queryDataById(id ?: "")
            if (entity != null) {
                val model = OfflineInterpretEntityToModel().map(entity)
                //回传状态和md5
                l.invoke(model.status, model.md5)
            } else {
                //如果为空，表示未生成
                l.invoke(0, "")
            }
        }
    }

    fun changeProgressToError() {
        // Rows are rewritten by updateAllStatus2To4 only while the service reports that it is not
        // running.
        if (!isOfflineInterpretServiceAlive()) {
            viewModel.viewModelScope.launch {
                viewModel.updateAllStatus2To4()
            }
        }
    }

    fun insertData(id: String, name: String, cover: String, md5: String) {
        viewModel.viewModelScope.launch {
            // Stamps the current time and fills the last two fields with the fixed values 0 and 2.
            val data = OfflineInterpretData(
                id,
                md5,
                name,
                System.currentTimeMillis(),
                cover,
                0,
                2
            )
            val entity = OfflineInterpretModelToEntity().map(data)
            viewModel.insertData(entity)
        }
    }

    fun updateData(id: String, progress: Int, status: Int) {
        viewModel.viewModelScope.launch {
            viewModel.updateData(id, progress, status)
        }
    }

    fun updateMd5Data(id: String, md5: String) {
        viewModel.viewModelScope.launch {
            viewModel.updateMd5Data(id, md5)
        }
    }

}
