/*
 * Copies name and time from SearchHistoryData into a new SearchHistoryEntity whose id is left at 0
 * for Room.
 */
package com.evravia.ai.db.mapper

import com.ai.utils.db.Mapper
import com.evravia.ai.db.entity.SearchHistoryEntity
import com.evravia.ai.db.model.SearchHistoryData

class SearchHistoryModelToEntity: Mapper<SearchHistoryData, SearchHistoryEntity> {
    override fun map(input: SearchHistoryData): SearchHistoryEntity {
        return SearchHistoryEntity(
            name = input.name, time = input.time
        )
    }
}
