package com.evravia.map.model

//  任务中图片
data class PhotoTaskData(val data: List<AiPhotoData>?)
