package com.evravia.chat.bean

/**
 * 音频播放时间载荷
 */
data class AudioTimePayload(
    val type: String, // 消息类型
    val progress: Int = 0, // 播放进度
    val currentPosition: Int = -1, // 当前播放位置
    val totalDuration: Int = -1, // 音频总时长
)
