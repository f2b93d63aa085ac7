/*
 * Loads the members of one group from RongCoreClient, either page by page or by name search, and
 * delivers each result list to a callback. groupId must be set before either call. The paging
 * state lives in pageToken, which getGroupMembers reads and updates. Pages therefore have to be
 * requested in order, starting from page 0.
 */
package com.evravia.rongcloud.viewmodel

import android.app.Application

import com.ai.utils.ext.log
import com.ai.utils.viewmodel.RepositoryViewModel

import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.GroupMemberInfo
import io.rong.imlib.model.GroupMemberRole
import io.rong.imlib.model.PagingQueryOption
import io.rong.imlib.model.PagingQueryResult

class RongCloudGroupMemberViewModel(app: Application) : RepositoryViewModel(app) {

    var groupId : String? = null

    /**
     * Holds the cursor the SDK returned for the last page, and is used as the start of the next
     * request.
     */
    var pageToken : String? = null

    fun getGroupMembers(page : Int,l:(List<GroupMemberInfo>) -> Unit){

        // Page 0 clears the cursor, so the first 20 members are fetched again instead of
        // continuing an earlier walk.
        if(page == 0){
            pageToken = null
        }

        val role = GroupMemberRole.Undef

        val option = PagingQueryOption()

        /**
         * 设置要查询的群成员个数
         */
        option.count = 20

        option.pageToken = pageToken

        // true：正序，返回群成员名称拼音字符升序；false：逆序，返回群成员名称拼音字符降序。
        option.order = true

        RongCoreClient.getInstance().getGroupMembersByRole(groupId, role, option, object : IRongCoreCallback.PageResultCallback<GroupMemberInfo> {
            override fun onSuccess(result: PagingQueryResult<GroupMemberInfo>) {
                // A null or empty token from the SDK leaves the previous cursor in place.
                if(!result.pageToken.isNullOrEmpty()){
                    pageToken = result.pageToken
                }

                l.invoke(result.data)
            }

            // Errors are dropped and l is not called, so a failed page produces no callback at
            // all.
            override fun onError(e: IRongCoreEnum.CoreErrorCode) {
            }
        })

    }

    /**
     * Runs a single search of up to 100 members from the start. It never reads or changes
     * pageToken, so searching does not disturb the paging of getGroupMembers.
     */
    fun searchGroupMembers(name:String,l:(List<GroupMemberInfo>) -> Unit){

        val option = PagingQueryOption()

        /**
         * 设置要查询的群成员个数
         */
        option.count = 100

        option.pageToken = null

        // true：正序，返回群成员名称拼音字符升序；false：逆序，返回群成员名称拼音字符降序。
        option.order = true

        RongCoreClient.getInstance().searchGroupMembers(groupId, name,option,object : IRongCoreCallback.PageResultCallback<GroupMemberInfo> {
            override fun onSuccess(result: PagingQueryResult<GroupMemberInfo>) {
                l.invoke(result.data)
                "lihua searchGroupMembers groupId:${groupId}  name:${name}  result:${result.data}".log()
            }

            override fun onError(e: IRongCoreEnum.CoreErrorCode) {

            }
        })

    }
}
