/*
 * Pages through the museum list and museum search at ten items per page, and holds an isSearch
 * flag for the caller.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.MuseumData

class MuseumViewModel(app: Application):RepositoryViewModel(app) {

    var isSearch = false

    suspend fun requestMuseumList(page:Int): MuseumData? {
        // The page number goes straight into the query; page 2 gives page=2&size=10.
        return requestRepository(ApiUtil.getApiAttractionsMuseumList("page=$page&size=10"),MuseumData::class.java)
    }

    suspend fun requestMuseumSearch(text:String?,page:Int): MuseumData? {
        return requestRepository(ApiUtil.getApiAttractionsMuseumSearch("q=$text&page=$page&size=10"),MuseumData::class.java)
    }

}
