/*
 * Wraps a single nullable Boolean result, so null stays distinct from false.
 */
package com.evravia.ai.model

data class RongCloudTableData(
    val data:Boolean?,
)
