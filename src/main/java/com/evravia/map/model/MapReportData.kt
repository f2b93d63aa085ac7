/*
 * Holds a nullable name and id, and implements Serializable for Java object serialization.
 */
package com.evravia.map.model

import java.io.Serializable

data class MapReportData(
    val name: String?,
    val id: String?
): Serializable
