/*
 * One offline_interpret row keyed by id. OfflineInterpretDao updates its progress, status and md5
 * in place.
 */
package com.evravia.offline.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "offline_interpret")
data class OfflineInterpretEntity(
    @PrimaryKey
    val id: String,
    val name: String,
    val md5: String,
    val time: Long,
    val cover: String,
    val progress: Int,
    val status: Int
)
