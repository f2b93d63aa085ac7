package com.evravia.ai.login.adapter

/**
 * A letter header row of CountryCodeLetterAdapter; englishName holds the text the header shows
 * (a letter, "#" or the header of the commonly used entries).
 */
data class LetterEntity(val englishName: String?)
