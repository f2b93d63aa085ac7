/*
 * Holds one refund state entry: its text, time and refusal note, all nullable.
 */
package com.evravia.ai.model

data class OrderRefundDetailStateData(
    val text: String?,
    val time: String?,
    val refuse: String?
)
