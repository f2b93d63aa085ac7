package com.evravia.map.util

/**
 * Picks which kind of point the map shows.
 */
enum class MapShowingType {
    BUILDING, //游览导航
    WC, //找厕所
    RESCUE //找急救
}
