/*
 * Persists app settings, login and session identifiers, and show-once UI flags in the default MMKV
 * key-value store, through a singleton of paired save and get members. No value is cached in
 * memory: saves write straight to MMKV.defaultMMKV() and getters read from it, so a read reflects
 * the latest write under the same key. Each getter supplies its own default for a missing key, and
 * that default decides first-run behaviour. MMKV must be initialized before any save or get here
 * is called. A few keys are built at run time from an argument or another stored value, so for
 * those the order of writes matters.
 */
package com.ai.utils.db

import com.ai.utils.global.AppHelper
import com.tencent.mmkv.MMKV

object MMKVUtil {

    /**
     * Each constant's text is the key actually stored on the device, so changing the text (not the
     * constant name) makes existing installs lose that value and fall back to the getter's
     * default.
     */
    private const val KEY_UUID: String = "uuid"
    private const val UID: String = "uid"
    private const val AGENT_ID: String = "agent_id"
    private const val SESSION_ID: String = "session_id"
    private const val CONTACT_ID: String = "contact_id"
    private const val ONLINE = "online"
    private const val HOST_UAT: String = "host_uat"
    private const val HOST_LOCAL: String = "host_local"
    private const val HOST_LOCAL_URL: String = "host_local_url"
    private const val USER_NICK_NAME: String = "user_nick_name"
    private const val USER_AVATAR: String = "user_avatar"
    private const val USER_TOKEN: String = "user_token"
    private const val USER_RONG_CLOUD_TOKEN: String = "user_rong_cloud_token3"
    private const val HOME_REQUEST_JSON: String = "home_request_json"
    private const val WELCOME_PAGE: String = "welcome_page"
    private const val USER_COUNTRY_CODE: String = "user_country_code"
    private const val USER_MOBILE: String = "user_mobile_1"
    private const val USER_VOICE_ID: String = "user_voice_id"
    private const val USER_VOICE_SPEED: String = "user_voice_speed"
    private const val USER_AGENT_ID: String = "user_agent_id"
    private const val USER_AGENT_NAME: String = "user_agent_name"
    private const val USER_AGENT_AVATAR: String = "user_agent_avatar"  //  智能体头像

    private const val USER_SUBSCRIBE: String = "user_subscribe"  //  用户订阅状态
    private const val MAP_AUTO_AUDIO_PLAY: String = "map_auto_audio_play"  //  地图自动播放语音

    private const val CHAT_START_DIALOG: String = "chat_start_dialog1"  //  聊天开场白弹窗
    private const val UPLOAD_PHOTO_RULE: String = "upload_photo_rule"  //  AI 拍照弹窗
    private const val HOME_GUIDE: String = "HOME_GUIDE"  //  首页引导页

    private const val MAP_AUDIO_GUIDE: String = "map_audio_guide"  //  地图语音导览

    private const val AI_CAMERA_SELECT_RULE: String = "ai_camera_rule"  //  AI 拍照弹窗

    private const val APP_PERSONALIZED_RECOMMENDATIONS: String = "app_personalized_recommendations"  //  个性化推荐
    private const val EXIT_SERVICE_FLOAT: String = "exit_service_float"  //  退出程序时启动的 FloatingService
    private const val USER_LOCATION_CITY: String = "user_location_city"  //  定位城市

    private const val MAP_RECORD_AUDIO: String = "map_record_audio"  //  记录点击语音的 Id

    private const val LANGUAGE: String = "language"  //  当前语言
    private const val LANGUAGE_URL: String = "language_url"  //  当前语言下的url

    private const val LOGIN_PROTOCOL: String = "login_protocol"  //  登录协议勾选

    private const val APP_STORE: String = "app_store"  //  app商店
    private const val HOME_FOREIGN: String = "home_foreign"  //  海外定位

    private const val CHANNEL: String = "channel"  //  渠道
    private const val CHANNEL_START: String = "channel_start"  //  渠道(启动时就有的渠道)
    private const val CHANNEL_CUSTOM: String = "channel_custom"  //  渠道(自定义渠道)

    private const val ATTRACTIONS_NEAREST: String = "attractions_nearest"  //  是否选择按距离优先

    private const val CLOSE_PERMISSION_HUAWEI: String = "close_permission_huawei"  //  是否允许系统关闭后台应用操作

    private const val PROTOCOL_PRIVATE_CLICK: String = "protocol_private_click"  //  登录页隐私协议点击更新按钮上报

    private const val DEVIDE_OAID: String = "oaid"  //  oaid

    private const val HOME_TAB_REQUEST_JSON: String = "home_tab_request_json"  //  底部导航

    private const val CHAT_GROUP_TAG = "chat_group_tag"  //  家庭组

    private const val HOTEL_SELECT = "hotel_select"  //  酒店——选项

    private const val CHAT_ARTIFACT_RECOGNITION_AUTO_AUDIO = "chat_artifact_recognition_auto_audio"  // 聊天文物识别自动播放语音

    private const val SHOW_MAP_FEEDBACK_DIALOG: String = "show_map_feedback_dialog" // 是否显示地图意见反馈弹窗

    private const val CHAT_AGENT_STYLE_DIALOG: String = "chat_agent_style_dialog" // 聊天助手风格弹窗

    private const val APP_START_UP_REQUEST_JSON: String = "app_start_up_request_json"  // app启动请求的Json数据

    fun saveUat(data: Boolean) {
        MMKV.defaultMMKV().encode(HOST_UAT, data)
    }

    /**
     * Reads false until saveUat has stored a value.
     */
    val uat get() = MMKV.defaultMMKV().decodeBool(HOST_UAT, false)


    fun saveHostLocal(data: Boolean) {
        MMKV.defaultMMKV().encode(HOST_LOCAL, data)
    }

    /**
     * Reads false until saveHostLocal has stored a value.
     */
    val hostLocal get() = MMKV.defaultMMKV().decodeBool(HOST_LOCAL, false)


    fun saveHostLocalUrl(data: String) {
        MMKV.defaultMMKV().encode(HOST_LOCAL_URL, data)
    }

    /**
     * Treats both a missing key and a saved empty string as unset and returns a built-in fallback
     * URL instead, so callers never receive null or an empty string here.
     */
    fun getHostLocalUrl(): String {
        val string = MMKV.defaultMMKV().decodeString(HOST_LOCAL_URL)
        return if (string.isNullOrEmpty()) {
            "http://192.168.5.199:8080/api/"
        } else {
            string
        }
    }


    fun saveOnline(data: Boolean) {
        MMKV.defaultMMKV().encode(ONLINE, data)
    }

    /**
     * Defaults to true, unlike the other host flags, so a fresh install reads as online until
     * saveOnline(false) is called.
     */
    val online get() = MMKV.defaultMMKV().decodeBool(ONLINE, true)


    fun saveUid(uid: Long) {
        MMKV.defaultMMKV().encode(UID, uid)
    }

    /**
     * The JvmName is required: a plain val uid would compile to a Java getter getUid() that
     * clashes with the getUid() function below, so Java callers see this accessor as uid().
     */
    @get:JvmName("uid")
    val uid get() = getUid()

    fun getUid(): Long {
        // Returns 0 when no uid has been saved, which callers cannot tell apart from a stored 0.
        return MMKV.defaultMMKV().decodeLong(UID, 0L)
    }

    fun saveUUID(token: String?) {
        MMKV.defaultMMKV().encode(KEY_UUID, token)
    }

    /**
     * Renamed to UUID() for Java for the same getter clash as uid; it reads null until saveUUID
     * stores a value, and the same value prefixes the mapRecordAudio key.
     */
    @get:JvmName("UUID")
    val UUID get() = getUUID()

    fun getUUID(): String? {
        return MMKV.defaultMMKV().decodeString(KEY_UUID)
    }

    fun saveUserAvatar(avatar: String?) {
        MMKV.defaultMMKV().encode(USER_AVATAR, avatar)
    }

    fun getUserAvatar(): String? {
        return MMKV.defaultMMKV().decodeString(USER_AVATAR)
    }

    fun saveUserNickName(nickName: String?) {
        MMKV.defaultMMKV().encode(USER_NICK_NAME, nickName)
    }

    fun getUserNickName(): String? {
        return MMKV.defaultMMKV().decodeString(USER_NICK_NAME)
    }

    fun saveUserToken(token: String?) {
        MMKV.defaultMMKV().encode(USER_TOKEN, token)
    }

    /**
     * Alias of getUserToken, renamed for Java to avoid a second getUserToken() signature.
     */
    @get:JvmName("userToken")
    val userToken get() = getUserToken()

    fun getUserToken(): String? {
        return MMKV.defaultMMKV().decodeString(USER_TOKEN)
    }

    fun saveUserRongCloudToken(token: String?) {
        MMKV.defaultMMKV().encode(USER_RONG_CLOUD_TOKEN, token)
    }

    fun getUserRongCloudToken(): String? {
        return MMKV.defaultMMKV().decodeString(USER_RONG_CLOUD_TOKEN)
    }

    /**
     * The JSON text is stored exactly as given; nothing here parses or validates it.
     */
    fun saveHomeRequestJson(token: String?) {
        MMKV.defaultMMKV().encode(HOME_REQUEST_JSON, token)
    }

    fun getHomeRequestJson(): String? {
        return MMKV.defaultMMKV().decodeString(HOME_REQUEST_JSON)
    }


    /**
     * Stored as raw text like the home request JSON; reading it back yields null until the first
     * save.
     */
    fun saveHomeTabRequestJson(json: String?) {
        MMKV.defaultMMKV().encode(HOME_TAB_REQUEST_JSON, json)
    }

    fun getHomeTabRequestJson(): String? {
        return MMKV.defaultMMKV().decodeString(HOME_TAB_REQUEST_JSON)
    }

    fun saveWelcomePage(data: Boolean) {
        MMKV.defaultMMKV().encode(WELCOME_PAGE, data)
    }

    /**
     * Defaults to true, so the welcome page flag reads as set on a fresh install until
     * saveWelcomePage(false) is called.
     */
    fun getWelcomePage() = MMKV.defaultMMKV().decodeBool(WELCOME_PAGE, true)


    fun saveUserCountryCode(code: String?) {
        MMKV.defaultMMKV().encode(USER_COUNTRY_CODE, code)
    }

    fun getUserCountryCode(): String? {
        return MMKV.defaultMMKV().decodeString(USER_COUNTRY_CODE)
    }

    fun saveUserMobile(mobile: String?) {
        // A null mobile is ignored rather than written, so the previously saved number stays
        // readable through getUserMobile.
        if (mobile == null) return
        MMKV.defaultMMKV().encode(USER_MOBILE, mobile)
    }

    fun getUserMobile(): String? {
        return MMKV.defaultMMKV().decodeString(USER_MOBILE)
    }

    /**
     * Renamed for Java to avoid clashing with getUserVoiceId(); same pattern as the other aliased
     * properties.
     */
    @get:JvmName("userVoiceId")
    val userVoiceId get() = getUserVoiceId()

    fun getUserVoiceId(): Int {
        // Falls back to 1 when no voice id has been stored.
        return MMKV.defaultMMKV().decodeInt(USER_VOICE_ID, 1)
    }

    /**
     * 保存语音 Id
     */
    fun saveUserVoiceId(data: Int?) {
        // A null argument skips the write entirely, leaving the earlier id, or the default 1, in
        // place.
        data?.let {
            MMKV.defaultMMKV().encode(USER_VOICE_ID, it)
        }
    }

    @get:JvmName("userVoiceSpeed")
    val userVoiceSpeed get() = getUserVoiceSpeed()

    fun getUserVoiceSpeed(): Float {
        // Falls back to 1.0f when no speed has been stored.
        return MMKV.defaultMMKV().decodeFloat(USER_VOICE_SPEED, 1.0f)
    }

    /**
     * 保存语速
     */
    fun saveUserVoiceSped(data: Float?) {
        // As with the voice id, a null speed is not written, so the last saved speed or 1.0f
        // remains.
        data?.let {
            MMKV.defaultMMKV().encode(USER_VOICE_SPEED, it)
        }
    }

    fun saveUserAgentId(token: String?) {
        MMKV.defaultMMKV().encode(USER_AGENT_ID, token)
    }

    @get:JvmName("userAgentId")
    val userAgentId get() = getUserAgentId()

    fun getUserAgentId(): String? {
        return MMKV.defaultMMKV().decodeString(USER_AGENT_ID)
    }

    fun saveUserAgentName(token: String?) {
        MMKV.defaultMMKV().encode(USER_AGENT_NAME, token)
    }

    @get:JvmName("userAgentName")
    val userAgentName get() = getUserAgentName()

    fun getUserAgentName(): String? {
        return MMKV.defaultMMKV().decodeString(USER_AGENT_NAME)
    }

    fun saveUserAgentAvatar(token: String?) {
        MMKV.defaultMMKV().encode(USER_AGENT_AVATAR, token)
    }

    @get:JvmName("userAgentAvatar")
    val userAgentAvatar get() = getUserAgentAvatar()

    fun getUserAgentAvatar(): String? {
        return MMKV.defaultMMKV().decodeString(USER_AGENT_AVATAR)
    }

    fun saveMapAutoAudioPlay(data: Boolean) {
        MMKV.defaultMMKV().encode(MAP_AUTO_AUDIO_PLAY, data)
    }

    @get:JvmName("mapAutoAudioPlay")
    val mapAutoAudioPlay get() = getMapAutoAudioPlay()

    /**
     * Defaults to true, so auto playback is on until the user saves false.
     */
    fun getMapAutoAudioPlay() = MMKV.defaultMMKV().decodeBool(MAP_AUTO_AUDIO_PLAY, true)

    fun saveHomeGuide(data: Boolean) {
        MMKV.defaultMMKV().encode(HOME_GUIDE, data)
    }

    /**
     * Defaults to true until saveHomeGuide(false) is called.
     */
    fun getHomeGuide() = MMKV.defaultMMKV().decodeBool(HOME_GUIDE, true)


    fun saveShowChatStartDialog(siteId: String?, data: Boolean) {
        // The key is the prefix followed by the site id, so a siteId of "42" stores the flag under
        // "chat_start_dialog1" + "42", one flag per site; a null siteId is rendered by the string
        // template as the text null.
        MMKV.defaultMMKV().encode("$CHAT_START_DIALOG$siteId", data)
    }

    fun getShowChatStartDialog(siteId: String?): Boolean {
        // Null or empty site ids return false without touching storage; any other id that was
        // never saved reads true.
        return if (siteId.isNullOrEmpty()) {
            false
        } else {
            MMKV.defaultMMKV().decodeBool("$CHAT_START_DIALOG$siteId", true)
        }
    }

    fun saveUploadPhotoRuleDialog(data: Boolean) {
        MMKV.defaultMMKV().encode(UPLOAD_PHOTO_RULE, data)
    }

    /**
     * Defaults to true until saveUploadPhotoRuleDialog(false) is called.
     */
    val uploadPhotoRuleDialog get() = MMKV.defaultMMKV().decodeBool(UPLOAD_PHOTO_RULE, true)


    fun saveUserLocationCity(city: String?) {
        MMKV.defaultMMKV().encode(USER_LOCATION_CITY, city)
    }

    fun getUserLocationCity(): String? {
        return MMKV.defaultMMKV().decodeString(USER_LOCATION_CITY)
    }

    fun saveMapAudioGuide(data: Boolean) {
        MMKV.defaultMMKV().encode(MAP_AUDIO_GUIDE, data)
    }

    /**
     * Defaults to true until saveMapAudioGuide(false) is called.
     */
    val mapAudioGuide get() = MMKV.defaultMMKV().decodeBool(MAP_AUDIO_GUIDE, true)

    fun saveExitServiceFloat(data: Boolean) {
        MMKV.defaultMMKV().encode(EXIT_SERVICE_FLOAT, data)
    }

    @get:JvmName("exitServiceFloat")
    val exitServiceFloat get() = getExitServiceFloat()

    /**
     * Defaults to true when nothing has been saved.
     */
    fun getExitServiceFloat() = MMKV.defaultMMKV().decodeBool(EXIT_SERVICE_FLOAT, true)

    fun saveAppPersonalizedRecommendations(data: Boolean) {
        MMKV.defaultMMKV().encode(APP_PERSONALIZED_RECOMMENDATIONS, data)
    }

    @get:JvmName("appPersonalizedRecommendations")
    val appPersonalizedRecommendations get() = getAppPersonalizedRecommendations()

    /**
     * Defaults to true, so the setting reads as enabled on a fresh install.
     */
    fun getAppPersonalizedRecommendations() =
        MMKV.defaultMMKV().decodeBool(APP_PERSONALIZED_RECOMMENDATIONS, true)

    fun saveLanguage(language: String?) {
        MMKV.defaultMMKV().encode(LANGUAGE, language)
    }

    @get:JvmName("language")
    val language get() = getLanguage()

    fun getLanguage(): String? {
        return MMKV.defaultMMKV().decodeString(LANGUAGE)
    }

    fun saveLanguageUrl(language: String?) {
        MMKV.defaultMMKV().encode(LANGUAGE_URL, language)
    }

    @get:JvmName("languageUrl")
    val languageUrl get() = getLanguageUrl()

    fun getLanguageUrl(): String? {
        return MMKV.defaultMMKV().decodeString(LANGUAGE_URL)
    }

    fun saveMapRecordAudio(id: Set<String?>?) {
        // The key is the current UUID followed by the suffix, so with UUID "abc" the set lands
        // under "abcmap_record_audio"; because getUUID() is nullable, a missing UUID becomes the
        // prefix null, so a save made before saveUUID and a read made after it use different keys.
        MMKV.defaultMMKV().encode(getUUID() + MAP_RECORD_AUDIO, id)
    }

    @get:JvmName("mapRecordAudio")
    val mapRecordAudio get() = getMapRecordAudio()

    fun getMapRecordAudio(): Set<String> {
        // A missing set is returned as an empty set, so callers always get a non-null Set for the
        // current UUID.
        val keepIds = MMKV.defaultMMKV().decodeStringSet(getUUID() + MAP_RECORD_AUDIO)
        return keepIds ?: setOf()
    }

    fun saveAiCameraSelectRule(data: Boolean) {
        MMKV.defaultMMKV().encode(AI_CAMERA_SELECT_RULE, data)
    }

    /**
     * Defaults to true until saveAiCameraSelectRule(false) is called.
     */
    val aiCameraSelectRule get() = MMKV.defaultMMKV().decodeBool(AI_CAMERA_SELECT_RULE, true)

    fun saveUserSubscribe(data: Boolean) {
        MMKV.defaultMMKV().encode(USER_SUBSCRIBE, data)
    }

    /**
     * Defaults to false, so a fresh install reads as not subscribed.
     */
    val userSubscribe get() = MMKV.defaultMMKV().decodeBool(USER_SUBSCRIBE, false)


    fun saveLoginProtocol(data: Boolean) {
        MMKV.defaultMMKV().encode(LOGIN_PROTOCOL, data)
    }

    /**
     * Defaults to true until saveLoginProtocol(false) is called.
     */
    val loginProtocol get() = MMKV.defaultMMKV().decodeBool(LOGIN_PROTOCOL, true)


    fun saveAppStore(data: String) {
        // Accepts only a non-null string, unlike most other string setters here.
        MMKV.defaultMMKV().encode(APP_STORE, data)
    }

    fun getAppStore(): String? {
        return MMKV.defaultMMKV().decodeString(APP_STORE)
    }

    fun saveHomeForeign(data: Boolean) {
        MMKV.defaultMMKV().encode(HOME_FOREIGN, data)
    }

    /**
     * The default comes from AppHelper.isGoogleChannel(); as an argument it is evaluated on every
     * call, even when a value is stored, and is used only while nothing has been saved.
     */
    fun getHomeForeign() =
        MMKV.defaultMMKV().decodeBool(HOME_FOREIGN, AppHelper.isGoogleChannel())


    /**
     * The three channel keys are stored independently; saving one never updates the others.
     */
    fun saveChannel(data: String?) {
        MMKV.defaultMMKV().encode(CHANNEL, data)
    }

    fun getChannel(): String? {
        return MMKV.defaultMMKV().decodeString(CHANNEL)
    }

    fun saveChannelStart(data: String?) {
        MMKV.defaultMMKV().encode(CHANNEL_START, data)
    }

    fun getChannelStart(): String? {
        return MMKV.defaultMMKV().decodeString(CHANNEL_START)
    }

    fun saveChannelCustom(data: String?) {
        MMKV.defaultMMKV().encode(CHANNEL_CUSTOM, data)
    }

    fun getChannelCustom(): String? {
        return MMKV.defaultMMKV().decodeString(CHANNEL_CUSTOM)
    }

    fun saveAttractionsNearest(data: Boolean) {
        MMKV.defaultMMKV().encode(ATTRACTIONS_NEAREST, data)
    }

    /**
     * Defaults to true until saveAttractionsNearest(false) is called.
     */
    val attractionsNearest get() =
        MMKV.defaultMMKV().decodeBool(ATTRACTIONS_NEAREST, true)


    fun saveAgentId(data: String?) {
        MMKV.defaultMMKV().encode(AGENT_ID, data)
    }

    @get:JvmName("agentId")
    val agentId get() = getAgentId()

    fun getAgentId(): String? {
        return MMKV.defaultMMKV().decodeString(AGENT_ID)
    }

    fun saveContactId(data: String?) {
        MMKV.defaultMMKV().encode(CONTACT_ID, data)
    }

    fun getContactId(): String? {
        return MMKV.defaultMMKV().decodeString(CONTACT_ID)
    }

    fun saveClosePermissionHuawei(data: Boolean) {
        // Writes only when AppHelper.isHuaweiChannel() is true; on any other channel the call does
        // nothing and the getter keeps returning its default false.
        if (AppHelper.isHuaweiChannel()) {
            MMKV.defaultMMKV().encode(CLOSE_PERMISSION_HUAWEI, data)
        }
    }

    @get:JvmName("closePermissionHuawei")
    val closePermissionHuawei get() = getClosePermissionHuawei()

    fun getClosePermissionHuawei() =
        MMKV.defaultMMKV().decodeBool(CLOSE_PERMISSION_HUAWEI, false)

    fun saveProtocolPrivateClick(data: Boolean) {
        MMKV.defaultMMKV().encode(PROTOCOL_PRIVATE_CLICK, data)
    }

    /**
     * Defaults to false, so it reads true only after saveProtocolPrivateClick(true).
     */
    val protocolPrivateClick: Boolean get() =
        MMKV.defaultMMKV().decodeBool(PROTOCOL_PRIVATE_CLICK, false)

    fun saveDeviceOaid(data: String?) {
        MMKV.defaultMMKV().encode(DEVIDE_OAID, data)
    }

    fun getDeviceOaid(): String? {
        return MMKV.defaultMMKV().decodeString(DEVIDE_OAID)
    }

    fun saveGroupTag(data: Boolean) {
        MMKV.defaultMMKV().encode(CHAT_GROUP_TAG, data)
    }

    /**
     * Defaults to false until saveGroupTag(true) is called.
     */
    fun getGroupTag() =
        MMKV.defaultMMKV().decodeBool(CHAT_GROUP_TAG, false)

    fun saveHotelSelect(data: String) {
        // Takes a non-null string; hotelSelect reads null until the first save.
        MMKV.defaultMMKV().encode(HOTEL_SELECT, data)
    }

    val hotelSelect: String? get() {
        return MMKV.defaultMMKV().decodeString(HOTEL_SELECT)
    }

    fun saveChatArtifactRecognitionAutoAudio(data: Boolean) {
        MMKV.defaultMMKV().encode(CHAT_ARTIFACT_RECOGNITION_AUTO_AUDIO, data)
    }

    /**
     * Defaults to false, unlike map auto playback, which defaults to true.
     */
    fun getChatArtifactRecognitionAutoAudio() = MMKV.defaultMMKV().decodeBool(CHAT_ARTIFACT_RECOGNITION_AUTO_AUDIO, false)

    fun getSessionId(): String? {
        // Reads null until saveSessionId has stored a value.
        return MMKV.defaultMMKV().decodeString(SESSION_ID)
    }

    fun saveSessionId(token: String?) {
        MMKV.defaultMMKV().encode(SESSION_ID, token)
    }

    fun saveShowMapFeedBackDialog(data: Boolean) {
        MMKV.defaultMMKV().encode(SHOW_MAP_FEEDBACK_DIALOG, data)
    }

    /**
     * Defaults to true until saveShowMapFeedBackDialog(false) is called.
     */
    fun getShowMapFeedBackDialog() = MMKV.defaultMMKV().decodeBool(SHOW_MAP_FEEDBACK_DIALOG, true)

    fun saveShowChatAgentStyleDialog(data: Boolean) {
        MMKV.defaultMMKV().encode(CHAT_AGENT_STYLE_DIALOG, data)
    }

    /**
     * Defaults to true until saveShowChatAgentStyleDialog(false) is called.
     */
    fun getShowChatAgentStyleDialog() = MMKV.defaultMMKV().decodeBool(CHAT_AGENT_STYLE_DIALOG, true)

    val appStartUpRequestJson: String? get() {
        // Returns null until saveAppStartUpRequestJson has stored a value; the text is handed back
        // unparsed.
        return MMKV.defaultMMKV().decodeString(APP_START_UP_REQUEST_JSON)
    }

    fun saveAppStartUpRequestJson(json: String?) {
        MMKV.defaultMMKV().encode(APP_START_UP_REQUEST_JSON, json)
    }
}
