/*
 * Converts hotel search data into a Room row by copying all four fields by name; the new row keeps
 * id 0 until it is inserted.
 */
package com.evravia.ai.db.mapper

import com.ai.utils.db.Mapper
import com.evravia.ai.db.entity.HotelSearchHistoryEntity
import com.evravia.ai.db.model.HotelSearchHistoryData

class HotelSearchHistoryModelToEntity : Mapper<HotelSearchHistoryData, HotelSearchHistoryEntity> {
    override fun map(input: HotelSearchHistoryData): HotelSearchHistoryEntity {
        return HotelSearchHistoryEntity(
            name = input.name,
            time = input.time,
            longitude = input.longitude,
            latitude = input.latitude
        )
    }
}
