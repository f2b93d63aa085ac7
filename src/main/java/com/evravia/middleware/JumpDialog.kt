/*
 * Opens dialog screens by asking ARouter for the fragment registered under a route path, filling
 * that route's extras, and adding the result to the caller's FragmentManager. Each public method
 * follows the same chain: build the route, attach extras, call navigation(), cast with as? so that
 * a route yielding no DialogFragment shows nothing, then hand the dialog to the private show
 * helper. That helper skips the add when a fragment with the same tag is already attached. The two
 * methods that take a LifecycleOwner register a fragment result listener before navigating, and
 * pass that listener's request key to the dialog as the "resultKey" extra; with a null owner no
 * listener is registered.
 */
package com.evravia.middleware

import android.text.TextUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter

object JumpDialog {

    // 加载弹窗
    /**
     * @param manager FragmentManager
     * @param content 加载提示
     * @param isKeyBack 是否点返回按钮弹窗不消失
     * @param isWindowCloseOnTouchOutside 点弹窗外部是否关闭弹窗
     */
    fun jumpLoadingDialog(manager: FragmentManager, content: String? = null, isKeyBack: Boolean = false, isWindowCloseOnTouchOutside: Boolean = true) {
        ARouter.getInstance().build("/utils/baseLoadingDialog")
            .apply {
                // A null content attaches no "content" extra at all, rather than a null one.
                content?.let { withString("content", it) }
                // The two flags are always attached, so the dialog receives the defaults false and
                // true when the caller omits them.
                withBoolean("isKeyBack", isKeyBack)
                withBoolean("isWindowCloseOnTouchOutside", isWindowCloseOnTouchOutside)
            }.let { it.navigation() as? DialogFragment }
            ?.let { show(manager, "BaseLoadingDialog", it) }
    }

    // 带动画的加载弹窗
    /**
     * @param manager FragmentManager
     * @param content 加载提示
     * @param isKeyBack 是否点返回按钮弹窗不消失
     * @param isWindowCloseOnTouchOutside 点弹窗外部是否关闭弹窗
     */
    fun jumpPagLoadingDialog(manager: FragmentManager, content: String? = null, isKeyBack: Boolean = false, isWindowCloseOnTouchOutside: Boolean = true) {
        // This shares the tag "BaseLoadingDialog" with jumpLoadingDialog, so while either loading
        // dialog is attached, a request for the other one is dropped by show.
        ARouter.getInstance().build("/utils/basePagLoadingDialog")
            .apply {
                content?.let { withString("content", it) }
                withBoolean("isKeyBack", isKeyBack)
                withBoolean("isWindowCloseOnTouchOutside", isWindowCloseOnTouchOutside)
            }.let { it.navigation() as? DialogFragment }
            ?.let { show(manager, "BaseLoadingDialog", it) }
    }


    fun jumpChatMapDialog(manager: FragmentManager, lifecycleOwner: LifecycleOwner?, agentId: String?, siteId: String? = null, attractionId: String? = null, siteAudioName: String? = null, siteAudioCover: String? = null, siteAudio: String? = null, siteAudioIntro: String? = null, dismissListener: ((Int, Int) -> Unit)? = null) {
        if (lifecycleOwner != null) {
            // A FragmentManager keeps one listener per request key, so each call replaces the
            // previous "chat_map_dismiss_key" listener. It fires only while lifecycleOwner is at
            // least STARTED and is removed when the owner is destroyed.
            manager.setFragmentResultListener("chat_map_dismiss_key", lifecycleOwner) { _, bundle ->
                val progress = bundle.getInt("progress")
                // getInt returns 0 when a key is absent, so a result bundle without these keys
                // reports (0, 0).
                val freeCount = bundle.getInt("freeCount")
                dismissListener?.invoke(progress, freeCount)
            }
        }
        ARouter.getInstance().build("/chat/ChatMapDialog")
            .apply {
                agentId?.let { withString("agentId", it) }
                siteId?.let { withString("siteId", it) }
                attractionId?.let { withString("attractionId", it) }
                siteAudioName?.let { withString("siteAudioName", it) }
                siteAudioCover?.let { withString("siteAudioCover", it) }
                siteAudio?.let { withString("siteAudio", it) }
                siteAudioIntro?.let { withString("siteAudioIntro", it) }
                // This value must stay equal to the key registered above, or the dismiss callback
                // never fires.
                withString("resultKey", "chat_map_dismiss_key")
            }.let { it.navigation() as? DialogFragment }
            ?.let { show(manager, "ChatMapDialog", it) }
    }

    // 地图建议弹窗
    fun jumpMapSuggestionDialog(manager: FragmentManager) {
        ARouter.getInstance().build("/app/mapSuggestionDialog")
            .let { it.navigation() as? DialogFragment }
            ?.let { show(manager, "SuggestionDialog", it) }
    }


    fun jumpProductDialog(manager: FragmentManager, attractionId: String?) {
        ARouter.getInstance().build("/pay/ProductDialog")
            .apply {
                // If attractionId is null, the route is opened with no extras.
                attractionId?.let { withString("attractionId", it) }
            }
            .let { it.navigation() as? DialogFragment }
            ?.let { show(manager, "ProductDialog", it) }
    }
    //支付弹窗
    fun jumpPayDialog(manager: FragmentManager, price: String?, createdAt: String?, id: String?, quantity: Int?, orderId: String?) {
        ARouter.getInstance().build("/pay/PayDialog")
            .apply {
                price?.let { withString("price", it) }
                createdAt?.let { withString("createdAt", it) }
                id?.let { withString("id", it) }
                // quantity is the only Int extra here; a null quantity leaves the key out instead
                // of sending 0.
                quantity?.let { withInt("quantity", it) }
                orderId?.let { withString("orderId", it) }
            }
            .let { it.navigation() as? DialogFragment }
            ?.let { show(manager, "PayDialog", it) }
    }

    // 地图-选择导航弹窗
    fun jumpSelectNavigationDialog(manager: FragmentManager, name: String?, latitude: Double?, longitude: Double?) {
        ARouter.getInstance().build("/map/SelectNavigationDialog")
            .apply {
                name?.let { withString("name", it) }
                // Latitude and longitude are checked separately, so the dialog can receive one
                // coordinate without the other.
                latitude?.let { withDouble("latitude", it) }
                longitude?.let { withDouble("longitude", it) }
            }.let { it.navigation() as? DialogFragment }
            ?.let { show(manager, "SelectNavigationDialog", it) }
    }

    // 问题反馈弹窗
    fun jumpReportDialog(manager: FragmentManager) {
        ARouter.getInstance().build("/chat/ReportDialog")
            .let { it.navigation() as? DialogFragment }
            ?.let { show(manager, "ReportDialog", it) }
    }

    // 推荐聊天群组弹窗
    fun jumpRongCloudRecommendGroupDialog(manager: FragmentManager) {
        ARouter.getInstance().build("/rongcloud/RongCloudRecommendGroupDialog")
            .let { it.navigation() as? DialogFragment }
            ?.let { show(manager, "RongCloudRecommendGroupDialog", it) }
    }

    // 活动弹窗
    fun jumpActivitiesDialog(manager: FragmentManager, lifecycleOwner: LifecycleOwner?, index: Int, image: String?, redirectUrl: String?, parameterValue: String?, title: String?, clickListener: ((redirectUrl: String?, parameterValue: String?) -> Unit)? = null) {
        if (lifecycleOwner != null) {
            // The listener is registered under the generic key "click", and every activity dialog
            // opened through this method shares it, so the latest registration receives all
            // results.
            manager.setFragmentResultListener("click", lifecycleOwner) { _, bundle ->
                val resultRedirectUrl = bundle.getString("redirectUrl")
                val resultParameterValue = bundle.getString("parameterValue")
                clickListener?.invoke(resultRedirectUrl, resultParameterValue)
            }
        }
        // The tag includes index: index 2 gives "ActivitiesDialog2". Dialogs with different
        // indexes can therefore be shown together, while a repeat of the same index is skipped.
        ARouter.getInstance().build("/activities/ActivitiesDialog")
            .apply {
                image?.let { withString("image", it) }
                redirectUrl?.let { withString("redirectUrl", it) }
                parameterValue?.let { withString("parameterValue", it) }
                title?.let { withString("title", it) }
                withString("resultKey", "click")
            }
            .let { it.navigation() as? DialogFragment }
            ?.let { show(manager, "ActivitiesDialog$index", it) }
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, so showing after the host has saved its
     * state does not throw, but the added dialog can be lost if that state is later restored.
     */
    private fun show(manager: FragmentManager, tag: String, fragment: Fragment) {
        // When the tag is empty, the fragment is added without a duplicate check.
        if (TextUtils.isEmpty(tag)) {
            manager.beginTransaction().add(fragment, tag).commitAllowingStateLoss()
        } else {
            // 相同tag的Fragment只添加一次
            if (manager.findFragmentByTag(tag) == null) {
                manager.beginTransaction().add(fragment, tag).commitAllowingStateLoss()
            }
        }
    }

    /**
     * Opens the same "/pay/PayDialog" route and uses the same "PayDialog" tag as jumpPayDialog.
     * Only one of the two can be attached at a time, and the dialog tells them apart only by which
     * extras, such as "type" or "hotelId", are present.
     */
    fun jumpPayHotelDialog(
        manager: FragmentManager,
        type: String?,
        createdAt: String?,
        orderId: String?,
        price: String?,
        hotelId: String?,
        roomId: String?,
        roomNum: Int?,
        startDate: String?,
        endDate: String?,
        guestName: String?,
        countryCode: String?,
        mobile: String?,
        message: String?,
        ratePlanId: String?
    ) {
        ARouter.getInstance().build("/pay/PayDialog")
            .apply {
                type?.let { withString("type", it) }
                createdAt?.let { withString("createdAt", it) }
                price?.let { withString("price", it) }
                hotelId?.let { withString("hotelId", it) }
                roomId?.let { withString("roomId", it) }
                roomNum?.let { withInt("roomNum", it) }
                startDate?.let { withString("startDate", it) }
                endDate?.let { withString("endDate", it) }
                guestName?.let { withString("guestName", it) }
                countryCode?.let { withString("countryCode", it) }
                mobile?.let { withString("mobile", it) }
                message?.let { withString("message", it) }
                // Each nullable argument is added only when it is non-null, as above, so any
                // subset of these keys may reach the dialog.
                orderId?.let { withString("orderId",it) }
                ratePlanId?.let { withString("ratePlanId",it) }
            }
            .let { it.navigation() as? DialogFragment }
            ?.let { show(manager, "PayDialog", it) }
    }

}
