/*
 * Wraps a nullable list of template entries, each with a nullable id and name.
 */
package com.evravia.ai.model

data class PhotoAiCameraModelData(val data: List<PhotoAiCameraModelItemData>?) {
    data class PhotoAiCameraModelItemData(
        val templateId: String?,
        val templateName: String?
    )
}
