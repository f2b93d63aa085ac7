/*
 * Shares a web link to WeChat, either into a chat or onto the timeline. It first checks that
 * WeChat is installed and new enough, and if not it shows a toast and returns. It then registers
 * the app id and wraps the url, title and description in a webpage message with the launcher icon
 * as its thumbnail before sending the request.
 */
package com.evravia.share

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.ai.utils.R
import com.ai.utils.ext.toast
import com.ai.utils.global.AppConfig
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evravia.language.utils.StringHelper

import java.io.ByteArrayOutputStream

object ShareUtil {

    fun shareToWxChat(activity: Activity, url: String, title: String?, content: String?, isToChat: Boolean) {
        // The same WE_CHAT_APP_PAY id is used here and in registerApp below; the false flag turns
        // off signature checking.
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(activity, AppConfig.WE_CHAT_APP_PAY, false)
        if (!iwxapi.isWXAppInstalled) {
            StringHelper.getString(activity.resources, R.string.toast_no_wechat).toast()
            return
        }
        //判断微信版本是否支持开放平台
        if (iwxapi.wxAppSupportAPI < 570425345) {
            StringHelper.getString(activity.resources, R.string.toast_update_wechat).toast()
            return
        }
        iwxapi?.registerApp(AppConfig.WE_CHAT_APP_PAY)

        //初始化WXWebpageObject对象，填写分享的网页地址
        val webpage = WXWebpageObject().apply {
            webpageUrl = url
        }
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage(webpage).apply {
            this.title = title
            this.description = content
            val bmp = BitmapFactory.decodeResource(activity.resources, R.drawable.app_launcher_288)
            val baos = ByteArrayOutputStream()
            // PNG is lossless, so the quality value 100 has no effect, and the full icon is
            // encoded as the thumbnail bytes.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, baos)
            this.thumbData = baos.toByteArray()
        }

        val req = SendMessageToWX.Req().apply {
            transaction = "webpage" + System.currentTimeMillis() //transaction字段用于唯一标识一个请求，这里用时间戳来唯一标识
            message = msg
            // With isToChat true the link goes to a chat session, and with false it goes to the
            // timeline; the favorites scene is never chosen.
            if (isToChat) {
                //可选 0:发送到聊天界面 1:发送到朋友圈 2:发送到微信收藏
                scene = SendMessageToWX.Req.WXSceneSession
            } else {
                scene = SendMessageToWX.Req.WXSceneTimeline
            }
        }
        // The return value of sendReq is ignored, so nothing here reports whether WeChat accepted
        // the share.
        iwxapi.sendReq(req)
    }
}
