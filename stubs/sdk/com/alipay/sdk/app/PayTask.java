// Stand-in for com.alipay.sdk.app.PayTask (Alipay app-pay SDK; its pay service can't be reached
// here): answers unpaid, resultStatus 6001 (cancelled) in the SDK's result form. Only a test's own
// call of setPaidForTest(true) makes it answer 9000 (paid).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static volatile boolean sPaidForTest;

    public static void setPaidForTest(boolean paid) {
        sPaidForTest = paid;
    }

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        if (sPaidForTest) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "}";
        }
        return "resultStatus={6001};memo={操作已经取消。};result={}";
    }
}
