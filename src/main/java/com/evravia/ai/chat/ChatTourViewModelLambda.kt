/*
 * Each invocation gathers the activity's store, creation extras and Koin scope before resolving,
 * and passes the optional qualifier and parameters through unchanged.
 */
package com.evravia.ai.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import com.ai.utils.download.DownLoadFileViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel
import androidx.lifecycle.viewmodel.CreationExtras

// Resolves the DownLoadFileViewModel through the activity's Koin scope
class ChatTourViewModelLambda(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier? = null,
    private val extrasProducer: (() -> CreationExtras?)? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val store: ViewModelStore = activity.viewModelStore
        // Extras from the producer take priority; when the producer is absent or returns null, the
        // activity's default extras are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val koinScope = activity.getKoinScope()
        // The store passed here holds the view model, so its lifetime follows the activity's store
        // rather than this object.
        return resolveViewModel(
            DownLoadFileViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = parameters
        )
    }
}
