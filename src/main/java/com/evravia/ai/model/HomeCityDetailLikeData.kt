/*
 * Holds one nullable string in data and no other state.
 */
package com.evravia.ai.model

data class HomeCityDetailLikeData(
    val data: String?
)
