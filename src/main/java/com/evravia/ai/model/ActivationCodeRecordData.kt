/*
 * Wraps a nullable mutable list of records, each holding an activation code with its service name,
 * value, image and activation time.
 */
package com.evravia.ai.model

data class ActivationCodeRecordData(
    val data: MutableList<ActivationCodeRecordItemData>?
) {
    data class ActivationCodeRecordItemData(
        val serviceName: String?,
        val code: String?,
        val serviceValue: String?,
        val activatedTime: String?,
        val serviceImage: String?
    )
}
