package com.ai.utils.net.encryption

/**
 * ai 调用 common utils data 加密辅助工具类
 */
object EncryptionHelper {
    /**
     * url get 参数连接符。
     */
    private const val CONNECT_MARK = "?"

    /**
     * get api 拼接
     */
    fun getApiCommon(
        params: String?,
        needMark: Boolean = true,
    ): String {
        // needMark chooses "?" or "&" as the prefix; null or empty params give "", otherwise one
        // leading "&" is dropped, e.g. "&a=1" becomes "?a=1".
        if (!params.isNullOrEmpty()) {
            return (if (needMark) CONNECT_MARK else "&") + (if (params.startsWith("&")) params.substring(1) else params)
        }
        return ""
    }
}
