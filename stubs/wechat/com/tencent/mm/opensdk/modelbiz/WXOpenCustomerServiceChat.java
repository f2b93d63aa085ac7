// Stand-in for com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat (WeChat OpenSDK): the
// customer-service chat request.
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXOpenCustomerServiceChat {
    public static class Req extends BaseReq {
        public String corpId;
        public String url;
    }
}
