/*
 * Converts an OfflineInterpretData back into an OfflineInterpretEntity by copying all seven fields
 * by name, unchanged. It mirrors OfflineInterpretEntityToModel, so both mappers must list the same
 * fields.
 */
package com.evravia.offline.db.mapper

import com.ai.utils.db.Mapper
import com.evravia.offline.db.entity.OfflineInterpretEntity
import com.evravia.offline.db.model.OfflineInterpretData

class OfflineInterpretModelToEntity : Mapper<OfflineInterpretData, OfflineInterpretEntity> {
    override fun map(input: OfflineInterpretData): OfflineInterpretEntity {
        return OfflineInterpretEntity(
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
