/*
 * Resolves a DownLoadFileViewModel through Koin. The view model is held in the activity's
 * ViewModelStore and built in the activity's Koin scope, using the supplied extras or the
 * activity's defaults plus the optional qualifier and parameters. The store, scope and extras are
 * read at each invoke, not at construction.
 */
package com.evravia.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import com.ai.utils.download.DownLoadFileViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
class ViewModelProducer(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<DownLoadFileViewModel> {
    override fun invoke(): DownLoadFileViewModel = resolveViewModel(
        DownLoadFileViewModel::class,
        activity.viewModelStore,
        null,
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
        qualifier,
        activity.getKoinScope(),
        parameters
    )
}
