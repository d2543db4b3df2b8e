/*
 * Stand-in for the Alipay SDK's PayTask (not served by any registry). Billing is not rebuilt: every
 * payment answers unpaid ("6001", cancelled by the user) unless a test's own call sets the answer.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String nextStatus;
    private static volatile String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /** For tests only: the status the next payV2 answers ("9000" = paid). */
    public static void answerNextPaymentWith(String resultStatus) {
        nextStatus = resultStatus;
    }

    /** The order string of the last payment asked for. */
    public static String lastOrderInfo() {
        return lastOrderInfo;
    }

    /**
     * Shows no payment screen and returns at once; Alipay's call blocks.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        lastOrderInfo = orderInfo;
        String status = nextStatus == null ? "6001" : nextStatus;
        nextStatus = null;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", "9000".equals(status) ? "" : "用户取消");
        result.put("result", "");
        return result;
    }
}
