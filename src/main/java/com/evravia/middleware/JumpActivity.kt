/*
 * Opens the app's screens through path-based routing. Each method builds a route card for a fixed
 * path, attaches only the arguments it was given under fixed extra keys, and starts the screen.
 * Most methods start the screen straight from the card. The few that need a result first resolve
 * the route to its concrete activity class and hand a plain Intent to an ActivityResultLauncher.
 * No state is kept between calls. The extra keys written here must match the keys the target
 * screens read, so renaming a key on one side alone breaks the hand-off.
 */
package com.evravia.middleware

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.evravia.middleware.model.MapDetailData
import com.evravia.middleware.model.ProductDetailData
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Stateless singleton with no setup of its own, but every method goes through
 * ARouter.getInstance(), so the router must already be initialised.
 */
object JumpActivity {

    /**
     * 启动 APP 首页
     */
    fun jumpMainActivity() {
        // NEW_TASK together with CLEAR_TASK finishes every activity in the existing task before
        // the home screen starts, so pressing back cannot return to the screen that called this.
        ARouter.getInstance().build("/app/mainActivity")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
    }

    /**
     * 启动 APP 首页
     */
    fun jumpPushMainActivity(type: String?, value: String?) {
        // Does the same task reset as jumpMainActivity, plus the push extras. A null argument
        // leaves its key out entirely instead of storing a null value.
        val card = ARouter.getInstance().build("/app/mainActivity")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (type != null) {
            card.withString("push_type", type)
        }
        if (value != null) {
            card.withString("push_value", value)
        }
        card.navigation()
    }

    /**
     * 启动 登录页
     */
    fun jumpLoginActivity() {
        // Only NEW_TASK is set, so unlike the home route the existing back stack is not cleared
        // and login opens on top of it.
        ARouter.getInstance().build("/login/loginActivity")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation()
    }

    /**
     * 启动 切换语言页面
     */
    fun jumpLanguageActivity() {
        ARouter.getInstance().build("/language/languageActivity").navigation()
    }

    /**
     * 启动 wv 页面
     */
    fun jumpWebActivity(title: String?, url: String?) {
        // Title and url are each optional, and a null one is simply not sent.
        val card = ARouter.getInstance().build("/app/WebActivity")
        if (title != null) {
            card.withString("title", title)
        }
        if (url != null) {
            card.withString("url", url)
        }
        card.navigation()
    }

    /**
     * 去我的订单
     */
    fun jumpMyOrderActivity() {
        ARouter.getInstance().build("/app/myOrderActivity").navigation()
    }

    /**
     * 去我的卡
     */
    fun jumpMyCardActivity() {
        ARouter.getInstance().build("/app/myCardActivity").navigation()
    }

    /**
     * 去订单结算页
     */
    fun jumpOrderConfirmActivity(
        data: ProductDetailData.ProductDetailItemData.ProductSku?,
        orderId: String?,
        attractionId: String?
    ) {
        // The SKU goes as a Serializable under "data". The two string keys use different styles,
        // "order_id" and "attractionId", and the receiving screen must read them exactly as
        // spelled.
        val card = ARouter.getInstance().build("/pay/OrderConfirmActivity")
        if (data != null) {
            card.withSerializable("data", data)
        }
        if (orderId != null) {
            card.withString("order_id", orderId)
        }
        if (attractionId != null) {
            card.withString("attractionId", attractionId)
        }
        card.navigation()
    }

    /**
     * 跳转景区首页
     */
    fun jumpLandscapeActivity(id: String? = null) {
        // With the default null id the screen opens with no "id" extra at all.
        val card = ARouter.getInstance().build("/app/landscapeActivity")
        if (id != null) {
            card.withString("id", id)
        }
        card.navigation()
    }

    /**
     * 去 ai视频介绍
     */
    fun jumpVideoActivity(video: String?, videoTagId:String?=null ,image: String?=null) {
        // Only video is expected from every caller; videoTagId and image default to null and are
        // then left out.
        val card = ARouter.getInstance().build("/map/MapVideoActivity")
        if (video != null) {
            card.withString("video", video)
        }
        if (videoTagId != null) {
            card.withString("videoTagId", videoTagId)
        }
        if (image != null) {
            card.withString("image", image)
        }
        card.navigation()
    }

    /**
     * 去 续卡页
     */
    fun jumpAutoRenewActivity(entry: String = "other") {
        // CLEAR_TOP with SINGLE_TOP reuses a renewal screen already in the stack: activities above
        // it are finished and it receives the new intent instead of a second instance being
        // created.
        val card = ARouter.getInstance().build("/pay/autoRenewActivity")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // entry is always sent; a caller that passes nothing sends "other".
        card.withString("entry", entry)
        card.navigation()
    }

    // id 为 "-1" 时改去续卡页
    fun jumpOrderGiftOneMoreActivity(id: String?, attractionId: String? = null, entry: String = "other") {
        // Example: id "-1", attractionId "9", entry "card" opens the renewal screen with entry
        // "card". attractionId is not passed on in this case.
        if (id == "-1") {
            jumpAutoRenewActivity(entry)
            return
        }

        val card = ARouter.getInstance().build("/pay/oderGiftOneMoreActivity")
        if (id != null) {
            card.withString("id", id)
        }
        if (attractionId != null) {
            card.withString("attractionId", attractionId)
        }
        card.navigation()
    }

    fun jumpChatPasswordActivity(data: MapDetailData? = null) {
        // The map detail object travels as a Serializable under "data" and is omitted when null.
        val card = ARouter.getInstance().build("/app/chatPasswordActivity")
        if (data != null) {
            card.withSerializable("data", data)
        }
        card.navigation()
    }

    /**
     * AI对话
     */
    fun jumpChatActivity(
        agentId: String?,
        open: String? = null,//是否是检测语言弹框
        museumId: String? = null,
        museumJson: String? = null,
        museumParams: HashMap<String, Serializable>? = null,
        showBottomFunctionLayout: Boolean = true,
        historyMessageId: String? = null
    ) {
        val card = ARouter.getInstance().build("/chat/ChatActivity")
        // agentId is written even when null, so this key is always present, unlike the optional
        // arguments that follow.
        card.withString("agentId", agentId)
        if (open != null) {
            card.withString("open", open)
        }
        if (museumId != null) {
            card.withString("museumId", museumId)
        }
        if (museumJson != null) {
            card.withString("museumJson", museumJson)
        }
        if (museumParams != null) {
            card.withSerializable("museumParams", museumParams)
        }
        // Written on every call, and true when the caller gives no value.
        card.withBoolean("showBottomFunctionLayout", showBottomFunctionLayout)//是否显示底部语言切换协助三个功能
        if (historyMessageId != null) {
            card.withString("historyMessageId", historyMessageId)//跟对话记录点击到某个对话一致
        }
        card.navigation()
    }

    /**
     * AI对话页面中 地图跳转底部的外链
     */
    fun jumpChatLinkActivity(linkJsonString: String) {
        // An empty string makes this call do nothing; no route is built and no screen opens.
        if (linkJsonString.isNotEmpty()) {
            val card = ARouter.getInstance().build("/chat/ChatLinkActivity")
            card.withString("linkJsonString", linkJsonString)
            card.navigation()
        }
    }

    /**
     * 去百度地图
     */
    fun jumpMapActivity(attractionId: String? = null, siteId: String? = null, isMuseum: Boolean? = false) {
        // isMuseum is nullable, so only an explicit true takes the museum branch. Both null and
        // false go to the map screen.
        if (isMuseum == true){ //博物馆
            // The museum route receives only the attraction id. siteId is ignored and no page-view
            // point is recorded on this branch.
            val card = ARouter.getInstance().build("/map/MuseumDetailActivity")
            if (attractionId != null) {
                card.withString("attraction_id", attractionId)
            }
            card.navigation()
            return //博物馆只管跳转
        }
        // The scenic page-view point is recorded before navigating, even when attractionId is
        // null.
        IBuryingPointUtilFacade.initPoint("SCENIC_PAGE_VIEW",attractionId = attractionId)
        val card = ARouter.getInstance().build("/map/BaiduMapActivity")
        if (attractionId != null) {
            card.withString("attraction_id", attractionId)
        }
        if (siteId != null) {
            card.withString("site_id", siteId)
        }
        card.navigation()
    }

    /**
     * 去选择城市
     */
    fun jumpCityLocationActivity(
        context: Activity,
        launcher: ActivityResultLauncher<Intent>,
        needProvince: Boolean = true
    ) {
        val card = ARouter.getInstance().build("/map/CityLocationActivity")
        // completion looks up the target class registered for this path and fills
        // card.destination. Without it the destination is missing and the Intent below has no
        // component. Nothing here catches a failed lookup, so it reaches the caller.
        LogisticsCenter.completion(card)
        val intent = Intent(context, card.destination)
        // card.extras is the card's own Bundle. The flag is added to it, and the whole Bundle is
        // then copied into the Intent.
        val extras = card.extras
        extras.putBoolean("needProvince", needProvince)
        intent.putExtras(extras)
        // Starting through the caller's launcher lets the screen's result reach the callback
        // registered with that launcher.
        launcher.launch(intent)
    }

    /**
     * 去AI拍照识物-文化
     */
    fun jumpPhotoCulturalActivity(
        context: Activity,
        museumId: String?,
        taskId: String? = null,
        launcher: ActivityResultLauncher<Intent>? = null
    ) {
        // Without a launcher the screen starts through the router and no result comes back. With
        // one, the same extras go into a resolved Intent so the caller receives the result. Unlike
        // the refund methods, failures here are not caught.
        if (launcher == null) {
            val card = ARouter.getInstance().build("/cameraview/CameraCulturalActivity")
            // museumId and taskId are stored even when null, under the keys "museumId" and
            // "task_id".
            card.withString("museumId", museumId)
            card.withString("task_id", taskId)
            card.navigation()
        } else {
            val card = ARouter.getInstance().build("/cameraview/CameraCulturalActivity")
            card.withString("museumId", museumId)
            card.withString("task_id", taskId)
            LogisticsCenter.completion(card)
            val intent = Intent(context, card.destination)
            intent.putExtras(card.extras)
            launcher.launch(intent)
        }
    }

    /**
     * 去AI拍照识物-文化-结果页
     */
    fun jumpPhotoCulturalResultActivity(json: String?, museumId: String?, needTaskId: Boolean = true) {
        val card = ARouter.getInstance().build("/cameraview/CameraCulturalResultActivity")
        if (json != null) {
            card.withString("json", json)
        }
        // museumId is always written, null or not. needTaskId defaults to true.
        card.withString("museumId", museumId)
        card.withBoolean("needTaskId", needTaskId)
        card.navigation()
    }

    /**
     * 去 查看大图页面
     */
    fun jumpImageSinglePreviewActivity(photoPath: String?) {
        val card = ARouter.getInstance().build("/photopreview/ImageSinglePreviewActivity")
        if (photoPath != null) {
            card.withString("photoPath", photoPath)
        }
        card.navigation()
    }

    /**
     *  去城市群聊列表
     */
    fun jumpSelectRongCloudGroupActivity(cityId: String? = null, foreign: Boolean? = false) {
        val card = ARouter.getInstance().build("/rongcloud/RongCloudCityActivity")
        if (cityId != null) {
            card.withString("cityId", cityId)
        }
        // foreign defaults to false and is then sent; only an explicit null leaves the key out.
        if (foreign != null) {
            card.withBoolean("foreign", foreign)
        }
        card.navigation()
    }

    /**
     *  去 单个群聊
     */
    fun jumpRongCloudChatActivity(groupId: String?, sentTimeHistory: Long? = null, unreadMentionedMe: Boolean = false) {
        // A null or empty groupId returns before any route is built, so no chat screen opens.
        if (groupId.isNullOrEmpty()) return
        val card = ARouter.getInstance().build("/rongcloud/RongCloudChatActivity")
        card.withString("groupId", groupId)
        // The history timestamp is optional, but unreadMentionedMe below is always sent.
        if (sentTimeHistory != null) {
            card.withLong("sentTimeHistory", sentTimeHistory)
        }
        card.withBoolean("unreadMentionedMe", unreadMentionedMe)
        card.navigation()
    }

    fun jumpRongCloudConversationSearchActivity(groupId: String?, search: String?) {
        val card = ARouter.getInstance().build("/rongcloud/RongCloudConversationSearchActivity")
        if (groupId != null) {
            card.withString("groupId", groupId)
        }
        if (search != null) {
            // The search text travels under "search_text", not under the parameter's name.
            card.withString("search_text", search)
        }
        card.navigation()
    }

    /**
     *  AI制图
     */
    fun jumpAiShowMakingActivity(
        templateId: String? = null,//模版id
        ownership: String? = null,//景区\博物馆 ，museum:博物馆  否则都是景区
        ownerId: String? = null,//景区或者博物馆id
        attractionId: String? = null,//景区或者博物馆id,跟ownerId一样
        source: String? = null,//来源 :wyt_history 我的图片 search_result:AI搜索结果页跳转过来, from_camera : AI拍照识物跳转过来, template_list 制图模版中跳转, ai_copy_write 制文案
        fragment: String? = null,// AI制图跳转的四个栏目的标签：hot_template：热门模版 mall_template：饭店模版 story_copy：文案 story_text:故事改写
        title: String? = null,//文案， 故事改写的 原文本 或者结果页的标题显示，
        taskId: String? = null,//taskId,任务id ，用来解析回显图片
        list: ArrayList<Any>? = null,//可以回显的图片
        photoPosition: Int? = 0,// 默认0额 ，每一页的位置
        appId: String? = null// 跳转进入小程序的appId
    ) {
        // Every argument is optional and is sent only when non-null, so a call with no arguments
        // opens the screen with at most "photo_position".
        val card = ARouter.getInstance().build("/map/AiCameraActivity")
        if (templateId != null) {
            card.withString("templateId", templateId)
        }
        if (ownership != null) {
            card.withString("ownership", ownership)
        }
        if (ownerId != null) {
            card.withString("ownerId", ownerId)
        }
        if (attractionId != null) {
            card.withString("attractionId", attractionId)
        }
        if (source != null) {
            card.withString("source", source)
        }
        if (fragment != null) {
            card.withString("fragment", fragment)
        }
        if (title != null) {
            card.withString("title", title)
        }
        if (taskId != null) {
            card.withString("taskId", taskId)
        }
        // photoPosition defaults to 0, so "photo_position" is sent on every call unless a caller
        // passes null explicitly.
        if (photoPosition != null) {
            card.withInt("photo_position", photoPosition)
        }
        if (appId != null) {
            card.withString("appId", appId)
        }
        // The list goes in as a Serializable, so its elements also need to be serializable for the
        // extras to be written.
        if (list != null) {
            card.withSerializable("list", list)
        }
        card.navigation()
    }

    /**
     * 去酒店订单页面
     */
    fun jumpHotelActivity(id: String?, calendar: Calendar? = null, night: Int = 1) {
        val card = ARouter.getInstance().build("/app/HotelActivity")
        if (id != null) {
            card.withString("id", id)
        }
        // night is only sent together with a calendar. Example: calendar null and night 3 sends
        // neither key; a calendar with the default night sends night 1.
        if (calendar != null) {
            card.withSerializable("calendar", calendar)
            card.withInt("night", night)
        }
        card.navigation()
    }

    /**
     * 去城市首页页面
     */
    fun jumpCityDetailActivity(id: String?, url: String?) {
        // Both id and url are optional and are left out when null.
        val card = ARouter.getInstance().build("/app/HomeCityDetailActivity")
        if (id != null) {
            card.withString("id", id)
        }
        if (url != null) {
            card.withString("url", url)
        }
        card.navigation()
    }

    /**
     * 去系统通知页面
     */
    fun jumpSystemNotificationActivity() {
        ARouter.getInstance().build("/app/SystemNotificationActivity").navigation()
    }


    /**
     * 去AI秀页面
     */
    fun jumpAiShowActivity() {
        ARouter.getInstance().build("/app/AiShowActivity").navigation()
    }


    /**
     * 去地图坐标上报记录的页面
     */
    fun jumpMapReportRecordActivity() {
        ARouter.getInstance().build("/map/MapReportRecordActivity").navigation()
    }

    /**
     * 去退款详情
     */
    fun jumpOrderRefundDetailHotelActivity(id: String?, launcherContext:Context?=null,launcher: ActivityResultLauncher<Intent>? = null) {
        // All three order screens below share this pattern: an optional id, then either direct
        // navigation or a launch for a result.
        val card = ARouter.getInstance().build("/app/OrderRefundDetailHotelActivity")
        if (id != null) {
            card.withString("id", id)
        }
        // Without a launcher the route starts directly. With one, the card is resolved to an
        // explicit Intent so the caller's result callback fires.
        if (launcher == null){
            card.navigation()
        }else{
            // runCatching swallows any failure while resolving or launching, such as an
            // unregistered path or a null launcherContext, and in that case the call silently
            // opens nothing.
            runCatching {
                LogisticsCenter.completion(card)
                val intent = Intent(launcherContext, card.destination)
                intent.putExtras(card.extras)
                launcher.launch(intent)
            }
        }
    }

    /**
     * 去退款  景区  和  互动
     */
    fun jumpOrderRefundDetailProductActivity(id: String?,launcherContext:Context?=null,launcher: ActivityResultLauncher<Intent>? = null) {
        val card = ARouter.getInstance().build("/app/OrderRefundDetailProductActivity")
        if (id != null) {
            card.withString("id", id)
        }
        if (launcher == null){
            card.navigation()
        }else{
            // Same as the hotel refund method: failures are swallowed and no screen opens.
            runCatching {
                LogisticsCenter.completion(card)
                val intent = Intent(launcherContext, card.destination)
                intent.putExtras(card.extras)
                launcher.launch(intent)
            }
        }
    }

    /**
     * 去酒店详情
     */
    fun jumpOrderHotelDetailActivity(id: String?,launcherContext:Context?=null,launcher: ActivityResultLauncher<Intent>? = null) {
        val card = ARouter.getInstance().build("/app/OrderHotelDetailActivity")
        if (id != null) {
            card.withString("id", id)
        }
        if (launcher == null){
            card.navigation()
        }else{
            // Same swallowed-failure handling as the two refund methods above.
            runCatching {
                LogisticsCenter.completion(card)
                val intent = Intent(launcherContext, card.destination)
                intent.putExtras(card.extras)
                launcher.launch(intent)
            }
        }

    }

    /**
     * 去订单详情
     */
    fun jumpOrderDetailActivity(id: String?) {
        // Only direct navigation is offered here, so callers cannot receive a result from the
        // order detail screen.
        val card = ARouter.getInstance().build("/app/OrderDetailActivity")
        if (id != null) {
            card.withString("id", id)
        }
        card.navigation()
    }

    /**
     * 去活动宣传页面
     */
    fun jumpActivitiesActivity (url: String?) {
        // A null url leaves the key out, and the screen opens without it.
        val card = ARouter.getInstance().build("/activities/ActivitiesActivity")
        if (url != null) {
            card.withString("url", url)
        }
        card.navigation()
    }

    /**
     * 去活动作品分享页面
     */
    fun jumpActivitiesShareActivity() {
        // Like the remaining methods, this takes no arguments and opens the screen with no extras.
        ARouter.getInstance().build("/share/ActivitiesSharedActivity").navigation()
    }

    /**
     * 去活动作品留影记录
     */
    fun jumpActivitiesRecordActivity() {
        ARouter.getInstance().build("/activities/ActivitiesRecordActivity").navigation()
    }

    /**
     * 去离线讲解页面
     */
    fun jumpActivitiesOfflineInterpret() {
        ARouter.getInstance().build("/offline/OfflineInterpretActivity").navigation()
    }

}
