/*
 * Wraps one optional contact record of four nullable strings: phone, qrcode, wechat and email.
 */
package com.evravia.ai.model

data class ConfigsContactData(
    val data: ConfigsContactItemData?
) {
    data class ConfigsContactItemData(
        val phone: String?,
        val qrcode: String?,
        val wechat: String?,
        val email: String?
    )
}
