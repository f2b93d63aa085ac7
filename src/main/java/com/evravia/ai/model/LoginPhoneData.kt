/*
 * Nested immutable holders for a phone login result: one optional item carrying two tokens and an
 * optional user whose info holds a photo-credit string.
 */
package com.evravia.ai.model

data class LoginPhoneData(
    val data: LoginPhoneItemData?
){
    data class LoginPhoneItemData(
        val token: String?,
        val rongCloudToken: String?,
        val user: LoginPhoneUserData?
    ){
        data class LoginPhoneUserData(
            val avatar: String?,
            val createdAt: String?,
            val id: Long = 0L,
            val mobile: String?,
            val countryCode: String?,
            val nick: String?,
            val updatedAt: String?,
            val info: UserInfo?
        ){
            data class UserInfo(
                val photoCredits: String?
            )
        }
    }
}
