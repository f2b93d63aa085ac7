/*
 * Wraps a nullable list of footprint entries, each holding a display name and an id.
 */
package com.evravia.map.model

import java.io.Serializable

data class ExploreFootData(val data: List<ExploreFootItemData>?) {
    data class ExploreFootItemData(val displayName: String?, val id: Int?) :
        Serializable
}
