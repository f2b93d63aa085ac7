/*
 * Holds one optional item whose only field is a nullable service name.
 */
package com.evravia.ai.model

data class ActivationCodeData(
    val data: ActivationCodeItemData?
) {
    data class ActivationCodeItemData(
        val serviceName: String?
    )
}
