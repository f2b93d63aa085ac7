/*
 * Groups map buildings under one Baidu map coordinate. Equality compares latitude and longitude
 * exactly and the building lists element by element.
 */
package com.evravia.map.cluster

import com.baidu.mapapi.model.LatLng
import com.evravia.map.model.IncludeViewData

data class BaiduCluster(var mLatLng: LatLng, var mBuildingList: MutableList<IncludeViewData.IncludeViewItemData> = mutableListOf()) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaiduCluster) return false

        // Two clusters are equal only if their coordinates match exactly and their lists hold
        // equal items in the same order.
        return areLatLngsEqual(mLatLng, other.mLatLng) && mBuildingList == other.mBuildingList
    }

    override fun hashCode(): Int {
        return mLatLng.hashCode() * 31 + mBuildingList.hashCode()
    }

    private fun areLatLngsEqual(latLng1: LatLng, latLng2: LatLng): Boolean {
        return latLng1.latitude == latLng2.latitude && latLng1.longitude == latLng2.longitude
    }
}
