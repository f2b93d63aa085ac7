/*
 * Builds Coil requests for Markdown images from the given loader's defaults, with the drawable's
 * destination as the data, and disposes of any request Markwon cancels.
 */
package com.evravia.chat.adapter

import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.coil.CoilImagesPlugin

/**
 * 自定义 CoilStore：使用传入 ImageLoader 的默认配置加载图片
 */
class ChatTourCoilStore(
    private val adapter: ChatTourAdapter,
    private val loader: ImageLoader
) : CoilImagesPlugin.CoilStore {

    /**
     * 创建图片请求
     */
    override fun load(drawable: AsyncDrawable): ImageRequest {
        return ImageRequest.Builder(adapter.context)
            .defaults(loader.defaults) // 继承全局 ImageLoader 的默认配置
            .data(drawable.destination)
            .crossfade(true) // 开启渐显动画
            .listener(CoilImageListener())
            .build()
    }

    /**
     * 取消请求时的清理逻辑
     */
    override fun cancel(disposable: Disposable) {
        disposable.dispose()
    }
}
