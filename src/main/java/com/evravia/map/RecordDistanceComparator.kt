/*
 * Orders IncludeViewItemData by distance ascending, nearest first, through compareValues; an
 * argument of any other type throws ClassCastException.
 */
package com.evravia.map

import com.evravia.map.model.IncludeViewData

/**
 * 根据距离升序排序，最近的排序在前
 */
class RecordDistanceComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val o1Distance = (o1 as IncludeViewData.IncludeViewItemData).distance
        val o2Distance = (o2 as IncludeViewData.IncludeViewItemData).distance
        return compareValues(o1Distance, o2Distance)
    }
}
