package com.ai.utils.db

/**
 * Both input and result may be null.
 */
interface Mapper<I, O> {
    fun map(input: I?): O?
}
