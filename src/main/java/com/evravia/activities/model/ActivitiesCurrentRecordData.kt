package com.evravia.activities.model

/**
 * Holds one optional activity record item, reusing the type nested in ActivitiesRecordData.
 */
data class ActivitiesCurrentRecordData(
    val data: ActivitiesRecordData.ActivitiesRecordItemData?
)
