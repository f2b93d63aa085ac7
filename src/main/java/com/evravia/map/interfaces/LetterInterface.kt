package com.evravia.map.interfaces

/**
 * Popularity values may be absent; the English name is always non-null.
 */
interface LetterInterface {

    fun getPopularity(): Int?
    fun getPopular(): Boolean?
    fun getEnglishName(): String
}
