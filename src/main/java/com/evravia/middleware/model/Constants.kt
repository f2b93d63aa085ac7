/*
 * Holds the string route paths that modules use to reach each other's screens, dialogs and
 * helpers, grouped under the headings above each block. Every path has two segments, a group and a
 * name, such as "/map/MapUtil". A group can span headings: "/share" holds both WeChatUtil and
 * ActivitiesSharedActivity. Since each value is a const val, it is inlined into every caller at
 * compile time, so changing one means recompiling each module that reads it.
 */
package com.evravia.middleware.model

object Constants {
    /**
     * 逻辑模块路由前缀
     */
    const val MAP_ACTIVITY_BAIDU_MAP_ACTIVITY = "/map/BaiduMapActivity"
    /**
     * The Google and Baidu map screens get separate paths in the same "/map" group.
     */
    const val MAP_ACTIVITY_GOOGLE_MAP_ACTIVITY = "/map/GoogleMapActivity"
    const val MAP_ACTIVITY_AI_CAMERA_ACTIVITY = "/map/AiCameraActivity"
    const val MAP_ACTIVITY_CITY_LOCATION_ACTIVITY = "/map/CityLocationActivity"
    /**
     * These two names start with a lower-case letter, unlike most paths here; each value has to be
     * copied exactly as written.
     */
    const val MAP_ACTIVITY_MAP_DETAIL = "/map/mapDetail"
    const val MAP_ACTIVITY_MAP_ACTIVITY = "/map/mapActivity"
    const val MAP_ACTIVITY_MAP_VIDEO_ACTIVITY = "/map/MapVideoActivity"
    const val MAP_ACTIVITY_REPORT_RECORD_ACTIVITY = "/map/MapReportRecordActivity"
    const val MAP_ACTIVITY_MUSEUM_DETAIL_ACTIVITY = "/map/MuseumDetailActivity"
    const val MAP_DIALOG_SELECT_NAVIGATION = "/map/SelectNavigationDialog"

    /**
     * CameraView
     */
    const val CAMERA_ACTIVITY_IMAGE_SINGLE_PREVIEW = "/photopreview/ImageSinglePreviewActivity"
    /**
     * This sits in the "/cameraview" group, while the single-image preview just above uses
     * "/photopreview" under the same heading.
     */
    const val CAMERA_ACTIVITY_CULTURAL = "/cameraview/CameraCulturalActivity"
    const val CAMERA_ACTIVITY_CULTURAL_RESULT = "/cameraview/CameraCulturalResultActivity"
    /**
     * 工具模块路由前缀
     */
    const val UTILS_BURYING_POINT = "/buryingPoint/buryingPointUtil"
    /**
     * This shares the "/buryingPoint" group with the generic and ByteDance buried-point utilities
     * on the neighbouring lines.
     */
    const val UTILS_FIREBASE_BURYING_POINT = "/buryingPoint/fireBaseBuryingPointUtil"
    const val UTILS_BYTEDANCE_BURYING_POINT = "/buryingPoint/bytedanceBuryingPointUtil"
    const val UTILS_FACEBOOK = "/facebook/FaceBookUtil"
    const val UTILS_GOOGLE_LOGIN = "/googleLogin/GoogleLoginHelper"
    /**
     * Its "/share" group is also used by ACTIVITY_ACTIVITIES_SHARED in the activity block.
     */
    const val UTILS_WE_CHAT = "/share/WeChatUtil"
    const val UTILS_DIALOG_LOADING = "/utils/baseLoadingDialog"
    const val UTILS_DIALOG_PAG_LOADING = "/utils/basePagLoadingDialog"
    const val UTILS_OAID = "/oaid/OaidUtil"
    /**
     * This utility shares the "/rongcloud" group with the RONG_CLOUD_* screen and dialog paths
     * further down.
     */
    const val UTILS_RONG_CLOUD = "/rongcloud/RongCloudUtil"
    /**
     * This shares the "/offline" group with ACTIVITY_OFFLINE_INTERPRET at the end of the object.
     */
    const val UTILS_OFFLINE_INTERPRET = "/offline/OfflineInterpretUtil"
    /**
     * 界面模块路由前缀
     */
    const val ACTIVITY_MAIN = "/app/mainActivity"
    /**
     * The "/chat" group also holds the chat map and report dialogs listed under the dialog
     * heading.
     */
    const val ACTIVITY_CHAT = "/chat/ChatActivity"
    const val ACTIVITY_CHAT_LINK = "/chat/ChatLinkActivity"
    const val ACTIVITY_AI_SHOW = "/app/AiShowActivity"
    const val ACTIVITY_LOGIN = "/login/loginActivity"
    const val ACTIVITY_CHAT_PASSWORD = "/app/chatPasswordActivity"
    const val ACTIVITY_HOTEL = "/app/HotelActivity"
    const val ACTIVITY_SYSTEM_NOTIFICATION = "/app/SystemNotificationActivity"
    const val ACTIVITY_MY_ORDER = "/app/myOrderActivity"
    const val ACTIVITY_ORDER_DETAIL = "/app/OrderDetailActivity"
    const val ACTIVITY_ORDER_HOTEL_DETAIL = "/app/OrderHotelDetailActivity"
    const val ACTIVITY_ORDER_REFUND_DETAIL_HOTEL = "/app/OrderRefundDetailHotelActivity"
    const val ACTIVITY_ORDER_REFUND_DETAIL_PRODUCT = "/app/OrderRefundDetailProductActivity"
    const val ACTIVITY_MY_CARD = "/app/myCardActivity"
    const val ACTIVITY_WEB = "/app/WebActivity"
    const val ACTIVITY_CITY_DETAIL = "/app/HomeCityDetailActivity"
    const val ACTIVITY_LANDSCAPE1 = "/app/landscapeActivity"
    /**
     * This screen shares the "/language" group with the two language helpers under the
     * multi-language heading.
     */
    const val ACTIVITY_LANGUAGE = "/language/languageActivity"
    /**
     * 弹窗模块路由前缀
     */
    const val DIALOG_MAP_SUGGESTION = "/app/mapSuggestionDialog"
    /**
     * These dialog paths use the "/chat" group, not "/app" as DIALOG_MAP_SUGGESTION does.
     */
    const val DIALOG_CHAT_MAP = "/chat/ChatMapDialog"
    const val DIALOG_REPORT = "/chat/ReportDialog"
    /**
     * 实时语音
     */
    const val VIEW_RECORD_SPEAK = "/realtimeaudio/recordSpeak"
    const val VIEW_RECORD_SPEAK_REALTIME = "/realtimeaudio/speechRealtimeHelperFacade"
    /**
     * 地图
     */
    const val VIEW_MAP_UTILS = "/map/MapUtil"
    /**
     * These helpers share the "/map" group with the map activities at the top.
     */
    const val VIEW_MAP_LOCATION_HELPER = "/map/LocationHelper"
    /**
     * 支付模块路由前缀
     */
    const val PAY_ACTIVITY_ORDER_DETAIL = "/pay/orderDetail"
    /**
     * This is a different path from ACTIVITY_ORDER_DETAIL ("/app/OrderDetailActivity"), so callers
     * have to choose the constant that fits the target they want.
     */
    const val PAY_ACTIVITY_ORDER_CONFIRM = "/pay/OrderConfirmActivity"
    const val PAY_ACTIVITY_ORDER_GIFT_ONE = "/pay/orderGiftOneActivity"
    const val PAY_ACTIVITY_ORDER_GIFT_ONE_MORE = "/pay/oderGiftOneMoreActivity"
    const val PAY_ACTIVITY_AUTO_RENEW = "/pay/autoRenewActivity"
    const val PAY_DIALOG = "/pay/PayDialog"
    const val PAY_DIALOG_PRODUCT = "/pay/ProductDialog"
    /**
     * Screens, dialogs and this helper all share the "/pay" group.
     */
    const val VIEW_PAY_Helper = "/pay/PayHelper"
    /**
     * 多语言模块路由前缀
     */
    const val VIEW_LANGUAGE_UTILS = "/language/languageUtils"
    const val VIEW_LANGUAGE = "/language/languageHelper"
    /**
     * 活动模块路由前缀
     */
    const val ACTIVITY_ACTIVITIES = "/activities/ActivitiesActivity"
    const val ACTIVITY_ACTIVITIES_RECORD = "/activities/ActivitiesRecordActivity"
    const val ACTIVITY_ACTIVITIES_SHARED = "/share/ActivitiesSharedActivity"
    const val DIALOG_ACTIVITIES = "/activities/ActivitiesDialog"
    const val DIALOG_ACTIVITIES_RESULT = "/activities/ActivitiesResultDialog"
    const val DIALOG_ACTIVITIES_RECORD = "/activities/ActivitiesRecordDialog"
    /**
     * 融云模块路由前缀
     */
    const val RONG_CLOUD_ACTIVITY = "/rongcloud/RongCloudChatActivity"
    const val RONG_CLOUD_CITY_ACTIVITY = "/rongcloud/RongCloudCityActivity"
    const val RONG_CLOUD_DIALOG_RECOMMEND_GROUP = "/rongcloud/RongCloudRecommendGroupDialog"
    const val RONG_CLOUD_SEARCH_ACTIVITY = "/rongcloud/RongCloudConversationSearchActivity"
    /**
     * 离线翻译
     */
    const val ACTIVITY_OFFLINE_INTERPRET = "/offline/OfflineInterpretActivity"
}
