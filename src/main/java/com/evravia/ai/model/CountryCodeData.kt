/*
 * Wraps a nullable list of country entries, each Serializable and implementing LetterInterface
 * through englishName, popularity and popular.
 */
package com.evravia.ai.model

import com.evravia.map.interfaces.LetterInterface
import java.io.Serializable

data class CountryCodeData(
    val data: List<CountryCodeItemData>?
) {
    data class CountryCodeItemData(
        val name: String?,
        override val englishName: String?,
        val code: String?,
        override val popularity: Int = 0,
        val indexName: String?,
        override var popular: Boolean? = false
    ) : LetterInterface, Serializable
}
