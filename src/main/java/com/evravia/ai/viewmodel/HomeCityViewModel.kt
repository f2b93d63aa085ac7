/*
 * Builds query strings for the city home page, city lists, city details and their paged restaurant
 * and hotel lists, products, coupons and nearest attractions. Each string goes to the inherited
 * requestRepository, which returns the parsed type or null. Several requests read the device
 * position from LocationHelper and treat a coordinate equal to 0.0 as no known location. Only the
 * like toggle uses requestPutRepository with a map body. No method keeps state, so calls can come
 * in any order.
 */
package com.evravia.ai.viewmodel

import android.app.Application
import com.ai.utils.net.ApiUtil
import com.ai.utils.net.model.BaseSuccessData
import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.ai.model.CityCouponMoreData
import com.evravia.ai.model.CityHomePageData
import com.evravia.ai.model.HomeCityDetailData
import com.evravia.ai.model.HomeCityDetailHotelMoreData
import com.evravia.ai.model.HomeCityDetailLikeData
import com.evravia.ai.model.HomeCityDetailRestaurantMoreData
import com.evravia.ai.model.HomeCityListData
import com.evravia.ai.model.HomeNearestData
import com.evravia.map.util.LocationHelper
import com.evravia.middleware.model.ConfigData
import com.evravia.middleware.model.ProductDetailData

class HomeCityViewModel(app: Application) : RepositoryViewModel(app) {

    suspend fun requestCityHomePage(
        cityId: String?,
        provinceId: String?,
        countryId: String?
    ): CityHomePageData? {
        // With no location, param starts empty, so the first id appended carries a leading "&".
        // For example, cityId "5" alone gives "&cityId=5". With a location the same call gives
        // "longitude=…&latitude=…&cityId=5".
        var param =
            if (LocationHelper.myLatitude == 0.0 || LocationHelper.myLongitude == 0.0) "" else "longitude=${LocationHelper.myLongitude}&latitude=${LocationHelper.myLatitude}"
        if (!cityId.isNullOrEmpty()) {
            param += "&cityId=${cityId}"
        }
        if (!provinceId.isNullOrEmpty()) {
            param += "&provinceId=${provinceId}"
        }
        if (!countryId.isNullOrEmpty()) {
            param += "&countryId=${countryId}"
        }
        return requestRepository(ApiUtil.getApiV2CityHomePage(param), CityHomePageData::class.java)
    }

    suspend fun requestCityList(
        cityId: String?,
        provinceId: String?,
        countryId: String?,
        type: String?,
        sortType: String?,
        page: Int
    ): HomeCityListData? {
        // type, sortType and page are always present, and a null type or sortType is written as
        // "null". Unlike requestCityHomePage, the location here is appended last, and only when
        // both coordinates are non-zero.
        var param = "type=${type}&sortType=${sortType}&page=${page}"
        if (!cityId.isNullOrEmpty()) {
            param += "&cityId=${cityId}"
        }
        if (!countryId.isNullOrEmpty()) {
            param += "&countryId=${countryId}"
        }
        if (!provinceId.isNullOrEmpty()) {
            param += "&provinceId=${provinceId}"
        }
        if (LocationHelper.myLatitude != 0.0 && LocationHelper.myLongitude != 0.0) {
            param += "&longitude=${LocationHelper.myLongitude}&latitude=${LocationHelper.myLatitude}"
        }
        return requestRepository(ApiUtil.getApiCityList(param), HomeCityListData::class.java)
    }

    suspend fun requestCityDetail(urlType: String?, id: String?): HomeCityDetailData? {
        // 目的地详情
        var param = "id=${id}"
        // The coordinates are added only when neither one is 0.0. A position with either value at
        // exactly 0.0 is therefore sent without location.
        if (LocationHelper.myLatitude != 0.0 && LocationHelper.myLongitude != 0.0) {
            param += "&longitude=${LocationHelper.myLongitude}&latitude=${LocationHelper.myLatitude}"
        }
        return requestRepository(
            ApiUtil.getApiCityDetail(urlType, param),
            HomeCityDetailData::class.java
        )
    }

    /**
     * This sends a PUT whose body is a map rather than a query string. A null id becomes an empty
     * string, and "type" carries the inverse of like, so like=true sends type=false.
     */
    suspend fun requestCityUpvote(
        urlType: String?,
        id: String?,
        like: Boolean
    ): HomeCityDetailLikeData? {
        // 目的地点赞
        val jsonParam = hashMapOf<String, Any>(
            "id" to (id ?: ""),
            "type" to !like
        )
        return requestPutRepository(
            ApiUtil.getApiCityUpvote(urlType),
            HomeCityDetailLikeData::class.java,
            jsonParam
        )
    }

    /**
     * urlType picks the endpoint through ApiUtil, and page is passed as given. The hotel variant
     * below follows the same pattern.
     */
    suspend fun requestCityDetailRestaurantMore(
        urlType: String?,
        id: String?,
        page: Int
    ): HomeCityDetailRestaurantMoreData? {
        // 目的地详情-美食
        val param = "id=${id}&page=${page}"
        return requestRepository(
            ApiUtil.getApiCityDetailRestaurantMore(urlType, param),
            HomeCityDetailRestaurantMoreData::class.java
        )
    }

    suspend fun requestCityDetailHotelMore(
        urlType: String?,
        id: String?,
        page: Int
    ): HomeCityDetailHotelMoreData? {
        // 目的地详情-住宿
        val param = "id=${id}&page=${page}"
        return requestRepository(
            ApiUtil.getApiCityDetailHotelMore(urlType, param),
            HomeCityDetailHotelMoreData::class.java
        )
    }

    suspend fun requestV2Product(urlType: String?, ownerId: String?, id: String?): ProductDetailData? {
        // urlType maps to an ownership code: "hotel" gives 1, "restaurant" gives 2, and anything
        // else, null included, gives -1. For example, ("hotel", "7", "99") requests product 99
        // with ownership=1&ownerId=7.
        val param = "ownership=${
            when (urlType) {
                "hotel" -> 1
                "restaurant" -> 2
                else -> -1
            }
        }&ownerId=${ownerId}"
        return requestRepository(
            ApiUtil.getApiV2ProductsById(id, param),
            ProductDetailData::class.java
        )
    }

    suspend fun requestCouponsReceive(couponId: String?, skuId: String?): BaseSuccessData? {
        // quantity is fixed at 1, so each call claims a single coupon for the given sku.
        val param = "couponId=${couponId}&quantity=1&skuId=${skuId}"
        return requestRepository(
            ApiUtil.getApiUserCouponsReceive(param),
            BaseSuccessData::class.java
        )
    }

    suspend fun requestCityCouponApplicableSpots(
        couponId: String?,
        ownership: String?,
        page: Int
    ): CityCouponMoreData? {
        // ownership is sent as the caller's string, unlike requestV2Product, which derives it from
        // urlType.
        var param = "ownership=${ownership}&couponId=${couponId}&page=${page}"
        if (LocationHelper.myLatitude != 0.0 && LocationHelper.myLongitude != 0.0) {
            param += "&longitude=${LocationHelper.myLongitude}&latitude=${LocationHelper.myLatitude}"
        }
        return requestRepository(
            ApiUtil.getApiCityCouponApplicableSpots(param),
            CityCouponMoreData::class.java
        )
    }

    suspend fun requestAttractionsNearest(): HomeNearestData? {
        // The coordinates are sent unconditionally here, so with no location the query is
        // longitude=0.0&latitude=0.0.
        val param = "longitude=${LocationHelper.myLongitude}&latitude=${LocationHelper.myLatitude}"
        return requestRepository(
            ApiUtil.getApiAttractionsNearest(param),
            HomeNearestData::class.java
        )
    }

    suspend fun requestConfig(): ConfigData? {
        return requestRepository(ApiUtil.getApiUserCommonData(), ConfigData::class.java)
    }
}
