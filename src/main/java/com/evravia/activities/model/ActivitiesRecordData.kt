package com.evravia.activities.model

/**
 * Holds an optional list of activity record items whose fields are all nullable, so callers must
 * handle missing values, including the integer clickState.
 */
data class ActivitiesRecordData(
    val data: List<ActivitiesRecordItemData>?
){
    data class ActivitiesRecordItemData(
        val activityId: String?,
        val name: String?,
        val date: String?,
        val dateDesc: String?,
        val rewardId: String?,
        val tag: String?,
        val image: String?,
        val btnText: String?,
        val clickState: Int?
    )
}
