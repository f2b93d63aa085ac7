/*
 * Pairs a key code with a resource id; strId defaults to zero.
 */
package com.evravia.rongcloud.model

data class RongCloudEmojiData(
    /**
     * 虚拟键值
     */
    var code: Int,
    /**
     * 资源id
     */
    var resId: Int,
    var strId: Int = 0,
)
