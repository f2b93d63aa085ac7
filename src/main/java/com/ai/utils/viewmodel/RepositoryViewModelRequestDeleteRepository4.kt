/*
 * Parses value as an error body first. Only when ErrorCodeHelper reports no error is value parsed
 * again as classOfT and stored in result. Nothing is emitted.
 */
package com.ai.utils.viewmodel

import com.ai.utils.ext.moshiToBean
import com.ai.utils.net.model.BaseErrorData
import com.ai.utils.net.status.ErrorCodeHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String?>.requestDeleteRepositoryEmit(
    classOfT: Class<*>,
    result: Ref.ObjectRef<Any?>,
    value: String?
){
    val errorData = value?.moshiToBean(BaseErrorData::class.java)
    val isError = ErrorCodeHelper.checkError(errorData)
    if (!isError) {
        result.element = value?.moshiToBean(classOfT)
    }
}
