/*
 * Nests several nullable lists and one address record under a single nullable root, so each level
 * needs a null check before reading.
 */
package com.evravia.ai.model

import com.evravia.middleware.model.CardListData

data class CityHomePageData(
    val data: CityHomePageItemData?
) {

    /**
     * Groups five lists plus the address; home_ad reuses CardListData from another package instead
     * of a class declared here.
     */
    data class CityHomePageItemData(
        val home_banner: List<CityHomePageBannerData>?,
        val home_list: List<CityHomePageTypeData>?,
        val home_sort: List<HomeCitySortData>?,
        val home_ad: List<CardListData>?,
        val home_icon : List<HomeIconData>?,
        val address: CityHomePageAddressData?
    ) {

        data class CityHomePageBannerData(
            val title: String?,
            val content: String?,
            val imageUrl: String?,
            val redirectUrl: String?,
            val parameterValue: String?
        )

        /**城市地址*/
        data class CityHomePageAddressData(
            val name: String?,
            val cityId: String?,
            val provinceId: String?,
            val countryId: String?
        )



        /**
         * All three fields, dictSort included, are nullable strings rather than numbers.
         */
        data class CityHomePageTypeData(
            val dictSort: String?,
            val dictValue: String?,
            val dictLabel: String?
        )

        /**
         * Like the banner entries, each icon carries a parameterValue string next to its url and
         * image.
         */
        data class HomeIconData(
            val name:String?,
            val key:String?,
            val url:String?,
            val image:String?,
            val parameterValue:String?
        )
    }

}
