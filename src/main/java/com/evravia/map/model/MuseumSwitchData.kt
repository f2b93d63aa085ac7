/*
 * Wraps an optional payload whose one nullable flag uses a dotted JSON key.
 */
package com.evravia.map.model

import com.squareup.moshi.Json

// 开关
data class MuseumSwitchData(val data: MuseumSwitchItemData?) {

    data class MuseumSwitchItemData(@Json(name = "feature.culture_relic.enabled") val switch: Boolean?)

}
