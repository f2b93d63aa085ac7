/*
 * Routes a string key to a screen, either by starting an activity directly from the given Activity
 * or through JumpActivity helpers, and logs an analytics point first for some keys. Keys that open
 * a chat, plus the customer service key, go through getAgentId and jump only inside its callback.
 * On MainActivity with no stored agent id, that callback waits for requestAgentId, so the jump can
 * happen later than the call.
 */
package com.evravia.ai.main.global

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ai.utils.db.MMKVUtil
import com.evravia.ai.hotel.HotelBookingActivity
import com.evravia.ai.main.MainActivity
import com.evravia.ai.me.MsgActivity
import com.evravia.ai.museum.MuseumActivity
import com.evravia.middleware.IBuryingPointUtilFacade
import com.evravia.middleware.IWeChatUtilFacade
import com.evravia.middleware.JumpActivity

object JumpAction {

    /**
     * Maps a string key to a screen. A null context, null key or unknown key does nothing. value
     * and url carry the target for the map, web and lottery keys. entry is read only by
     * "subscribe".
     */
    fun jumpAction(context: Activity?, key: String?, value: String?, url: String? = null, entry: String? = null): Unit = with(context) {
        // with(context) makes this the nullable Activity, and the early return lets the branches
        // below use it as non-null for startActivity and getAgentId.
        if (this == null || key == null) {
            return
        }
        when (key) {
            "aiPhoto", "ai_show" ->{
                IBuryingPointUtilFacade.initPoint("CITY_AI_SHOW")
                JumpActivity.jumpAiShowActivity()
            }
            "cultural_relics" -> { // AI文物
                IBuryingPointUtilFacade.initPoint("CITY_ARTIFACT_CLICK")
                // The chat opens only when getAgentId invokes the listener, with whatever id it
                // resolved, which may be null.
                getAgentId(this){
                    JumpActivity.jumpChatActivity(it, key)
                }
            }
            "trip" -> { // 行程规划
                IBuryingPointUtilFacade.initPoint("CITY_TRIPPLAN_CLICK")
                getAgentId(this){
                    JumpActivity.jumpChatActivity(it, "showPlane")
                }
            }
            "wwsb" ->{
                IBuryingPointUtilFacade.initPoint("CITY_ARTIFACT_CLICK")
                getAgentId(this){
                    JumpActivity.jumpChatActivity(it, "cultural_relics")
                }
            }
            "TGGMuseumDetailsVC" -> { //博物馆详情
                JumpActivity.jumpMapActivity(value, isMuseum = true)
            }
            "TGGHomeMapOutdoorController" -> { //户外地图
                JumpActivity.jumpMapActivity(value)
            }
            "TGGMineCustomerServiceController" ->{ //在线客服
                // The id given to the callback is unused; the callback only delays openChat, and a
                // missing contact id becomes an empty string.
                getAgentId(this){
                    IWeChatUtilFacade.openChat(this, MMKVUtil.getContactId()?:"")
                }
            }
            "subscribe" ->{//自动续费
                // A null or empty entry uses the overload without an entry argument.
                if (entry.isNullOrEmpty()) {
                    JumpActivity.jumpAutoRenewActivity()
                } else {
                    JumpActivity.jumpAutoRenewActivity(entry)
                }
            }
            "social" ->{ //我的消息
                startActivity(Intent(this, MsgActivity::class.java))
            }
            "museum" ->{//博物馆
                startActivity(Intent(this, MuseumActivity::class.java))
            }
            "hotel" ->{//酒店预定
                startActivity(Intent(this, HotelBookingActivity::class.java))
            }
            "groupchat_cn" ->{ //国内群聊
                JumpActivity.jumpSelectRongCloudGroupActivity(foreign = false)
            }
            "lottery" ->{ //抽奖
                JumpActivity.jumpActivitiesActivity(url)
            }
            "groupchat_overseas" -> { //群聊-海外
                JumpActivity.jumpSelectRongCloudGroupActivity(foreign = true)
            }
            "h5" -> {
                JumpActivity.jumpActivitiesActivity(value)
            }
            "web" -> { //web内容
                JumpActivity.jumpWebActivity("", value)
            }
            else -> {
                return
            }
        }
    }

    /**
     * 获取agentId
     */
    private fun getAgentId(context: Context, listener: ((String?) -> Unit)? = null){
        // Only MainActivity can request an agent id; any other context gets the stored id or the
        // "1" fallback at once, with no request.
        if (context is MainActivity){
            if (MMKVUtil.getAgentId().isNullOrEmpty()){
                // 如果agentId为空，则请求agentId，请求成功后才进行下一次跳转
                context.requestAgentId{
                    listener?.invoke(it)
                }
            }else{
                listener?.invoke(MMKVUtil.getAgentId())
                // With a stored id, the listener runs first with it, then a request with no
                // callback still runs.
                context.requestAgentId()
            }
        }else{
            listener?.invoke(if (MMKVUtil.getAgentId().isNullOrEmpty()) "1" else MMKVUtil.getAgentId())
        }
    }

}
