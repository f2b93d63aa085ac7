/*
 * Holds mutable, unvalidated state for a recognition result screen: the selected tab index
 * starting at 0, the result data, and a task-id flag starting true.
 */
package com.evravia.cameraview.viewmodel

import android.app.Application

import com.ai.utils.viewmodel.RepositoryViewModel
import com.evravia.cameraview.model.RelicBodyRecognizeData

class CameraCulturalResultViewModel(app: Application) : RepositoryViewModel(app) {

    // 选中的页签
    var select = 0

    // 识别结果数据
    var data: RelicBodyRecognizeData? = null

    // 需要上报taskId
    var needTaskId: Boolean = true

    var json :String? = null
    var museumId :String? = null
}
