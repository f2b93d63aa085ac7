package com.ai.utils.net.model

/**
 * One item of a streamed answer: a parsed chunk, a stream the server ended as failed, or an
 * error thrown while reading.
 */
sealed class BaseResponse<out T> {
    data class SuccessStream<T>(val data: T) : BaseResponse<T>()
    object FailureStream : BaseResponse<Nothing>()
    data class Error(val throwable: Throwable) : BaseResponse<Nothing>()
}
