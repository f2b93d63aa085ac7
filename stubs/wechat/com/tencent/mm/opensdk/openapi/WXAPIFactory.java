// Stand-in for com.tencent.mm.opensdk.openapi.WXAPIFactory (WeChat OpenSDK): the API it makes
// answers as on a device without WeChat: not installed, nothing registered, no request sent, so no
// sign-in, share or payment goes through.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public int getWXAppSupportAPI() {
                return 0;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }
        };
    }
}
