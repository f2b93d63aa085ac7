/*
 * Keeps offline interpretation package records and downloads behind the routed provider: a record
 * is inserted once, then its md5, progress and status are updated, and queries return status and
 * md5 through a callback instead of a return value.
 */
package com.evravia.middleware

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.evravia.middleware.ext.MyRouter

interface IOfflineInterpretUtilFacade : IProvider {

    /**
     * The provider is looked up once, when the companion is initialized, and every method below is
     * forwarded to that single instance.
     */
    companion object : IOfflineInterpretUtilFacade by (MyRouter.build("/offline/OfflineInterpretUtil") as IOfflineInterpretUtilFacade)

    /**
     * 将状态为下载中及解压中的改为下载失败，下次进app继续下载
     */
    fun changeProgressToError()

    /**
     * 根据id查询是否有此条数据
     */
    fun queryDataById(id:String?,l:(status: Int, md5: String) -> Unit)

    /**
     * 首次添加到room中
     */
    fun insertData(id:String,name:String,cover:String,md5:String)

    /**
     * 更新md5
     */
    fun updateMd5Data(id:String,md5: String)

    /**
     * 更新进度
     */
    fun updateData(id: String,progress:Int,status:Int)

    /**
     * 下载离线包
     * id：为存储的id
     * url：下载的url
     * fileName：下载后存储时的名字
     */
    fun startDownload(context: Context, id: String, url: String, fileName: String, zipName: String, cover:String,md5:String)

    /**
     * 下载更新
     */
    fun startDownloadUpdate(context: Context, id: String, url: String, zipName: String,md5:String)

    /**
     * Returns a Boolean so callers can check the service state without going through the stored
     * records.
     */
    fun isOfflineInterpretServiceAlive():Boolean
}
