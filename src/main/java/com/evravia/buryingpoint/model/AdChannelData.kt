/*
 * Holds the ad channel response; each field may be null.
 */
package com.evravia.buryingpoint.model

data class AdChannelData(
    val data: AdChannelItemData?
) {
    data class AdChannelItemData(val channel: String?, val customChannel: String?, val activatedAt: String?)
}
