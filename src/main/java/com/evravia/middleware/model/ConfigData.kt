/*
 * Wraps an optional config item holding two nullable string settings.
 */
package com.evravia.middleware.model

data class ConfigData(
    val data: ConfigItemData?
){
    data class ConfigItemData(
        val connectCustomerUrl: String?,
        val defaultAgentId: String?
    )
}
