/*
 * A single benefit entry with optional name, description and icon, reused inside subscription
 * plans.
 */
package com.evravia.middleware.model

data class BenefitData(
    val name: String?,
    val description: String?,
    val icon: String?
)
