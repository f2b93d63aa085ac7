/*
 * Converts an OfflineInterpretEntity into an OfflineInterpretData by copying all seven fields by
 * name, unchanged. OfflineInterpretModelToEntity does the reverse copy, so a field added to one
 * class must be added to both mappers.
 */
package com.evravia.offline.db.mapper

import com.ai.utils.db.Mapper
import com.evravia.offline.db.entity.OfflineInterpretEntity
import com.evravia.offline.db.model.OfflineInterpretData

class OfflineInterpretEntityToModel : Mapper<OfflineInterpretEntity, OfflineInterpretData> {
    override fun map(input: OfflineInterpretEntity): OfflineInterpretData {
        return OfflineInterpretData(
            id = input.id,
            md5 = input.md5,
            name = input.name,
            time = input.time,
            cover = input.cover,
            progress = input.progress,
            status = input.status
        )
    }
}
