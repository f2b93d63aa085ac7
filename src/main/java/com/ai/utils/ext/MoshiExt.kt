/*
 * Shared Moshi instance and helpers that convert between JSON text and objects. Every helper wraps
 * its call in runCatching, so null covers both a failed conversion and a JSON null.
 */
package com.ai.utils.ext

import com.ai.utils.adapter.CalendarJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Model classes without a generated adapter (@JsonClass) are read and written by reflection.
 */
val moshi: Moshi = Moshi.Builder()
    .add(CalendarJsonAdapter())
    .addLast(KotlinJsonAdapterFactory())
    .build()

/**
 * Any exception from building the adapter or from parsing, such as malformed JSON or a missing
 * non-null field, becomes null.
 */
fun <T> String.moshiToBean(classOfT: Class<T>): T? =
    runCatching { moshi.adapter(classOfT).fromJson(this) }.getOrNull()

@JvmName("moshiToBeanOf")
fun <T> moshiToBean(json: String, classOfT: Class<T>): T? = json.moshiToBean(classOfT)

/**
 * The reified T supplies the Class, so callers write moshiToBean<Foo>(json).
 */
inline fun <reified T> moshiToBean(json: String): T? = json.moshiToBean(T::class.java)

fun <T> String.moshiToList(classOfT: Class<T>): List<T>? = runCatching {
    // The parameterized List<classOfT> type makes each element parse as classOfT rather than as a
    // generic map.
    moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, classOfT)).fromJson(this)
}.getOrNull()

/**
 * Requesting the Object adapter makes Moshi choose a writer by the value's runtime class.
 */
fun Any.moshiToJson(): String? =
    runCatching { moshi.adapter(Any::class.java).toJson(this) }.getOrNull()

/**
 * Parses a response body into classOfT; null when the text is not JSON of that shape.
 */
fun <T> String.toJson(classOfT: Class<T>): T? = moshiToBean(classOfT)
