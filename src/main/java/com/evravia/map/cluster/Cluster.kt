/*
 * Holds one map point and the building items grouped at it.
 */
package com.evravia.map.cluster

import com.amap.api.maps.model.LatLng
import com.evravia.map.model.IncludeViewData

data class Cluster (var mLatLng: LatLng,
                    var mBuildingList: MutableList<IncludeViewData.IncludeViewItemData> = mutableListOf()) {
}
