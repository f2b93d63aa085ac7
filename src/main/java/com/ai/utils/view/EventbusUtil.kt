/*
 * Posts app-wide notifications on the default EventBus as HashMaps, where the "type" key names the
 * event and the other keys carry its data. Subscribers receive a HashMap and branch on "type", so
 * these strings must match the receivers exactly. Nullable String arguments are replaced by ""
 * before posting, while the Any? message values are posted as given and may be null.
 */
package com.ai.utils.view

import org.greenrobot.eventbus.EventBus

object EventbusUtil {

    fun startFloatServiceInfo(url:String?, name:String?){
        //开启悬浮窗
        val mapOneInfo = hashMapOf<String, Any?>("type" to "start_float_service_info", "url" to (url ?: ""), "name" to (name?:""))
        EventBus.getDefault().post(mapOneInfo)
    }

    fun stopFloatServiceInfo(url:String?, name:String?){
        //停止悬浮窗
        val mapOneInfo = hashMapOf<String, Any?>("type" to "stop_float_service_info", "url" to (url ?: ""), "name" to (name?:""))
        EventBus.getDefault().post(mapOneInfo)
    }

    /**
     * EventBus matches on the runtime class HashMap, since generics are erased. The inferred value
     * type therefore does not affect which subscribers receive the map.
     */
    fun updatePayStatus(success: Boolean = false){
        //更新支付状态
        EventBus.getDefault().post(hashMapOf("type" to "update_pay_status", "success" to success))
    }
    fun updateFoot(){
        //更换脚印
        EventBus.getDefault().post(hashMapOf("type" to "update_foot"))
    }
    fun updatePhotoHighDefinition(){
        //更换照片高清版本
        EventBus.getDefault().post(hashMapOf("type" to "update_photo_high_definition"))
    }
    fun refreshCity(){
        EventBus.getDefault().post(hashMapOf("type" to "refresh_city"))
    }
    fun updateMapAiChatFreeCount(count: Int){
        EventBus.getDefault().post(hashMapOf("type" to "update_map_ai_chat_free_count", "count" to count))
    }
    fun showErrorCode(errorCode: String?, errorMsg: String?){
        EventBus.getDefault().post(hashMapOf("type" to "show_error_code", "code" to (errorCode ?: ""), "msg" to (errorMsg?:"")))
    }
    /**
     * The message is posted unchanged and may be null, unlike the string arguments in the other
     * methods.
     */
    fun receiveRongCloudMsg(message: Any?){
        EventBus.getDefault().post(hashMapOf("type" to "receive_rong_cloud_msg", "msg" to message))
    }
    /**
     * content defaults to "" and both flags default to false, so a call with only groupId still
     * fills every key.
     */
    fun updateRongCloudConversation(groupId: String?, content: String? = null, isCurrentChat: Boolean = false, isMentionedMe:Boolean = false){
        EventBus.getDefault().post(hashMapOf("type" to "update_rong_cloud_conversation", "groupId" to (groupId ?: ""), "content" to (content ?: ""),"isMentionedMe" to isMentionedMe, "isCurrentChat" to isCurrentChat))
    }
    fun receiveRongCloudRevokeMsg(message: Any?){
        EventBus.getDefault().post(hashMapOf("type" to "receive_rong_cloud_revoke_msg", "msg" to message))
    }
    fun updateRongCloudRevokeConversation(groupId: String?){
        EventBus.getDefault().post(hashMapOf("type" to "update_rong_cloud_revoke_conversation", "groupId" to (groupId ?: "")))
    }
    fun updateOfflineDownload(id: String, progress: Int, status: Int) {
        EventBus.getDefault().post(hashMapOf("type" to "update_offline_download", "id" to id, "progress" to progress, "status" to status))
    }

    fun updateWeChatLoginCode(code: String) {
        EventBus.getDefault().post(hashMapOf("type" to "update_we_chat_login_code", "code" to code))
    }
    fun finishH5() {
        EventBus.getDefault().post(hashMapOf("type" to "close_h5"))
    }

    fun renewH5() {
        EventBus.getDefault().post(hashMapOf("type" to "renew_h5"))
    }
}
