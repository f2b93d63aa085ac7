// Stand-in for com.alipay.sdk.app.PayTask (Alipay SDK, which needs the Alipay app): no payment is
// made; every payV2 answers resultStatus 6001, "cancelled by the user". Only a test's own call
// (answerForTest) makes it answer otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String resultStatus = "6001";

    /** For tests only: the resultStatus the following payV2 calls answer. */
    public static void answerForTest(String status) {
        resultStatus = status;
    }

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
