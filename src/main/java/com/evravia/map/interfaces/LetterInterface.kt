package com.evravia.map.interfaces

/**
 * An entry of a letter-indexed list; popularity values may be absent.
 */
interface LetterInterface {

    val popularity: Int?
    val popular: Boolean?
    val englishName: String?
}
