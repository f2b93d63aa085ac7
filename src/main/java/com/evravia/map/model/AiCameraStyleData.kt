/*
 * Models a style response as nested data classes: a named item with input and result images, and
 * an info block listing forms, sizes and styles.
 */
package com.evravia.map.model

/**
 * AI Camera风格数据模型
 */
data class AiCameraStyleData(val data: AiCameraStyleItemData?) {
    data class AiCameraStyleItemData(
        val info: Info?,
        val name: String?,
        val resultImage: String?,
        val inputImage: String?
    ) {
        data class Info(
            val id: String?,
            val formArr: List<FormArr>?,
            val sizes: List<SizeData>?,
            val styleArr: List<StyleData>?
        ) {
            data class FormArr(
                val id: String?,
                val type: String?
            )

            data class StyleData(
                val id: String?,
                val image: String?,
                val name: String?
            )

            /**
             * value defaults to 0, so a size created without it carries 0.
             */
            data class SizeData(val image: String?, val value: Int = 0)
        }
    }
}
