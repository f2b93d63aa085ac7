// Stand-in for com.tencent.mm.opensdk.modelpay.PayResp (WeChat OpenSDK): WeChat's answer to a
// payment (errCode 0 paid, -2 cancelled).
package com.tencent.mm.opensdk.modelpay;

import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Lacks the SDK's prepayId, returnKey and extData fields.
 */
public class PayResp extends BaseResp {
    public PayResp() {
    }

    public PayResp(Bundle bundle) {
        fromBundle(bundle);
    }

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}
