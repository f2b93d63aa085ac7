/*
 * A value-label pair, made Serializable for Java object serialization.
 */
package com.evravia.ai.model

import java.io.Serializable

data class HomeCitySortData(
    val dictValue: String?,
    val dictLabel: String?,
) : Serializable {
}
