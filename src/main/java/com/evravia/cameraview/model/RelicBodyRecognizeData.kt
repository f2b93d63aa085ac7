/*
 * Holds a parsed recognition result: a task id, an image URL, a position, the original image size,
 * and boxes given as x, y, w, h with a cls string. Every field is nullable.
 */
package com.evravia.cameraview.model

import java.io.Serializable

data class RelicBodyRecognizeData(
    val data: RelicBodyRecognizeItemData?
) {
    data class RelicBodyRecognizeItemData(
        val task_id: String?,
        val img_url: String?,
        val position: String?,
        val orig_shape: RelicBodyRecognizeOrigData?,
        val boxes: List<RelicBodyRecognizeBoxData>?
    ) {
        data class RelicBodyRecognizeOrigData(
            val width: Float?,
            val height: Float?
        )

        /**
         * Only the box type is Serializable, so boxes can go through Java serialization alone.
         */
        data class RelicBodyRecognizeBoxData(
            val x: Float?,
            val y: Float?,
            val w: Float?,
            val h: Float?,
            val cls: String?
        ) : Serializable
    }
}
