/*
 * Wraps an optional payload of visit statistics, whose counts default to zero and whose optional
 * list holds per-site entries.
 */
package com.evravia.ai.model

data class ReviewFootSprintData(
    val data: ReviewFootSprintItemData?,
) {
    data class ReviewFootSprintItemData(
        val playTimeSummary: List<PlayTimeSummaryData>?,
        val surpassedUsers:String?,
        val totalPlayTime:Int = 0,
        val totalSites:Int = 0,
        val totalVisitedSites:Int = 0
    ){
        /**
         * Times stay as nullable strings here.
         */
        data class PlayTimeSummaryData(
            val arrivalTime:String?,
            val id:String?,
            val playTime:String?,
            val siteCode:String?,
            val siteName:String?
        )
    }
}
