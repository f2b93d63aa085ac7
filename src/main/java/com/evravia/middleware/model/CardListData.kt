/*
 * Carries one card's display fields, all nullable, as a Serializable value object.
 */
package com.evravia.middleware.model

import java.io.Serializable

data class CardListData(
    val title: String?,
    val adType: String?,
    val adId: String?,
    val imageUrl: String?,
    val isMuseum: Boolean?,
    val video: String?,
    val videoTagId: String?,
    val tag: String?,
    val desc: String?
): Serializable
