/*
 * Sorts record items by ascending distance; each compared element must be an
 * IncludeViewData.IncludeViewItemData, or the cast throws ClassCastException.
 */
package com.evravia.map

import com.evravia.map.model.IncludeViewData
import java.util.Comparator
import kotlin.comparisons.compareValues

/**
 * Orders record items by distance.
 */
class MapDistanceComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // compareValues ranks a null distance before any non-null one.
        return compareValues(
            (o1 as IncludeViewData.IncludeViewItemData).distance,
            (o2 as IncludeViewData.IncludeViewItemData).distance
        )
    }
}
