/*
 * Stores a flow's String response, parsed as T, in the shared Ref holder unless the text first
 * parses as an error payload that ErrorCodeHelper flags.
 */
package com.ai.utils.viewmodel

import com.ai.utils.ext.moshiToBean
import com.ai.utils.net.model.BaseErrorData
import com.ai.utils.net.status.ErrorCodeHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * @Description: 实现请求url，且返回结果为String 转 泛型bean ，的请求处理
 */
class UrlResultCollector<T>(
    private val classOfT:Class<T>,
    private val result: Ref.ObjectRef<T>
) :FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        val errorData = value?.moshiToBean(BaseErrorData::class.java)
        if (!ErrorCodeHelper.checkError(errorData)){
            // When an error is flagged, result.element is left unchanged.
            result.element = value?.moshiToBean(classOfT)
        }
    }

}
