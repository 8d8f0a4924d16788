/*
 * Picks resultStatus out of a semicolon-separated result string and ignores the other parts.
 * resultStatus stays null when the input is null or has no such part.
 */
package com.ralsatra.qingxin.payment;

/**
 * 支付宝支付结果：resultStatus={..};memo={..};result={..}，这里只取 resultStatus
 */
public class YueXiaResult {
    private String resultStatus;

    public YueXiaResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus={")) {
                // Takes the text between the opening brace and the part's last closing brace, so
                // resultStatus={abc} gives abc. A later matching part replaces an earlier one.
                resultStatus = part.substring("resultStatus={".length(), part.lastIndexOf("}"));
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
