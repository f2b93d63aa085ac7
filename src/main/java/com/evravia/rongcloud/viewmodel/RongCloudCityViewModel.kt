/*
 * Runs the suspend network queries for the city group screens: the city list, groups filtered by
 * city, search text and location, and the user's tag catalogue and selections. Each method builds
 * a query string, passes it to an ApiUtil URL builder, and lets requestRepository parse the
 * response into the given model class. A null result comes back from requestRepository, which this
 * class passes on unchanged.
 */
package com.evravia.rongcloud.viewmodel

import android.app.Application

import com.ai.utils.net.ApiUtil
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.middleware.ILocationHelperFacade
import com.evravia.rongcloud.model.RongCloudCityData
import com.evravia.rongcloud.model.RongCloudCityGroupData
import com.evravia.rongcloud.model.RongCloudTagData
import com.evravia.rongcloud.model.RongCloudUserTagData

class RongCloudCityViewModel(app: Application) : RepositoryViewModel(app) {

    /**
     * 请求城市列表
     */
    suspend fun requestCity(isCn:Boolean):RongCloudCityData?{
        // overseas is the inverse of isCn, so asking for Chinese cities sends overseas=false.
        val param = "overseas=${!isCn}"

        return requestRepository(ApiUtil.getApiSocialCities(param),RongCloudCityData::class.java)
    }

    /**
     * 获取城市下的群列表
     */
    suspend fun requestGroup(isCn:Boolean,page:Int,cityId:String? = null,search:String? = null):RongCloudCityGroupData?{
        // page and overseas are always sent; the optional filters below are appended only when
        // present.
        var param = "overseas=${!isCn}&page=${page}"

        // A null or empty cityId adds no filter, so the query covers all cities.
        if(!cityId.isNullOrEmpty()){
            param += "&cityId=${cityId}"
        }

        if(!search.isNullOrEmpty()){
            param += "&q=${search}"
        }

        // A coordinate of 0.0 is treated as unknown, and both must be non-zero for the location to
        // be added. For example, latitude 31.2 and longitude 121.5 append
        // &longitude=121.5&latitude=31.2.
        if(ILocationHelperFacade.myLatitude != 0.0 && ILocationHelperFacade.myLongitude != 0.0){
            param += "&longitude=${ILocationHelperFacade.myLongitude}&latitude=${ILocationHelperFacade.myLatitude}"
        }

        return requestRepository(ApiUtil.getApiSocialGroups(param),RongCloudCityGroupData::class.java)
    }

    /**
     * 获取所有标签
     */
    suspend fun requestGroupTags():RongCloudTagData?{

        return requestRepository(ApiUtil.apiUserTripTags,RongCloudTagData::class.java)
    }

    suspend fun requestUserTags(userId:Long?):RongCloudUserTagData?{
        val param = "userId=${userId}"
        return requestRepository(ApiUtil.getApiUserTripTagsFind(param),RongCloudUserTagData::class.java)
    }

    suspend fun requestUpdateTags(ids:String?):RongCloudTagData?{
        val param = "ids=${ids}"
        return requestRepository(ApiUtil.getApiUserTripTagsSelect(param),RongCloudTagData::class.java)
    }
}
