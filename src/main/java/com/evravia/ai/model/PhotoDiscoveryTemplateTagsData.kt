/*
 * Wraps a nullable list of tag strings, so callers must handle a null list.
 */
package com.evravia.ai.model

data class PhotoDiscoveryTemplateTagsData(
    val data: List<String>?
)
