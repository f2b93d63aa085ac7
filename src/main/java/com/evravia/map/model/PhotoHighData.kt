/*
 * Wraps one optional photo record.
 */
package com.evravia.map.model

// ai摄影高清图
data class PhotoHighData(val data: PhotoHighItemData?) {

    /**
     * All fields but hd are nullable and read-only; hd is mutable and defaults to false.
     */
    data class PhotoHighItemData(
        val id: String?,
        val taskId: String?,
        val state: String?,  // 状态
        val photoLow: String?,
        val photoHigh: String?,
        var hd: Boolean = false, // 是否高清图

        )

}
