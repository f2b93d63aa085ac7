/*
 * Wraps a nullable version-check item; only the inner item implements Serializable, not the outer
 * wrapper.
 */
package com.evravia.ai.model

import java.io.Serializable

data class CheckVersionData(
    val data: CheckVersionItemData?
) {
    /**
     * isUpdateRequired and versionCode default to false and 0 when omitted.
     */
    data class CheckVersionItemData(
        val description: String?,
        val isUpdateRequired: Boolean = false,
        val updateUrl: String?,
        val googlePlayUrl: String?,
        val version: String?,
        val versionCode: Int = 0,
    ) : Serializable
}
