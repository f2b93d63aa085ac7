/*
 * Loads paged expense records filtered by type, year and month, plus the list of expense types.
 * The filters are mutable fields, so callers set them before calling requestList.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.evravia.ai.model.BeanRecordData
import com.evravia.ai.model.BeanRecordTypeData
import com.evravia.chat.viewmodel.ChatTourViewModel

class BeanRecordViewModel(app: Application) : ChatTourViewModel(app) {

    /**
     * Sentinel type meaning no type filter; it is never sent.
     */
    val ALL_TYPE = "ALL"

    var type: String? = ALL_TYPE
    var year: String? = null
    var month: String? = null

    suspend fun requestList(page: Int): BeanRecordData? {
        val params = java.lang.StringBuilder()
        // Each filter is appended only when set; e.g. page 2, type ALL, month null and a year set
        // gives page=2&year= followed by that year.
        params.append("page=$page")
        if (!type.isNullOrEmpty() && type != ALL_TYPE) {
            params.append("&type=${type}")
        }
        if (!year.isNullOrEmpty()) {
            params.append("&year=${year}")
        }
        if (!month.isNullOrEmpty()) {
            params.append("&month=${month}")
        }
        val api = ApiUtil.getApiExpenses(params.toString())
        return requestRepository(api, BeanRecordData::class.java)
    }

    suspend fun requestTypeAllType(): BeanRecordTypeData? {
        val api = ApiUtil.getApiExpenseTypes()
        return requestRepository(api, BeanRecordTypeData::class.java)
    }
}
