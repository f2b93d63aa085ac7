/*
 * Routes a tapped system notification to a screen based on its metadata. When redirectType is "1",
 * redirectUrl picks the target, and for order pages pageUrl and orderType narrow it further. For
 * any other redirectType, the presence of an order or coupon id decides whether to open the order
 * list or the card list. Some main-screen targets behave differently when the caller passes a
 * click listener, which is how the main activity itself handles them.
 */
package com.evravia.ai.me.systemnotification.utils

import android.content.Context
import android.content.Intent
import com.ai.utils.ext.log
import com.ai.utils.ext.moshi
import com.evravia.ai.me.card.MyCardActivity
import com.evravia.ai.me.order.MyOrderActivity
import com.evravia.ai.model.SystemNotificationData
import com.evravia.middleware.JumpActivity

object SystemNotificationUtil {

    fun Context.clickNotification(
        data: SystemNotificationData.SystemNotificationItemData.MetaData?,
        mainActivityMineClickListener: (() -> Unit)? = null
    ) {
        // A null metadata ends the call with no navigation.
        data ?: return
        // Only redirectType "1" routes by redirectUrl. Any other value, including null, takes the
        // id-based fallback at the end.
        when (data.redirectType) {
            "1" -> {
                when (data.redirectUrl) {
                    "home", "recommend_page" -> {
                        // With a listener supplied, "home" and "recommend_page" do nothing here.
                        // Without one, the metadata is serialized to JSON and passed to the main
                        // activity under the "push_type_system" tag.
                        if (mainActivityMineClickListener == null) {
                            val adapter = moshi.adapter(SystemNotificationData.SystemNotificationItemData.MetaData::class.java)
                            // If serialization fails, the error is logged and message becomes
                            // null, but the jump still happens with a null payload.
                            val message = runCatching { adapter.toJson(data) }
                                .onFailure { it.stackTraceToString().log() }
                                .getOrNull()
                            JumpActivity.jumpPushMainActivity("push_type_system", message)
                        }
                    }
                    "ai_travel_shoot" -> {
                        JumpActivity.jumpAiShowActivity()
                    }
                    "mine" -> {
                        // When a listener is given, the caller handles "mine" in place. Otherwise
                        // it takes the same JSON route to the main activity as "home".
                        if (mainActivityMineClickListener != null) {
                            mainActivityMineClickListener.invoke()
                        } else {
                            val adapter = moshi.adapter(SystemNotificationData.SystemNotificationItemData.MetaData::class.java)
                            val message = runCatching { adapter.toJson(data) }
                                .onFailure { it.stackTraceToString().log() }
                                .getOrNull()
                            JumpActivity.jumpPushMainActivity("push_type_system", message)
                        }
                    }
                    "system_notification" -> {
                        JumpActivity.jumpSystemNotificationActivity()
                    }
                    "Feedback" -> {
                        JumpActivity.jumpMapReportRecordActivity()
                    }
                    "order_page" -> {
                        // orderType 1 selects the hotel screens and any other value the product
                        // ones, while a pageUrl outside both lists opens nothing. For example,
                        // pageUrl "refund_success" with orderType 2 opens the product refund
                        // detail for orderId.
                        when (data.pageUrl) {
                            "order_waite_pay" , "hotel_order_success", "hotel_check_in_reminder" -> {
                                if (data.orderType == 1) {
                                    JumpActivity.jumpOrderHotelDetailActivity(data.orderId)
                                } else {
                                    JumpActivity.jumpOrderDetailActivity(data.orderId)
                                }
                            }
                            "hotel_order_fail", "refund_check_fail", "refund_success" -> {
                                if (data.orderType == 1) {
                                    JumpActivity.jumpOrderRefundDetailHotelActivity(data.orderId)
                                } else {
                                    JumpActivity.jumpOrderRefundDetailProductActivity(data.orderId)
                                }
                            }
                        }
                    }
                    "lottery_record" -> {
                        JumpActivity.jumpActivitiesRecordActivity()
                    }
                    else -> { }
                }
            }
            else -> {
                // orderId wins over couponId when both are set, and if both are null or empty,
                // nothing starts.
                if (!data.orderId.isNullOrEmpty()) {
                    startActivity(Intent(this, MyOrderActivity::class.java))
                } else if (!data.couponId.isNullOrEmpty()) {
                    startActivity(Intent(this, MyCardActivity::class.java))
                }
            }
        }
    }

}
