/*
 * Wraps an optional item holding a credits string and a product id.
 */
package com.evravia.map.model

/**
 * AI相片点数数据模型
 */
data class AiPhotoCreditsData(val data: AiPhotoCreditsItemData?) {
    data class AiPhotoCreditsItemData(val credits: String?, val productId: String?)
}
