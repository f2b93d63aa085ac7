/*
 * Fetches photo-discovery template tags and paged templates through the inherited
 * requestRepository, which returns the parsed data or null.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.PhotoDiscoveryTemplateTagsData
import com.evravia.map.model.PhotoDiscoveryTemplateData
import com.evravia.map.util.LocationHelper

class HomePhotoViewModel(app: Application) : RepositoryViewModel(app) {

    suspend fun requestPhotoDiscoveryTemplateTags(): PhotoDiscoveryTemplateTagsData? {
        return requestRepository(ApiUtil.getApiPhotoDiscoveryTemplateTags(), PhotoDiscoveryTemplateTagsData::class.java)
    }

    suspend fun requestPhotoDiscoveryTemplate(tag: String?, page: Int): PhotoDiscoveryTemplateData? {
        // Page size is fixed at 10, and coordinates are added only when both are non-zero. For
        // example, tag "sea" on page 2 with no location gives tag=sea&page=2&size=10.
        var param = "tag=${tag}&page=${page}&size=10"
        if (LocationHelper.myLatitude != 0.0 && LocationHelper.myLongitude != 0.0) {
            param += "&longitude=${LocationHelper.myLongitude}&latitude=${LocationHelper.myLatitude}"
        }
        return requestRepository(ApiUtil.getApiPhotoDiscoveryTemplates(param), PhotoDiscoveryTemplateData::class.java)
    }

}
