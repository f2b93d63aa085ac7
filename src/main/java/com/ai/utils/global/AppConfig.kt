package com.ai.utils.global

/**
 * App-wide keys and names.
 */
object AppConfig {
    /**
     * WeChat app id; PayHelper replaces it with the id the payment order names.
     */
    var WE_CHAT_APP_PAY: String = "YOUR_WECHAT_APP_ID"

    /**
     * WeChat Work corp id of the customer service chat.
     */
    const val WE_CHAT_ID: String = "YOUR_WECHAT_CORP_ID"

    /**
     * Name of the downloaded key file that unlocks offline guide packs.
     */
    const val KEY_FILE_NAME: String = "offline_key"
}
