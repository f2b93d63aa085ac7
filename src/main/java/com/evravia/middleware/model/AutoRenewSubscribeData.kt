/*
 * Nests a subscription offer response: an optional item holds the title, status, banner fields and
 * a list of subscription plans, and each plan carries its own list of benefits.
 */
package com.evravia.middleware.model

data class AutoRenewSubscribeData(
    val data: AutoRenewSubscribeItemData?
) {

    data class AutoRenewSubscribeItemData(
        val title: String?,
        val status: String?,
        val bannerTitle: String?,
        val bannerIcon: String?,
        val subscriptions: List<AutoRenewSubscriptionsItemData>?
    ) {
        /**
         * Prices are kept as strings, and the currency symbol is held in a separate field.
         */
        data class AutoRenewSubscriptionsItemData(
            val id: String?,
            val name: String?,
            val googleProductId: String?,
            val label : String?,
            val price: String?,
            val originalPrice: String?,
            val priceDescription: String?,
            val priceSymbol : String?,
            val originalPriceText: String?,
            val benefits : List<BenefitData>?
        )
    }
}
