// Stand-in for com.tencent.mm.opensdk.openapi.WXAPIFactory (WeChat OpenSDK): the API it makes
// answers as on a device without WeChat: not installed, nothing registered, no request sent, so no
// sign-in, share or payment goes through. Only a test's own call (installForTest) installs it; then
// a sign-in or payment request is answered as WeChat answers it, by starting the app's
// <package>.wxapi.WXEntryActivity or WXPayEntryActivity with the answer in the intent's extras,
// which handleIntent hands to the activity's handler.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {
    private static boolean installed = false;
    private static String authCode = null;
    private static int payErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;

    /**
     * For tests only: WeChat installed or not (the default); once installed, a sign-in answers with
     * authCode (null: the user cancels) and a payment with payErrCode (0 paid, -2 cancelled).
     */
    public static void installForTest(boolean isInstalled, String code, int payResult) {
        installed = isInstalled;
        authCode = code;
        payErrCode = payResult;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    /**
     * Ignores appId and checkSignature, which the SDK uses to register the app and to check
     * WeChat's signing.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                // Ignores id and registers nothing; the result depends only on installForTest.
                return installed;
            }

            @Override
            public boolean isWXAppInstalled() {
                return installed;
            }

            @Override
            public int getWXAppSupportAPI() {
                // A fixed level when installed, not one read from WeChat.
                return installed ? 671090490 : 0;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!installed) return false;
                if (req instanceof SendAuth.Req) {
                    SendAuth.Resp resp = new SendAuth.Resp();
                    resp.code = authCode;
                    resp.errCode = authCode != null ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
                    answer(resp, "WXEntryActivity");
                } else if (req instanceof PayReq) {
                    PayResp resp = new PayResp();
                    resp.errCode = payErrCode;
                    answer(resp, "WXPayEntryActivity");
                }
                // Other requests, such as a share, start nothing yet still return true.
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                Bundle extras = intent == null ? null : intent.getExtras();
                if (extras == null) return false;
                switch (extras.getInt("wechat_answer_type")) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        handler.onResp(new SendAuth.Resp(extras));
                        return true;
                    case ConstantsAPI.COMMAND_PAY_BY_WX:
                        handler.onResp(new PayResp(extras));
                        return true;
                    default:
                        return false;
                }
            }

            private void answer(BaseResp resp, String activity) {
                Bundle extras = new Bundle();
                resp.toBundle(extras);
                // The answer activity is started within sendReq itself, not later by WeChat.
                context.startActivity(new Intent()
                        .setClassName(context, context.getPackageName() + ".wxapi." + activity)
                        .putExtras(extras)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        };
    }
}
