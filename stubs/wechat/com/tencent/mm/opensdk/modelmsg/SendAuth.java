// Stand-in for com.tencent.mm.opensdk.modelmsg.SendAuth (WeChat OpenSDK): the sign-in request.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendAuth {
    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }
}
