/*
 * Wraps another owner producer and forwards every invoke to it through interface delegation.
 */
package com.evravia.ai.main.fragment

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> by ownerProducer
