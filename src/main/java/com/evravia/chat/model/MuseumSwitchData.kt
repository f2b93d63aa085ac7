/*
 * Holds an optional payload with a single nullable boolean flag.
 */
package com.evravia.chat.model

import com.squareup.moshi.Json

/**
 * describe：museum_switch数据
 */
data class MuseumSwitchData(val data: MuseumSwitchItemData?) {
    /**
     * Moshi matches the dotted key literally, not as nested objects; an absent key leaves switch
     * null.
     */
    data class MuseumSwitchItemData(
        @Json(name = "feature.culture_relic.enabled")
        val switch: Boolean?
    )
}
