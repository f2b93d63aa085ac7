/*
 * Turns IndexSearchHistoryData into an IndexSearchHistoryEntity by copying name and time; id stays
 * 0 so Room assigns it on insert.
 */
package com.evravia.ai.db.mapper

import com.ai.utils.db.Mapper
import com.evravia.ai.db.entity.IndexSearchHistoryEntity
import com.evravia.ai.db.model.IndexSearchHistoryData

class IndexSearchHistoryModelToEntity: Mapper<IndexSearchHistoryData, IndexSearchHistoryEntity> {
    override fun map(input: IndexSearchHistoryData): IndexSearchHistoryEntity {
        return IndexSearchHistoryEntity(
            name = input.name, time = input.time
        )
    }
}
