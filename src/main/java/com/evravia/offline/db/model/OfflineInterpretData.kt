/*
 * Offline interpretation record in which only progress and status can change.
 */
package com.evravia.offline.db.model

data class OfflineInterpretData (
    val id: String,
    val md5: String,
    val name: String,
    val time: Long,
    val cover: String,
    var progress: Int,
    var status: Int
)
