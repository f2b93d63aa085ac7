/*
 * Holds a nullable list of language entries, each with nullable code, name and URL.
 */
package com.evravia.language.model

data class LanguageData(
    val data: List<LanguageItemData>?
) {
    data class LanguageItemData(
        val code: String?,
        val name: String?,
        val url: String?
    )
}
