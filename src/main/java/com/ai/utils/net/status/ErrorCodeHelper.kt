/*
 * Inspects a server error payload, shows its message as a toast on the main thread, and reacts to
 * particular codes. Two codes clear the session and open login, two AI codes pass product id,
 * attraction id and source to JumpActivity, and one order code opens the order list. The last
 * non-empty code is stored in a shared field that is never reset, so isPhotoError reports on the
 * most recent error given to checkError.
 */
package com.ai.utils.net.status

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.toast
import com.ai.utils.global.AppHelper
import com.ai.utils.net.model.BaseErrorData
import com.evravia.middleware.IRongCloudUtilFacade
import com.evravia.middleware.JumpActivity

object ErrorCodeHelper {

    private var errorCode: String? = null
    const val ERROR_CODE_PHOTO = "B2002"
    const val ERROR_CODE_AI_1002 = "AI-1002"
    const val ERROR_CODE_AI_1011 = "AI-1011"
    /**
     * Returns false only when the payload is null or its code is null or empty. Every payload with
     * a code returns true; the values produced by the when branches are discarded.
     */
    fun checkError(
        errorDta: BaseErrorData?,
        requestHashMap: Map<String, Any?>? = null,
    ): Boolean{
        if (errorDta == null){
            return false
        }
        if (errorDta.error?.code.isNullOrEmpty()){
            return false
        }else{
            errorDta.error?.let { error ->
                if (!error.message.isNullOrEmpty()) {
                    // Posting to the main looper lets checkError run on a network thread while the
                    // toast is still shown on the UI thread.
                    Handler(Looper.getMainLooper()).post {
                        error.message?.toast()
                    }
                }
                errorCode = error.code
                when(error.code){
                    "1003" -> {
                        userOut()
                        true
                    }
                    "1014" -> {
                        userOut()
                        true
                    }
                    ERROR_CODE_AI_1002, ERROR_CODE_AI_1011 -> {
                        var attractionId: String? = null
                        // An empty attraction id string is passed on as null.
                        if (requestHashMap != null && requestHashMap.containsKey("attractionId")) {
                            attractionId =
                                requestHashMap["attractionId"].toString().let { if (it.isEmpty()) null else it }
                        }
                        // For example, a details.source of null or "" falls back to
                        // "trialExpired".
                        JumpActivity.jumpOrderGiftOneMoreActivity(
                            error.details?.productId, attractionId, error.details?.source.takeUnless { it.isNullOrEmpty() } ?: "trialExpired"
                        )
                        true
                    }
                    ERROR_CODE_PHOTO -> {
                        true
                    }
                    "B2001" -> {
                        // Navigation only happens when an order id is present, but the result is
                        // true either way.
                        var orderId = errorDta.error?.details?.order?.id
                        if (!orderId.isNullOrEmpty()){
                            JumpActivity.jumpMyOrderActivity()
                        }
                        true
                    }
                    else -> {
                        true
                    }
                }
            }
            return true
        }
    }

    fun isPhotoError(): Boolean{
        return errorCode == ERROR_CODE_PHOTO
    }

    /**
     * Clears the saved uid, group tag, tokens, avatar and nickname and disconnects RongCloud. It
     * then opens login and finishes the activity registered as "MainActivity" if it is still
     * running.
     */
    private fun userOut() {
        MMKVUtil.saveUid(0)
        MMKVUtil.saveGroupTag(false)
        IRongCloudUtilFacade.Companion.disconnect()
        MMKVUtil.saveUserToken("")
        MMKVUtil.saveUserRongCloudToken("")
        MMKVUtil.saveUserAvatar("")
        MMKVUtil.saveUserNickName("")
        JumpActivity.jumpLoginActivity()
        var mainActivity = (AppHelper.getActivity("MainActivity") as? AppCompatActivity)
        mainActivity?.let { activity ->
            if (!activity.isFinishing){
                activity.finish()
            }
        }
    }
}
