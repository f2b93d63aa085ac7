/*
 * Nested immutable data classes model a theme's details as a four-level tree: the wrapper holds
 * one optional item, the item holds theme fields and tours, each tour holds sub-lists, and each
 * sub-list holds positions. Every property is nullable with no default, so each level needs a null
 * check before reading its children.
 */
package com.evravia.ai.model

data class HomeThemeInfoData(
    val data: HomeThemeInfoItemData?
) {
    data class HomeThemeInfoItemData(
        val id: String?,
        val name: String?,
        val roadMap: String?,
        val introduceVideo: String?,
        val evaluation: String?,
        val avatar: String?,
        val themeTourModels: List<ThemeTourData>?
    ) {
        data class ThemeTourData(
            val id: String?,
            val title: String?,
            val description: String?,
            val thumbnail: String?,
            val themeTourSubModels: List<ThemeTourListData>?
        ) {
            data class ThemeTourListData(
                val id: String?,
                val title: String?,
                val themeTourPositions: List<ThemeTourListItemData>?
            ) {
                /**
                 * Shares the detailId and detailName property names with
                 * HomeThemeMapPointItemData.
                 */
                data class ThemeTourListItemData(
                    val id: String?,
                    val type: String?,
                    val detailName: String?,
                    val detailId: String?,
                    val foreign: Boolean?,
                )
            }
        }
    }
}
