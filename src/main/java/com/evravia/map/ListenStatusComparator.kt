/*
 * Ranks IncludeViewItemData with listenStatus 1 first; the swapped operands make false-before-true
 * ordering return -1 when only the first argument has it.
 */
package com.evravia.map

import com.evravia.map.model.IncludeViewData

/**
 * listenStatus为1的排到前面
 */
class ListenStatusComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val o1Listen = (o2 as IncludeViewData.IncludeViewItemData).listenStatus == 1
        val o2Listen = (o1 as IncludeViewData.IncludeViewItemData).listenStatus == 1
        return o1Listen.compareTo(o2Listen)
    }
}
