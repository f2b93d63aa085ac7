/*
 * Works as a function that resolves an ApiService from the component's Koin scope, using the
 * optional qualifier and parameter supplier.
 */
package com.ai.utils.viewmodel

import android.content.ComponentCallbacks
import com.ai.utils.net.remote.ApiService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * @Description: 从 Koin 作用域中获取 ApiService 实例
 */
class ApiServiceFactory (
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (()-> ParametersHolder)?
) : ()-> ApiService {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ApiService {
        // No instance is cached here, so each invoke asks the scope again.
        return callbacks.getKoinScope().get(qualifier = qualifier, parameters = function)
    }
}
