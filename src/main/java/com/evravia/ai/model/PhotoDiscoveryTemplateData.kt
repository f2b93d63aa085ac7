/*
 * Wraps an optional list of template records; every field, including usedCount, is a nullable
 * string, so callers must handle absent values.
 */
package com.evravia.ai.model

data class PhotoDiscoveryTemplateData(
    val data: List<PhotoDiscoveryTemplateItemData>?
) {
    data class PhotoDiscoveryTemplateItemData(
        val id: String?,
        val name: String?,
        val ownership: String?,
        val ownerId: String?,
        val inputImage: String?,
        val resultImage: String?,
        val usedCount: String?
    )
}
