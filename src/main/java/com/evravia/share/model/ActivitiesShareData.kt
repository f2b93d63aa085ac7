/*
 * Wraps one share item in a nullable data field, and the item's address, title and text may each
 * be null too.
 */
package com.evravia.share.model

/**
 * The invitation a lottery activity is shared with (act/lottery/share): the page, its title and text.
 */
data class ActivitiesShareData(
    val data: ActivitiesShareItemData?
) {
    data class ActivitiesShareItemData(
        val url: String?,
        val title: String?,
        val content: String?,
    )
}
