/*
 * Wraps a credit count that defaults to zero when not passed; the wrapper field itself is
 * nullable.
 */
package com.evravia.chat.model

data class MapCreditsData(val data: MapCreditsItemData?) {
    data class MapCreditsItemData(val remainingCredits: Int = 0)
}
