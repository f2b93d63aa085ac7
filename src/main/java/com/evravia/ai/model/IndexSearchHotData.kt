package com.evravia.ai.model

// 热门搜索
data class IndexSearchHotData(
    val data: List<String>?
)
