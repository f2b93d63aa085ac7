/*
 * Holds an optional payload whose only field is a nullable id.
 */
package com.evravia.chat.model

/**
 * describe：报告返回数据
 */
data class ReportData(val data: ReportItemData?) {
    data class ReportItemData(val id: String?)
}
