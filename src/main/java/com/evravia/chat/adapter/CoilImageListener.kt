/*
 * Coil request listener that ignores start, success and cancel events and logs only failures, with
 * the ErrorResult, under the ImageLoadError tag.
 */
package com.evravia.chat.adapter

import android.util.Log
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class CoilImageListener : ImageRequest.Listener {
    override fun onStart(request: ImageRequest) {}

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {}

    override fun onError(request: ImageRequest, result: ErrorResult) {
        Log.e("ImageLoadError", "Failed to load image: $result")
    }

    override fun onCancel(request: ImageRequest) {}
}
