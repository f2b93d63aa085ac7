/*
 * Serializable value holder for one AI photo record; every field is read-only except hd, which
 * defaults to false.
 */
package com.evravia.map.model

import java.io.Serializable

data class AiPhotoData(
    val id: String?,
    val taskId: String?,
    val state: String?,
    val photoLow: String?,
    val photoHigh: String?,
    val style: String?,
    val size: Int?,
    var hd: Boolean = false,
    val appId: String?,
    val name: String?,
    val templateId: String?
) : Serializable
