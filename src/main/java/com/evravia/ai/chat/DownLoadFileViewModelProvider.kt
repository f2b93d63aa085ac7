/*
 * Resolves a DownLoadFileViewModel through Koin each time it is invoked. The view model is tied to
 * the activity's ViewModelStore and Koin scope. The optional qualifier and parameters are passed
 * unchanged to resolveViewModel.
 */
package com.evravia.ai.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.ai.utils.download.DownLoadFileViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

class DownLoadFileViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DownLoadFileViewModel {
    override fun invoke(): DownLoadFileViewModel {
        val viewModelStore = activity.viewModelStore
        // Extras from the caller's producer take precedence; without a producer, the activity's
        // default creation extras are used.
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        return resolveViewModel(
            DownLoadFileViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = activity.getKoinScope(),
            parameters = parameters
        )
    }
}
