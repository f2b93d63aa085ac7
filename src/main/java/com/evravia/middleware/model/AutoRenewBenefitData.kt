/*
 * Wraps a non-null list of benefit entries, each with optional name, explanation, icon, images and
 * description text.
 */
package com.evravia.middleware.model

data class AutoRenewBenefitData(
    val data: List<AutoRenewBenefitItemData>
) {
    data class AutoRenewBenefitItemData(
        val name: String?,
        val nonExplanation: String?,
        val icon: String?,
        val images: String?,
        val description: String?
    )
}
