/*
 * Nested data classes hold a trip planning form: a title, confirm button text, destination and
 * day-count inputs, and option lists for preferences, budget levels and strength levels; every
 * field is nullable, so any part may be absent.
 */
package com.evravia.chat.model

/**
 * 旅行计划数据模型
 */
data class TripPlanningData(
    val data: TripPlanningItemData?
) {
    /**
     * Carries the form's whole content, nested under the outer class's single data field.
     */
    data class TripPlanningItemData(
        val title: String?,
        val confirmButtonText: String?,
        val destination: TripPlanningDestinationData?,
        val numOfDays: TripPlanningDayData?,
        val preferences: List<TripPlanningPreferencesData>?,
        val budgetLevels: List<TripPlanningBudgetData>?,
        val strengthLevels: List<TripPlanningStrengthData>?
    ) {
        /**
         * Represents a destination option for trip planning.
         * Contains information about the destination name and placeholder text.
         */
        data class TripPlanningDestinationData(
            val name: String?,
            val placeholder: String?
        )

        /**
         * Day-count input, with the same name-and-placeholder shape as the destination input.
         */
        data class TripPlanningDayData(
            val name: String?,
            val placeholder: String?
        )

        /**
         * A preference option: a key, a name and an image URL.
         */
        data class TripPlanningPreferencesData(
            val key: String?,
            val name: String?,
            val imageUrl: String?
        )

        data class TripPlanningStrengthData(
            val key: String?,
            val name: String?
        )

        /**
         * Budget options share the key-and-name shape of the strength options above.
         */
        data class TripPlanningBudgetData(
            val key: String?,
            val name: String?
        )
    }
}
