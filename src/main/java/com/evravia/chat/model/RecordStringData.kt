/*
 * Holds an optional Response whose Result is a nullable string.
 */
package com.evravia.chat.model

/**
 * describe：录音String返回数据
 */
data class RecordStringData(val Response: RecordStringItemData?) {
    data class RecordStringItemData(val Result: String?)
}
