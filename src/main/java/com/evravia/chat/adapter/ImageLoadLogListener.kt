/*
 * A Coil request listener that logs only failed image loads, with the error result, under the
 * ImageLoadError tag; start, success and cancel callbacks do nothing.
 */
package com.evravia.chat.adapter

import android.util.Log
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class ImageLoadLogListener : ImageRequest.Listener {

    override fun onError(request: ImageRequest, result: ErrorResult) {
        Log.e("ImageLoadError", "Failed to load image: $result")
    }

    override fun onStart(request: ImageRequest) {
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
    }

    override fun onCancel(request: ImageRequest) {
    }
}
