/*
 * Builds the full URL strings the app requests. Almost every endpoint member joins three parts:
 * the base address from getHost(), a fixed relative path that sometimes carries an id or a
 * caller-given path segment, and whatever EncryptionHelper.getApiCommon returns for the caller's
 * params string or for null. Nothing is cached: each call reads the api.host property and the
 * channel flag again, so a host switch applies to the next URL built. Media addresses use the CDN
 * base instead. The H5 and static document pages are fixed absolute strings that ignore both the
 * host choice and the common suffix. Several members come as a property and function pair, with
 * the getter renamed for the JVM so both can exist.
 */
package com.ai.utils.net

import com.ai.utils.db.MMKVUtil
import com.ai.utils.global.AppHelper
import com.ai.utils.net.encryption.EncryptionHelper
import java.io.File

/**
 * As a Kotlin object, ApiUtil has one shared instance and no mutable fields of its own. Every
 * endpoint member follows the same shape: getHost(), then a path with no leading slash, then the
 * getApiCommon result appended directly, with no separator added here.
 */
object ApiUtil {

    /**
     * The system property api.host, when set (e.g. "http://127.0.0.1:8080/"), replaces the
     * address. Otherwise the channel flag picks the base address. Both choices end in a slash, so the relative paths
     * below are appended without a leading slash. A new host must keep that trailing slash or
     * every path will run into the host name.
     */
    fun getHost(): String {
        // Any non-null value is returned exactly as set, with no check for a scheme or trailing
        // slash. Because the property is read on every call, setting or clearing it at runtime
        // affects the next URL built.
        System.getProperty("api.host")?.let { return it }
        // The channel flag is only consulted when no override exists: true selects the host with
        // the hk- prefix, false selects the plain api host.
        return if (AppHelper.isGoogleChannel) {
            "https://hk-api.travelguide.example/"
        }else{
            "https://api.travelguide.example/"
        }
    }

    /**
     * This CDN base has no override and no channel switch, so both channels load media from the
     * same address. It is private, so callers reach it only through getImageHost(url) or
     * apiHomeOverSeasBgn; Kotlin tells the two overloads apart by argument count.
     */
    private fun getImageHost(): String =  "https://cdn.travelguide.example/"

    fun getImageHost(url: String): String {
        return if (url.startsWith("http") || File(url).exists()) url else getImageHost() + url
    }

    val apiHomeOverSeasBgn: String get() {
        // The value is recomputed on every access and gets no common suffix, so it is a plain CDN
        // file address rather than an API call.
        return getImageHost() + "audio/oversea/home_overseas_bgm.mp3"
    }

    fun getApiProtocolUserInfo(type: Int): String {
        // The user token is read from MMKVUtil when this is called, so a URL built before a login
        // or logout keeps the token of that moment. Everything after "#" is the fragment, which
        // standard browsers keep on the page and do not send to the server. The type and token
        // therefore reach the H5 page's own script, concatenated without URL encoding.
        return "https://h5share.travelguide.example/#/share-collectionPersonalInfo?type=$type&token=" + MMKVUtil.getUserToken()
    }

    /**
     * These H5 and static document addresses are fixed absolute strings. They ignore api.host, the
     * channel flag and getApiCommon, so changing getHost does not move them.
     */
    fun getApiPrivacyPolicyLocation(): String = "https://h5share.travelguide.example/#/share-privacyPolicyRulesLocation"

    fun getApiPrivacyPolicyCamera(): String = "https://h5share.travelguide.example/#/share-privacyPolicyRulesCamera"

    fun getApiPrivacyPolicyStorage(): String = "https://h5share.travelguide.example/#/share-privacyPolicyRulesStorage"

    fun getApiPrivacyPolicyMic(): String = "https://h5share.travelguide.example/#/share-privacyPolicyRulesMicrophone"

    fun getApiPrivacyPolicyRecommend(): String = "https://h5share.travelguide.example/#/share-privacyPersonalRecommend"

    /**
     * This is declared with a getter but returns a constant, as do the other get()-style document
     * properties nearby; the getter only means no backing field is stored.
     */
    val apiThirdPartyInformation: String get() = "https://travelguide.example/static/third-party-sdk.html"

    /**
     * Without this rename, the property's getter would compile to getApiProtocolUser(), the same
     * JVM signature as the function below, and the two declarations would clash. With it, Java
     * callers see apiProtocolUser() for the property and getApiProtocolUser() for the function,
     * and both return the same string.
     */
    @get:JvmName("apiProtocolUser")
    val apiProtocolUser get() = getApiProtocolUser()

    fun getApiProtocolUser(): String = "https://travelguide.example/static/terms.html"

    /**
     * This uses the same getter rename as apiProtocolUser, here avoiding a clash with
     * getApiProtocolPrivate() below.
     */
    @get:JvmName("apiProtocolPrivate")
    val apiProtocolPrivate get() = getApiProtocolPrivate()

    fun getApiProtocolPrivate(): String = "https://travelguide.example/static/privacy.html"

    val apiProtocolBean: String get() = "https://travelguide.example/static/membership.html"

    /**
     * Unlike the document links around it, this is a plain function with no property twin, so Java
     * and Kotlin callers both call getApiProtocolModel().
     */
    fun getApiProtocolModel(): String = "https://travelguide.example/static/algorithm.html"

    val apiHotelReservationAgreement: String get() = "https://travelguide.example/static/reservation.html"

    val apiInformationAuthorizationAgreement: String get() = "https://travelguide.example/static/info-authz.html"

    //region Auth
    /**
     * 发送短信验证码
     */
    fun getApiV2AuthSmsCode(): String {
        return getHost() + "v2/auth/sms-code" + EncryptionHelper.getApiCommon(null)
    }

    /**
     *  一键登录
     */
    fun getApiQuickLogin(): String {
        // This path has no version prefix, unlike the SMS-code path above. Each builder carries
        // its own prefix in its path string, so moving one endpoint to v2 leaves the others
        // unchanged.
        return getHost() + "auth/one-click-login" + EncryptionHelper.getApiCommon(null)
    }

    /**
     * 微信授权登录
     */
    fun getApiWechatLogin(): String {
        return getHost() + "auth/wechat-login" + EncryptionHelper.getApiCommon(null)
    }

    /**
     * 谷歌登录
     */
    fun getApiGoogleLogin(): String {
        // This path has three segments, "auth/google/login", while the WeChat path uses a single
        // hyphenated segment. Each string has to match the server path exactly as written.
        return getHost() + "auth/google/login" + EncryptionHelper.getApiCommon(null)
    }

    /**
     * 验证码登录
     */
    fun getApiAuthSignIn(): String {
        return getHost() + "auth/sign-in" + EncryptionHelper.getApiCommon(null)
    }

    /**
     * 获取默认引导语
     */
    fun getApiChatWelcome(params: String): String {
        // The params string is passed to getApiCommon rather than being turned into a query here.
        // This builder neither inspects nor encodes it, so the caller must prepare it in the form
        // getApiCommon expects.
        return getHost() + "chat/welcome" + EncryptionHelper.getApiCommon(params)
    }


    /**
     * 首页Ai推荐聊天
     */
    fun getApiAgentsHome(params: String): String {
        return getHost() + "agents/home" + EncryptionHelper.getApiCommon(params)
    }

    //endregion

    //region user
    /**
     * 获取用户信息
     */
    fun getApiUserProfile(): String {
        // No id goes into the path, so every user gets the same URL.
        return getHost() + "user/profile" + EncryptionHelper.getApiCommon(null)
    }

    /**
     * 获取用户选择的AI角色
     *
     */
    fun getApiUserConfigAgent(): String {
        return getHost() + "user/config/agent" + EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region file
    @get:JvmName("apiFiles")
    val apiFiles get() = getApiFiles()

    /**
     * 文件上传
     */
    fun getApiFiles(): String {
        // The apiFiles property above returns this function's result, so both forms give identical
        // strings built at access time.
        return getHost() + "files" + EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region feedback
    @get:JvmName("apiFeedbacks")
    val apiFeedbacks get() = getApiFeedbacks()

    /**
     * 反馈上传
     */
    fun getApiFeedbacks(): String {
        // The apiFeedbacks property delegates here the same way, and because the getter is renamed
        // it does not clash with this function on the JVM.
        return getHost() + "feedbacks" + EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 停用账号
    /**
     * 停用账号
     */
    fun getApiAuthDeactivate(): String {
        return getHost() + "auth/deactivate" + EncryptionHelper.getApiCommon(null)
    }

    //region ai
    /**
     * 获取Ai目录
     */
    fun getApiAgents(params: String): String {
        // Both this builder and the agents/home one forward params; only the path differs,
        // "agents" here versus "agents/home".
        return getHost() + "agents" + EncryptionHelper.getApiCommon(params)
    }

    /**
     * 文字转语音
     */
    fun getApiTts(params: String): String {
        // Two overloads build the same "tts" path. This one forwards the caller's params to
        // getApiCommon and the next one passes null; Kotlin chooses by argument count.
        return getHost() + "tts" + EncryptionHelper.getApiCommon(params)
    }
    /**
     * 文字转语音
     */
    fun getApiTts(): String {
        return getHost() + "tts" + EncryptionHelper.getApiCommon(null)
    }

    /**
     * 获取景点详情
     */
    fun getApiAttractions(id: String?): String {
        // The id is concatenated as given. Because it is a String?, a null id becomes the text
        // "null", giving "attractions/null", so callers need a real id before building.
        return getHost() + "attractions/" + id + EncryptionHelper.getApiCommon(null)
    }

    /**
     * 获取详情下的场地
     */
    fun getApiAttractionsSites(id: String?): String {
        // For example, id "42" gives host + "attractions/42/sites" + suffix. The id sits between
        // fixed segments, so an id containing a slash would add extra path levels.
        return getHost() + "attractions/" + id + "/sites" + EncryptionHelper.getApiCommon(null)
    }

    /**
     * 获取建议引导语
     */
    fun getApiChatSuggestions(): String {
        return getHost() + "chat/suggestions" + EncryptionHelper.getApiCommon(null)
    }

    /**
     * 获取机器人个人信息
     */
    fun getApiAgentsById(aiId: String): String {
        // aiId is non-null, so Kotlin callers cannot pass null here, unlike the nullable id
        // builders around it.
        return getHost() + "agents/" + aiId + EncryptionHelper.getApiCommon(null)
    }

    /**
     * 聊天
     */
    fun getApiChatCompletion(): String {
        return getHost() + "chat/completion" + EncryptionHelper.getApiCommon(null)
    }

    /**
     * 获取基础数据
     */
    fun getApiCities(params: String): String {
        return getHost() + "cities" + EncryptionHelper.getApiCommon(params)
    }

    /**
     * 获取场景对象详情
     */
    fun getApiAttractionsById(params: String): String {
        // Despite the ById name, no id goes into the path: the URL equals the bare "attractions"
        // path plus getApiCommon(params). Any id can therefore reach the request only through
        // params.
        return getHost() + "attractions" + EncryptionHelper.getApiCommon(params)
    }

    /**
     * Ai生成动态文字
     *
     */
    fun getApiAiGenerateMoment(): String {
        return getHost() + "ai/generate/moment" + EncryptionHelper.getApiCommon(null)
    }

    /**
     * The footprint list is selected through params, while the builder below puts a single
     * footprint id into the path.
     */
    fun getApiUserFootprints(params: String): String {
        return getHost() + "user/footprints" + EncryptionHelper.getApiCommon(params)
    }

    /**
     * A null id becomes "user/footprints/null". A real id such as "3" gives "user/footprints/3".
     */
    fun getApiModifyUserFootprints(id: String?): String {
        return getHost() + "user/footprints/" + id + EncryptionHelper.getApiCommon(null)
    }

    /**
     * 地图报告
     */
    fun getApiAttractionsReport(id: String?): String {
        return getHost() + "attractions/" + id + "/report" + EncryptionHelper.getApiCommon(null)
    }

    /**
     * 已去过的城市
     */
    fun getApiUserFootprintsVisitedCities(): String {
        return getHost() + "user/footprints/visited-cities" + EncryptionHelper.getApiCommon(null)
    }

    /**
     * This is the versioned twin of getApiUserFootprints, with the same params handling and the
     * path prefixed by "v2/".
     */
    fun getApiV2UserFootprints(params: String): String {
        return getHost() + "v2/user/footprints" + EncryptionHelper.getApiCommon(params)
    }

    //endregion

    //region ai chat
    /**
     * 聊天回话记录
     *
     */
    fun getApiConversations(params: String): String {
        return getHost() + "conversations" + EncryptionHelper.getApiCommon(params)
    }
    /**
     * 全部已读
     *
     */
    fun getApiClearConversationsUnread(): String {
        return getHost() + "conversations/clear-all-unread" + EncryptionHelper.getApiCommon(null)
    }

    /**
     * 会话置顶/取消置顶
     *
     */
    fun getApiToppingConversations(id: Int): String {
        // For the same id this builds exactly the same string as getApiDeleteConversations below,
        // so the address alone does not tell the two actions apart. The id is an Int written in
        // decimal: 7 gives "conversations/7".
        return getHost() + "conversations/${id}" + EncryptionHelper.getApiCommon(null)
    }

    /**
     * 删除会话
     */
    fun getApiDeleteConversations(id: Int): String {
        // This string is identical to the one from getApiToppingConversations for the same id; see
        // the note there.
        return getHost() + "conversations/${id}" + EncryptionHelper.getApiCommon(null)
    }

    /**
     * 查看消息列表
     */
    fun getApiChatMessages2(params:String): String {
        // The trailing "2" is part of the server path "chat/messages2" and is not a version
        // prefix.
        return getHost() + "chat/messages2" + EncryptionHelper.getApiCommon(params)
    }

    /**
     * 搜索与AI的对话消息
     */
    fun getApiV2ConversationSearch(params: String): String {
        return getHost() + "v2/conversations/search" + EncryptionHelper.getApiCommon(params)
    }

    /**
     * Both search builders forward params unchanged. This one adds "/messages" after the
     * "v2/conversations/search" path used above.
     */
    fun getApiV2ConversationSearchMessages(params: String): String {
        return getHost() + "v2/conversations/search/messages" + EncryptionHelper.getApiCommon(params)
    }

    /**
     * 搜索与AI
     */
    fun getApiAgentsSearch(params: String): String {
        return getHost() + "agents/search" + EncryptionHelper.getApiCommon(params)
    }

    /**
     * 开启会话+开场白+历史对话记录
     */
    fun getApiChatStarters(params: String): String {
        return getHost() + "chat/starters" + EncryptionHelper.getApiCommon(params)
    }

    /**
     * 消息评价
     */
    fun getApiMessageFeedback(): String {
        return getHost() + "chat/message-feedback" + EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region product
    /**
     * 获取景点详情
     */
    fun getApiAttractionsDetails(id: String): String {
        // This gives the same URL as getApiAttractions for the same id. Here the id is a non-null
        // String, so Kotlin callers cannot pass null.
        return getHost() + "attractions/" + id + EncryptionHelper.getApiCommon(null)
    }

    /**
     * 获取商品详情
     */
    fun getApiProducts(id: String?): String {
        // The id follows "products/" directly; a null id becomes "products/null".
        return getHost() +"products/"+id+ EncryptionHelper.getApiCommon(null)
    }

    /**
     * 获取商品详情
     */
    fun getApiV2ProductsById(id: String?,params: String?=null): String {
        // params defaults to null, so getApiV2ProductsById(id) and getApiV2ProductsById(id, null)
        // build the same string. The id stays in the path either way.
        return getHost() +"v2/products/"+id+ EncryptionHelper.getApiCommon(params)
    }

    /**
     * 是否购买当前商品
     */
    fun getApiProductsCheckPurchased(id: String?): String {
        // For example, id "9" gives "products/9/check-purchased". The v2 builder below instead
        // drops the id from the path, uses the singular "product" and takes params.
        return getHost() +"products/"+id+"/check-purchased"+ EncryptionHelper.getApiCommon(null)
    }
    fun getApiV2ProductCheckPurchased(params: String): String {
        return getHost() +"v2/product/check-purchased"+ EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region message
    /**
     * 消息汇总
     */
    fun getApiUserNotificationSummary(): String {
        return getHost() + "user/notifications/summary" + EncryptionHelper.getApiCommon(null)
    }

    /**
     * 消息列表
     */
    fun getApiUserNotification(params: String): String {
        return getHost() + "user/notifications" + EncryptionHelper.getApiCommon(params)
    }
    /**
     * 消息详情
     */
    fun getApiUserNotificationById(id: String?,params: String): String {
        // This builder uses both styles at once: the id fills the path through a string template,
        // where null becomes "null", and params still go to getApiCommon.
        return getHost() + "user/notifications/$id" + EncryptionHelper.getApiCommon(params)
    }

    //endregion

    //region expenses
    /**
     * 我的总支出
     */
    fun getApiExpenses(params: String): String {
        return getHost() +"expenses"+EncryptionHelper.getApiCommon(params)
    }

    //endregion

    //region coupon
    /**
     * 优惠券列表
     */
    fun getApiUserCoupons(params: String): String {
        return getHost() +"user/coupons"+EncryptionHelper.getApiCommon(params)
    }

    /**
     * 优惠券核销二维码
     */
    fun getApiQrCodeImage(id: String?): String {
        // The id goes before "/qrcode", so "5" yields "user/coupons/5/qrcode".
        return getHost() +"user/coupons/"+id+"/qrcode"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region user chat credits
    /**
     * get the number of remaining conversation rounds
     */
    fun getApiChatRemainingRounds(params: String): String {
        return getHost() +"chat/remaining-rounds"+EncryptionHelper.getApiCommon(params)
    }

    /**
     * get the user's chat credits
     */
    fun getApiUserInfoChatCredits(params: String): String {
        return getHost() +"user/info/chat-credits"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region order


    /**
     * 订单列表
     */
    fun getApiOrders(params: String): String {
        // This is the same path as getApiOrdersDetail further down; this one forwards params,
        // while that one always passes null.
        return getHost() +"orders"+EncryptionHelper.getApiCommon(params)
    }

    /**
     * 订单取消
     */
    fun getApiOrdersCancel(id: String?): String {
        // The id sits between "orders/" and "/cancel"; when it is null the path reads
        // "orders/null/cancel".
        return getHost() +"orders/"+id+"/cancel"+EncryptionHelper.getApiCommon(null)
    }


    /**
     * 订单详情
     */
    fun getApiOrdersId(id:String?): String {
        return getHost() +"orders/"+id+EncryptionHelper.getApiCommon(null)
    }
    /**
     * 获取门票商品详情
     */
    fun getApiAttractionsProducts(id: String?): String {
        return getHost() +"attractions/"+id+"/products"+ EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region userConfigAgent
    /**
     * 保存用户选择的机器人
     */
    fun getApiAgentCharacterConfig(params:String?): String {
        // params is nullable here and forwarded as given, so a null from the caller reaches
        // getApiCommon exactly like the fixed null used elsewhere.
        return getHost() +"user/agent-character-config"+ EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region conversations
    /**
     * 清空会话上下文
     */
    fun getApiConversationsReset(id:String?): String {
        // The id is inserted with a template, so a null id yields "conversations/null/reset".
        return getHost() +"conversations/${id}/reset"+EncryptionHelper.getApiCommon(null)
    }

    /**
     * 开启会话+开场白
     */
    fun getApiChatOpen(params:String): String {
        return getHost() +"chat/open"+EncryptionHelper.getApiCommon(params)
    }

    //endregion

    //region expense
    /**
     * 支出类型
     */
    fun getApiExpenseTypes(): String {
        return getHost() +"expense-types"+ EncryptionHelper.getApiCommon(null)
    }

    //endregion

    //region payment
    /**
     * 统一支付
     */
    fun getApiPayPrepay(): String {
        // There are three distinct prepay paths: "pay/prepay" here, then "alipay/prepay" and
        // "wechatpay/app/prepay". The caller picks the builder; none of them take params.
        return getHost() +"pay/prepay"+ EncryptionHelper.getApiCommon(null)
    }

    /**
     * 支付宝下单
     */
    fun getApiAlipayPrepay(): String {
        return getHost() +"alipay/prepay"+ EncryptionHelper.getApiCommon(null)
    }


    /**
     * 微信支付下单
     */
    fun getApiWechatPayPrepay(): String {
        return getHost() +"wechatpay/app/prepay"+ EncryptionHelper.getApiCommon(null)
    }

    //endregion

    /**
     * 批量标记消息为已读
     */
    fun getApiUserNotificationsReadAll(params:String): String {
        return getHost() +"user/notifications/read-all"+ EncryptionHelper.getApiCommon(params)
    }

    /**
     * 标记单条消息为已读
     */
    fun getApiUserNotificationsReadById(id:String?): String {
        return getHost() +"user/notifications/${id}/read"+EncryptionHelper.getApiCommon(null)
    }

    /**
     * 获取最新版本
     */
    fun getApiVersionCheck(params:String): String {
        return getHost() +"version/check"+ EncryptionHelper.getApiCommon(params)
    }

    //region photoTemplates
    /**
     * 获取模板列表
     */
    fun getApiPhotoTemplates(params:String): String {
        return getHost() +"photo/templates"+ EncryptionHelper.getApiCommon(params)
    }

    /**
     * 根据模板ID获取模板详情
     */
    fun getApiPhotoTemplatesById(templateId:String?,params:String?): String {
        // Both arguments are nullable. A null templateId is written into the path as "null", while
        // a null params goes to getApiCommon unchanged.
        return getHost() +"photo/templates/${templateId}"+ EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region photoFiles
    /**
     * 上传照片
     */
    fun getApiPhotoFiles(params:String): String {
        return getHost() +"photo/files"+ EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region photoGenerate
    /**
     * 生成照片
     */
    fun getApiPhotoGenerate(): String {
        return getHost() +"photo/generate"+ EncryptionHelper.getApiCommon(null)
    }

    /**
     * 根据任务ID查询生成任务状态
     */
    fun getApiPhotoTasksById(taskId:String?): String {
        // taskId fills the path through a template, so null becomes "photo/tasks/null". Each call
        // rebuilds the string, so repeated calls pick up any host change.
        return getHost() +"photo/tasks/${taskId}"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region photoGenerateHd
    /**
     * 生成高清图
     */
    fun getApiPhotoGenerateHd(params:String): String {
        return getHost() +"photo/generate-hd"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region photo
    /**
     * 照片历史记录
     */
    fun getApiPhotoHistory(params:String): String {
        // The name says history, but the path is "v2/user/photos". The delete builder below uses
        // the unversioned "user/photos".
        return getHost() +"v2/user/photos"+EncryptionHelper.getApiCommon(params)
    }
    /**
     * 获取照片额度
     */
    fun getApiPhotoCredits(): String {
        return getHost() +"user/info/photo-credits"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 照片分组列表
    /**
     * 照片分组列表
     */
    fun getApiPhotoGrouped(): String {
        return getHost() +"user/photos/grouped"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 打印模板
    /**
     * 打印模板历史记录
     */
    fun getApiPhotoPrintGrouped(): String {
        // Despite the photo-print name, the path is "user/moments/grouped".
        return getHost() +"user/moments/grouped"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 上传打印后的照片
    /**
     * 上传打印后的照片
     */
    fun getApiUserMomentFiles(params: String): String {
        return getHost() +"user/moment/files"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region delete photo
    /**
     * 删除照片
     */
    fun getApiDeletePhoto(params: String): String {
        // No id is in the path, so the photos involved cannot be named by the URL path; anything
        // identifying them can only come through params.
        return getHost() +"user/photos"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 最近使用的模板
    /**
     * 最近使用的模板
     */
    fun getApiUserUsedTemplates(params: String): String {
        return getHost() +"user/used-templates"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region getApiPhotoDiscoveryTemplateTags
    /**
     * 发现页 - 获取模板标签列表
     */
    fun getApiPhotoDiscoveryTemplateTags(): String {
        return getHost() +"photo/discovery/template-tags"+EncryptionHelper.getApiCommon(null)
    }

    /**
     * 发现页 - 获取模板列表
     */
    fun getApiPhotoDiscoveryTemplates(params: String): String {
        return getHost() +"v2/photo/discovery/templates"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    /**
     * 记录日志（崩溃、异常）
     */
    fun getApiLogs(): String {
        return getHost() +"logs"+EncryptionHelper.getApiCommon(null)
    }

    //region landmark
    /**
     * 城市搜索
     */
    fun getApiCitySearch(params: String): String {
        return getHost() +"city/search"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 全局商品列表
    /**
     * 全局商品列表
     */
    fun getApiV2Products(params: String): String {
        return getHost() +"v2/products"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 主页面
    /**
     *  主页面数据列表
     */
    fun getApiHomePage(params: String): String {
        // The segment "homePage" is camelCase, unlike the hyphenated paths elsewhere, and is sent
        // exactly as written.
        return getHost() +"city/homePage"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 城市频道列表
    /**
     *  城市频道列表
     */
    fun getApiCityChannels(params: String): String {
        return getHost() +"cityChannels"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 获取城市列表（目的地/城市频道二级页面）
    /**
     *  获取城市列表（目的地/城市频道二级页面)
     */
    fun getApiV2Cities(params: String): String {
        return getHost() +"v2/cities"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 获取目的地省级列表
    /**
     * 获取目的地省级列表
     */
    fun getApiProvinces(params: String): String {
        return getHost() +"provinces"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 城市频道-地区列表
    /**
     * 城市频道-地区列表
     */
    fun getApiCityList(params: String): String {
        return getHost() +"city/list"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 城市频道热门搜索关键词列表
    /**
     * 城市频道热门搜索关键词列表
     */
    fun getApiCityChannelHotKey(params: String): String {
        return getHost() +"cityChannel/hotKey"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    /**
     * 城市频道-商品详情页
     */
    fun getApiCityDetail(urlType: String?,params: String): String {
        // urlType forms the whole path after the host: "spot/7" gives host + "spot/7" + suffix. It
        // must be relative with no leading slash, and a null urlType yields "null" as the path.
        return getHost() +urlType+EncryptionHelper.getApiCommon(params)
    }

    /**
     * 城市频道点赞
     */
    fun getApiCityUpvote(urlType: String?): String {
        // This appends "/upvote" to the same urlType, so "spot/7" becomes "spot/7/upvote".
        // cancelUpvote, features and rooms below follow the same pattern.
        return getHost() +urlType+"/upvote"+EncryptionHelper.getApiCommon(null)
    }

    /**
     * 城市频道取消点赞
     */
    fun getApiCityCancelUpvote(urlType: String?): String {
        return getHost() +urlType+"/cancelUpvote"+EncryptionHelper.getApiCommon(null)
    }

    //region 城市频道-餐厅列表
    /**
     * 城市频道-餐厅列表
     */
    fun getApiCityDetailRestaurantMore(urlType: String?,params: String): String {
        // With urlType "spot/7" this becomes "spot/7/features" plus getApiCommon(params).
        return getHost() +urlType+"/features"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 城市频道-酒店列表
    /**
     * 城市频道-酒店列表
     */
    fun getApiCityDetailHotelMore(urlType: String?,params: String): String {
        // This has the same shape as the features builder, ending in "/rooms" instead.
        return getHost() +urlType+"/rooms"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 获取当前门票可领优惠券列表
    /**
     * 获取当前门票可领优惠券列表
     */
    fun getApiCityDetailCoupons(params: String): String {
        // "city/coupons" (plural) here and "city/coupon" (singular) in the next builder are
        // different paths; only the params passed differ otherwise.
        return getHost() +"city/coupons"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 城市频道-领取优惠券
    /**
     * 城市频道-领取优惠券
     */
    fun getApiCityDetailCoupon(params: String): String {
        return getHost() +"city/coupon"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 主页面-推荐主题
    /**
     * 主页面-推荐主题
     */
    fun getApiThemeHome(): String {
        return getHost() +"theme/home"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 主题详情
    /**
     * 主题详情
     */
    fun getApiThemeById(id: String?): String {
        return getHost() +"theme/"+id+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 获取地图路线
    /**
     * 获取地图路线
     */
    fun getApiThemeMapById(id: String?): String {
        // The id follows "theme/map/", so "4" gives "theme/map/4". The detail builder above puts
        // the id straight after "theme/".
        return getHost() +"theme/map/"+id+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 主题列表
    /**
     * 主题列表
     */
    fun getApiThemeList(params: String): String {
        return getHost() +"theme/list"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 相似度搜索
    /**
     * 相似度搜索
     */
    fun getApiImageRecognize(params: String): String {
        return getHost() +"image/recognize"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 优惠券领取条件校验
    /**
     * 优惠券领取条件校验
     */
    fun getApiUserCouponsReceive(params: String): String {
        return getHost() +"user/coupons/receive"+EncryptionHelper.getApiCommon(params)
    }
    //endregion


    //region 获取导航底部配置
    /**
     * 获取导航底部配置
     */
    fun getApiConfigsHomeNav(): String {
        return getHost() +"configs/home/nav"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 领取范围
    /**
     * 领取范围
     */
    fun getApiCityCouponApplicableSpots(params: String): String {
        return getHost() +"city/coupon/applicable-spots"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 第三方登录标识（是否需要登录）
    /**
     * 第三方登录标识（是否需要登录）
     */
    fun getApiAppThirdLogin(): String {
        return getHost() +"app/third-login"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 国际化列表
    /**
     * 国际化列表
     */
    fun getApiAppLanguages(): String {
        return getHost() +"app/languages"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 导览页数据列表
    /**
     * 导览页数据列表
     */
    fun getApiPlayGuide(params: String): String {
        return getHost() +"play-guide"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 搜索
    /**
     * 获取热搜关键词
     */
    fun getApiSearchHotKey(): String {
        return getHost() +"search/hot-keywords"+EncryptionHelper.getApiCommon(null)
    }
    /**
     * 搜索接口
     */
    fun getApiSearch(params: String): String {
        return getHost() +"search"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 停止消息
    /**
     * 停止消息
     */
    fun getApiChatMessagesTop(params: String): String {
        // Despite "Top" in the name, the path is "chat-messages/stop". The AI chat stop path is
        // built separately by getApiAiChatStop.
        return getHost() +"chat-messages/stop"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 订单详情
    /**
     * 订单详情
     */
    fun getApiOrdersDetail(): String {
        // This always passes null, so the result equals getApiOrders with a null params value.
        return getHost() +"orders"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 获取国家或地区电话区号列表
    /**
     * 获取国家或地区电话区号列表
     */
    fun getApiAppCountryCodes(): String {
        return getHost() +"app/country-codes"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 联系我们配置
    /**
     * 联系我们配置
     */
    fun getApiConfigsContact(): String {
        return getHost() +"configs/contact"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 订阅会员
    /**
     * 订阅会员
     */
    fun getApiSubscriptions(): String {
        return getHost() +"subscriptions"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 订阅详情
    /**
     * 订阅详情
     */
    fun getApiUserSubscriptionDetails(): String {
        return getHost() +"user/subscription-details"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 订阅历史
    /**
     * 订阅历史
     */
    fun getApiUserSubscriptionHistory(): String {
        return getHost() +"user/subscription-history"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 兑换码提交
    /**
     * 兑换码提交
     */
    fun getApiRedeem(params: String): String {
        return getHost() +"redeem"+EncryptionHelper.getApiCommon(params)
    }
    //endregion
    //region 兑换码历史
    /**
     * 兑换码历史
     */
    fun getApiRedeemHistory(params: String): String {
        return getHost() +"redeem-history"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 按距离获取场景点列表
    /**
     * 按距离获取场景点列表
     */
    fun getApiAttractionsNearest(params: String): String {
        return getHost() +"attractions/nearest"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 优惠券广告来源ID
    /**
     * 优惠券广告来源ID
     */
    fun getApiAdChannel(): String {
        return getHost() +"ad/channel"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 酒店详情
    /**
    * 酒店详情
    */
    fun getApiHotel(params: String): String {
        return getHost() +"hotel"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 酒店图片列表
    /**
     * 酒店图片列表
     */
    fun getApiHotelImages( hotelId: String): String {
        // hotelId is non-null and templated between "hotel/" and "/images".
        return getHost() +"hotel/${hotelId}/images"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 酒店房型最低价格
    /**
     * 酒店房型最低价格
     */
    fun getApiHotelRoomLowestPrice(params: String): String {
        return getHost() +"hotel/room/lowest-price"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 酒店每日最低价格
    /**
     * 酒店每日最低价格
     */
    fun getApiHotelDayLowestPrice(params: String): String {
        return getHost() +"hotel/day/lowest-price"+EncryptionHelper.getApiCommon(params)
    }

    //endregion

    //region 酒店房型详情
    /**
    * 酒店房型详情
    */
    fun getApiHotelRoomDetail(params: String): String {
        return getHost() +"hotel/room/detail"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 酒店下单信息
    /**
     * 酒店下单信息
     */
    fun getApiHotelOrderInfo(params: String): String {
        return getHost() +"hotel/order/info"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 谷歌校验订阅
    /**
     * 谷歌校验订阅
     */
    fun getApiGoogleVerifyReceipt(): String {
        return getHost() +"google/verify-receipt"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 城市详情商品通用列表
    /**
     * 城市详情商品通用列表
     */
    fun getApiCityAll(params:String): String {
        return getHost() +"city/all"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 主页面
    fun getApiV2CityHomePage(params:String): String {
        return getHost() +"v2/city/homePage"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 获取偏好初始化数据
    val apiAiTripPreferencesInit: String get() {
        // This is a computed property, so each access calls getHost() and getApiCommon(null) again
        // instead of caching a value.
        return getHost() +"ai/trip/preferences/init"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 开启会话
    fun getApiAiChatOpen(params: String? = null): String {
        // params defaults to null, so getApiAiChatOpen() builds the plain "ai/chat/open" URL with
        // getApiCommon(null).
        return getHost() +"ai/chat/open"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 聊天
    @get:JvmName("apiAiChatCompletion")
    val apiAiChatCompletion get() = getApiAiChatCompletion()

    fun getApiAiChatCompletion(): String {
        // The apiAiChatCompletion property above delegates here; its getter is renamed for the JVM
        // so it does not clash with this function.
        return getHost() +"ai/chat/completion"+EncryptionHelper.getApiCommon(null)
    }

    //region 停止聊天消息回复
    fun getApiAiChatStop(params: String): String {
        return getHost() +"ai/chat/stop"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    fun getApiAiChatSuggestions(): String {
        return getHost() +"ai/chat/suggestions"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 退出工作流程
    fun getApiWorkflowExit(params: String): String {
        return getHost() +"ai/workflow/exit"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 获取城市列表
    fun getApiSocialCities(params: String): String {
        return getHost() +"social/cities"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 获取推荐群组
    fun getApiSocialGroupsRecommend(params: String): String {
        return getHost() +"social/groups/recommend"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 加入推荐群组
    val apiSocialGroupsRecommendJoinNotify: String get() {
        // This is recomputed on every access, like the other get()-style endpoint properties.
        return getHost() +"social/groups/recommend/join-notify"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 获取我的群组
    fun getApiSocialGroups(params: String): String {
        return getHost() +"social/groups"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 获取用户偏好标签
    val apiUserTripTags: String get() {
        return getHost() +"user/trip-tags"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 保存偏好标签
    fun getApiUserTripTagsSelect(params: String): String {
        return getHost() +"user/trip-tags/select"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 获取匹配群组
    fun getApiUserTripTagsFind(params: String): String {
        return getHost() +"user/trip-tags/find"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 获取融云token
    fun getApiRongCloudToken(): String {
        return getHost() +"rong-cloud/token"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 获取群成员数量
    fun getApiRongCloudGroupMemberToken(groupId:String?): String {
        // Despite "Token" in the name, this builds the group's member-quantity path. A null
        // groupId becomes "social/groups/null/member-quantity".
        return getHost() +"social/groups/${groupId}/member-quantity"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //SocialGroupEnabled
    fun getApiSocialGroupsEnabled(): String {
        return getHost() +"social/groups/enabled"+EncryptionHelper.getApiCommon(null)
    }
    //region 删除订单
    fun getApiOrdersDelete(id: String?): String {
        // The delete action has its own "/delete" segment after the id, rather than using the bare
        // "orders/{id}" path.
        return getHost() +"orders/${id}/delete"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 订单退款 -> 获取退款价格
    fun getApiOrdersRefundPrice(id: String?): String {
        // The refund builders share the "orders/{id}/refund/" prefix and differ only in the last
        // segment: price, apply, detail or retract. A null id yields "orders/null/refund/...".
        return getHost() +"orders/${id}/refund/price"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 订单退款 -> 申请退款
    fun getApiOrdersRefundApply(id: String?): String {
        return getHost() +"orders/${id}/refund/apply"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 订单退款 -> 退款详情
    fun getApiOrdersRefundDetail(id: String?): String {
        return getHost() +"orders/${id}/refund/detail"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 订单退款 -> 撤回退款
    fun getApiOrdersRefundRetract(id: String?): String {
        return getHost() +"orders/${id}/refund/retract"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 视频集合接口
    fun getApiVideoCollection(params: String): String {
        return getHost() +"video/collection"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 视频标签
    fun getApiVideoTags(params: String): String {
        return getHost() +"video/tags"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 获取 AI 规划的行程计划卡片数据
    fun getApiAiTripPlanCards(params: String): String {
        return getHost() +"ai/trip-plan-cards"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 获取博物馆列表
    fun getApiAttractionsMuseum(params: String): String {
        return getHost() +"attractions/museum"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 酒店下单价格
    fun getApiHotelOrderPrice(): String {
        return getHost() +"hotel/order/price"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 获取博物馆列表
    fun getApiAttractionsMuseumList(params: String): String {
        return getHost() +"attractions/museum/list"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 搜索博物馆
    fun getApiAttractionsMuseumSearch(params: String): String {
        return getHost() +"attractions/museum/search"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 抽奖赠送信息
    val apiActLotteryRewardInfo: String get() {
        return getHost() +"act/lottery/reward-info"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 抽奖赠送记录
    fun getApiActLotteryRewardHistory(params: String): String {
        return getHost() +"act/lottery/reward-history"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 领取步数
    fun getApiActLotteryRewardGet(params: String): String {
        return getHost() +"act/lottery/reward-get"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 分享获取步数
    fun getApiActLotteryShare(): String {
        return getHost() +"act/lottery/share"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 首页弹窗配置
    fun getApiHomePopups(): String {
        return getHost() +"home/popups"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 用户通用数据
    fun getApiUserCommonData(): String {
        return getHost() +"user/common-data"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 文物体识别
    val apiCulturalRelicBodyRecognize: String get() {
        return getHost() +"cultural-relic/body-recognize"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 照片引导
    val apiCulturalRelicPhotoGuide: String get() {
        return getHost() +"cultural-relic/photo-guide"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 彩蛋配置
    fun getApiConfigsIAmATeapot(): String {
        return getHost() +"configs/i-am-a-teapot"+EncryptionHelper.getApiCommon(null)
    }

    //region 推荐位广告
    fun getApiHotelAd(): String {
        return getHost() +"hotel/ad"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 定位城市
    fun getApiCityLocation(): String {
        return getHost() +"city/location"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 酒店搜索
    fun getApiHotelSearchParams(params: String): String {
        return getHost() +"hotel/search/params"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 酒店搜索
    fun getApiHotelSearchCondition(): String {
        return getHost() +"hotel/search/condition"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 酒店搜索
    fun getApiHotelSearchStarLevelDesc(): String {
        return getHost() +"hotel/search/star_level_desc"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 酒店搜索
    fun getApiHotelSearchMost(params: String): String {
        return getHost() +"hotel/search/most"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 根据经纬度获取城市名称
    fun getApiCityLocationName(params: String): String {
        return getHost() +"city/location/name"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 下载相关接口

    /**
     * 获取资源下载链接
     */
    fun getApiFileDownload(attractionId: String?):String{
        // attractionId is templated into the path, so null gives "file/download/null".
        return getHost() + "file/download/$attractionId" + EncryptionHelper.getApiCommon(null)
    }

    /**
     * 多场地下载
     */
    fun getApiFileDownloadUpdate(attractionId: String?, params: String):String{
        // This uses the same id placement as the single download, with "multiple/" inserted before
        // the id; params is forwarded as well.
        return getHost() + "file/download/multiple/$attractionId" + EncryptionHelper.getApiCommon(params)
    }


    /**
     * 密钥
     */
    fun getApiFileKey():String{
        return getHost() + "file/key" + EncryptionHelper.getApiCommon(null)
    }

    /**
     * 获取资源信息
     */
    fun getApiFileInfo(attractionId: String?):String{
        return getHost() + "file/info/$attractionId" + EncryptionHelper.getApiCommon(null)
    }

    /**
     * 获取MD5列表
     */
    fun getApiFileMd5List(attractionId: String?):String{
        return getHost() + "file/md5/list/$attractionId" + EncryptionHelper.getApiCommon(null)
    }

    /**
     * 查询资源大小
     */
    fun getApiFileSizeSite(attractionId: String?,params: String):String{
        // The id goes into the path and the rest travels through params to getApiCommon.
        return getHost() + "file/size/$attractionId" + EncryptionHelper.getApiCommon(params)
    }


    /**
     * 【管理】下载相关事件上报
     */
    fun getApiFileDownloadFinish(attractionId: String?,type: Int):String{
        // Both values go into the path. attractionId "12" with type 1 gives
        // "file/download/finish/12/1", and the Int type is written in decimal.
        return getHost() + "file/download/finish/$attractionId/$type" + EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 获取反馈类型
    fun getApiAttractionsFeedbackType(): String {
        return getHost() +"attractions/feedback/type"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 提交景点反馈
    fun getApiAttractionsFeedback(): String {
        return getHost() +"attractions/feedback"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 通用权益内容
    fun getApiRights(): String {
        return getHost() +"rights"+EncryptionHelper.getApiCommon(null)
    }
    //endregion
    //region couponsHomePopup
    fun getApiCouponsHomePopup(params: String): String {
        return getHost() +"coupons/home-popup"+EncryptionHelper.getApiCommon(params)
    }
    //endregion
    //region couponsClaim
    @get:JvmName("apiCouponsClaim")
    val apiCouponsClaim get() = getApiCouponsClaim()

    fun getApiCouponsClaim(): String {
        // The apiCouponsClaim property delegates here, with its getter renamed for the JVM like
        // the other property and function pairs.
        return getHost() +"coupons/claim"+EncryptionHelper.getApiCommon(null)
    }
    //endregion
    //region couponsOrderPage
    fun getApiCouponsOrderPage(params: String): String {
        return getHost() +"coupons/order-page"+EncryptionHelper.getApiCommon(params)
    }
    //endregion
    //region couponsMine
    fun getApiCouponsMine(params: String): String {
        return getHost() +"coupons/mine"+EncryptionHelper.getApiCommon(params)
    }
    //endregion
    //region orderAmount
    fun getApiOrdersAmount(): String {
        return getHost() +"orders/amount"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 地图导览
    fun getApiAttractionsRoutesById(id: String): String {
        return getHost() +"attractions/$id/routes"+EncryptionHelper.getApiCommon(null)
    }
    // 同一路线下查询相邻或相近的场景点
    fun getApiAttractionsRoutesNearest(id: String,params: String): String {
        // Note where the id goes. Here it follows "attractions/routes/", while the routes builder
        // above puts it before "/routes", so swapping the two gives a different path.
        return getHost() +"attractions/routes/$id/nearest"+EncryptionHelper.getApiCommon(params)
    }
    fun getApiAttractionsRouteStar(): String {
        return getHost() +"attractions/route/star"+EncryptionHelper.getApiCommon(null)
    }
    fun getApiAttractionsRoutesEnabled(id:String,params: String): String {
        // The id sits between "attractions/" and "/routes/enabled", and params go to getApiCommon.
        // Because id is non-null, Kotlin callers cannot pass null.
        return getHost() +"attractions/$id/routes/enabled"+EncryptionHelper.getApiCommon(params)
    }
    fun getApiAttractionsTrack(): String {
        return getHost() +"attractions/track"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    //region 文物识别版本
    fun getApiUserVersionArtifactRecognition(params: String): String {
        return getHost() +"user/version/artifact-recognition"+EncryptionHelper.getApiCommon(params)
    }
    //endregion

    //region 提交反馈后，获取耳机奖励信息
    fun getApiAttractionsFeedbackReward(): String {
        return getHost() +"attractions/feedback/reward"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    // region app启动
    fun getApiAppStartUp(): String {
        return getHost() +"app/start-up"+EncryptionHelper.getApiCommon(null)
    }
    //endregion

    // region 用户文物识别
    fun getApiUserArtifactRecognitionRestNum(): String {
        // This takes no arguments; like every builder here, it reads the host again each time it
        // is called.
        return getHost() +"user/artifact/recognition/rest-num"+EncryptionHelper.getApiCommon(null)
    }
    //endregion
}
