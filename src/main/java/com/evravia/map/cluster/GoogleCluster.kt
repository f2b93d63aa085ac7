/*
 * Same grouping as Cluster, but positioned with a Google Maps LatLng.
 */
package com.evravia.map.cluster

import com.google.android.gms.maps.model.LatLng
import com.evravia.map.model.IncludeViewData

data class GoogleCluster (var mLatLng: LatLng,
                          var mBuildingList: MutableList<IncludeViewData.IncludeViewItemData> = mutableListOf()) {
}
