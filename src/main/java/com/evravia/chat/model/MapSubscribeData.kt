/*
 * Holds an optional payload carrying a nullable status and name.
 */
package com.evravia.chat.model

/**
 * describe：map_subscribe数据
 */
data class MapSubscribeData(val data: MapSubscribeItemData?) {
    data class MapSubscribeItemData(val status: String?, val name: String?)
}
