/*
 * Holds auto-renew details: a wrapper whose nullable data carries status, status text and
 * benefits.
 */
package com.evravia.ai.model

import com.evravia.middleware.model.BenefitData

data class AutoRenewDetailData(
    val data: AutoRenewDetailItemData?
) {
    data class AutoRenewDetailItemData(
        val status: String?,
        val statusText: String?,
        val benefits: List<BenefitData>?,
    )
}
