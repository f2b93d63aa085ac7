/*
 * Wraps an optional payload that carries only a task id string.
 */
package com.evravia.map.model

// 拍照成功后，用图片生成AI摄影
data class PhotoGenerateData(val data: PhotoGenerateItemData?) {

    data class PhotoGenerateItemData(val taskId: String?) // 任务id

}
