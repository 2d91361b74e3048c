/*
 * Holds goods fee, postage fee and amount payable as strings, of which only payables has a getter;
 * goodsFee and postFee are held but cannot be read through this class.
 */
package com.draroren.youprocurement.common.bean;

public class OrderPriceEntity {
    private int status;
    private String info;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String goodsFee;
        private String postFee;
        private String payables;

        public String getPayables() {
            return payables;
        }
    }
}
