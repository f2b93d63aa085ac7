// Stand-in for com.tencent.mm.opensdk.modelbase.BaseReq (WeChat OpenSDK): base of the requests.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
