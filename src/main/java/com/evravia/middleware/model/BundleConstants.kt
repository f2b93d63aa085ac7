/*
 * Collects the string keys and values for bundle extras that describe a push message and the page
 * it should open, plus one navigation path.
 */
package com.evravia.middleware.model

object BundleConstants {

     //  推送消息

     const val BUNDLE_PUSH_TYPE = "push_type"
     const val BUNDLE_PUSH_VALUE = "push_value"
     /**
      * Group and system push type values; each string here differs from every other constant in
      * this object.
      */
     const val BUNDLE_PUSH_TYPE_GROUP = "push_type_group"
     const val BUNDLE_PUSH_TYPE_SYSTEM = "push_type_system"
     /**
      * Jump target values start here and use lowercase snake case, unlike the capitalised feedback
      * path at the end.
      */
     const val BUNDLE_PUSH_JUMP_SYSTEM_NOTIFICATION = "system_notification"
     const val BUNDLE_PUSH_RECOMMEND_PAGE = "recommend_page"  // 推荐页面
     const val BUNDLE_PUSH_ORDER_PAGE = "order_page" // 订单页面
     /**
      * Mine and home have no page suffix, unlike the recommend and order page values.
      */
     const val BUNDLE_PUSH_MINE = "mine"
     const val BUNDLE_PUSH_HOME = "home"
     const val BUNDLE_PUSH_ORDER_WAITE_PAY = "order_waite_pay" // 订单页面待支付
     const val BUNDLE_PUSH_LOTTERY_RECORD = "lottery_record" // 抽奖记录
     //  订单详情成功消息跳转目标
     const val BUNDLE_PUSH_REFUND_SUCCESS = "refund_success"  // 退款成功详情
     //  订单详情退款失败消息跳转目标
     const val BUNDLE_PUSH_REFUND_CHECK_FAIL = "refund_check_fail"  // 退款失败详情
     //  酒店预定成功
     const val BUNDLE_PUSH_HOTEL_ORDER_SUCCESS = "hotel_order_success"
     //  酒店预定失败
     const val BUNDLE_PUSH_HOTEL_ORDER_FAIL = "hotel_order_fail"
     // 酒店入住提醒
     const val BUNDLE_PUSH_HOTEL_CHECK_IN_REMINDER = "hotel_check_in_reminder"

     //  跳转到ai游记拍摄页面
     const val BUNDLE_PUSH_AI_TRAVEL_SHOOT = "ai_travel_shoot"
     /**
      * 意见反馈 跳转path
      */
     const val BUNDLE_FEED_BACK = "Feedback"
}
