/*
 * Wraps an optional item that holds one nullable integer, wechat.
 */
package com.evravia.ai.model

data class WechatData(
    val `data`: WechatItemData?
) {
    data class WechatItemData(
        val wechat: Int?
    )
}
