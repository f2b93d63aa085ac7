/*
 * Wraps a nullable list of tabs; isActive defaults to false when omitted.
 */
package com.evravia.ai.model

data class HomeTabData(
    val data: List<HomeTabItemData>?
) {
    data class HomeTabItemData(
        val type: String?,
        val title: String?,
        val isActive: Boolean = false
    )
}
