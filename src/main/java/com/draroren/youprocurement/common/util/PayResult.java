/*
 * Wraps a payment result map; resultStatus stays null until parse is called, and also when the map
 * is null or lacks that key.
 */
package com.draroren.youprocurement.common.util;

import java.util.Map;

/** 支付宝支付结果：resultStatus 为 "9000" 表示支付成功 */
public class PayResult {
    private final Map<String, String> rawResult;
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
    }

    public void parse() {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
