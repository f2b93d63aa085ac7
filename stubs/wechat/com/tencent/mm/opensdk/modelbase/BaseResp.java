// Stand-in for com.tencent.mm.opensdk.modelbase.BaseResp (WeChat OpenSDK): base of the answers WeChat
// hands back to the app's wxapi activities, carried in the intent's extras as the SDK carries them.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;

    public abstract int getType();

    /**
     * These bundle keys belong to this stub, not to the SDK, so bundles built by the real SDK
     * leave errCode at 0 here.
     */
    public void toBundle(Bundle bundle) {
        bundle.putInt("wechat_answer_type", getType());
        bundle.putInt("wechat_answer_err_code", errCode);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("wechat_answer_err_code");
    }
}
