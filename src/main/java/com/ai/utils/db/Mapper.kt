package com.ai.utils.db

/**
 * Input and result are as nullable as the type arguments make them.
 */
interface Mapper<I, O> {
    fun map(input: I): O
}
