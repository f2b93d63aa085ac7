/*
 * Exposes the offline interpret utilities through the IOfflineInterpretUtilFacade interface. The
 * class is registered with ARouter under a path so it can be looked up by that path. Every method
 * forwards its arguments unchanged to OfflineInterpretUtil, so behaviour, threading and callback
 * timing are exactly those of that object.
 */
package com.evravia.offline.util

import android.content.Context
import com.evravia.middleware.IOfflineInterpretUtilFacade
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/offline/OfflineInterpretUtil")
class OfflineInterpretUtilFacade : IOfflineInterpretUtilFacade {
    /**
     * Nothing is set up here. The underlying object resolves its view model from Koin the first
     * time any other method of this class reaches it.
     */
    override fun init(context: Context) {
    }

    override fun startDownload(
        context: Context,
        id: String,
        url: String,
        fileName: String,
        zipName: String,
        cover: String,
        md5: String
    ) {
        OfflineInterpretUtil.startDownload(context, id, url, fileName, zipName, cover, md5)
    }

    override fun startDownloadUpdate(context: Context, id: String, url: String, zipName: String, md5: String) {
        OfflineInterpretUtil.startDownloadUpdate(context, id, url, zipName, md5)
    }

    override fun queryDataById(id: String?, l: (status: Int, md5: String) -> Unit) {
        OfflineInterpretUtil.queryDataById(id, l)
    }

    override fun insertData(id: String, name: String, cover: String, md5: String) {
        OfflineInterpretUtil.insertData(id, name, cover, md5)
    }

    override fun updateData(id: String, progress: Int, status: Int) {
        OfflineInterpretUtil.updateData(id, progress, status)
    }

    override fun updateMd5Data(id: String, md5: String) {
        OfflineInterpretUtil.updateMd5Data(id, md5)
    }

    override fun isOfflineInterpretServiceAlive(): Boolean {
        return OfflineInterpretUtil.isOfflineInterpretServiceAlive()
    }

    override fun changeProgressToError() {
        OfflineInterpretUtil.changeProgressToError()
    }
}
