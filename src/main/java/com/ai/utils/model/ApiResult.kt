/*
 * Holds a call outcome: Success carrying its data, or Error carrying a Throwable.
 */
package com.ai.utils.model

sealed class ApiResult<out T : Any?> {
    data class Success<T>(val data: T) : ApiResult<T>()
    data class Error(val throwable: Throwable) : ApiResult<Nothing>()
}
