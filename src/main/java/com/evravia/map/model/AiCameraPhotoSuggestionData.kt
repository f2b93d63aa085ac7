/*
 * Models a photo suggestion response as nested data classes, with every field nullable.
 */
package com.evravia.map.model

/**
 * AI Camera 相片建议数据模型
 */
data class AiCameraPhotoSuggestionData(val data: AiCameraPhotoSuggestionPhotoData?) {
    data class AiCameraPhotoSuggestionPhotoData(
        val images: List<AiCameraPhotoSuggestionPhotoItemData>?,
        val image: String?,
        val intro: String?
    ) {
        /**
         * Pairs a name with an image URL; either may be null.
         */
        data class AiCameraPhotoSuggestionPhotoItemData(
            val name: String?,
            val url: String?,
        )
    }

}
