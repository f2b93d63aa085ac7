/*
 * Wraps one optional channel record whose fields are all nullable strings.
 */
package com.evravia.ai.model

data class AdChannelData(
    val data: AdChannelItemData?
) {
    data class AdChannelItemData(
        val channel: String?,
        val customChannel: String?,
        val activatedAt: String?
    )
}
