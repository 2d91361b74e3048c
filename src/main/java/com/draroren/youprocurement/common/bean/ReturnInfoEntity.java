/*
 * Holds return-shipping contact fields (address, name, tel, code) plus no, no_name and number, all
 * strings.
 */
package com.draroren.youprocurement.common.bean;

public class ReturnInfoEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The four return_goods_ fields are read separately; this class does not combine them into
         * one address line.
         */
        private String return_goods_address;
        private String return_goods_name;
        private String return_goods_tel;
        private String return_goods_code;
        private String no;
        /**
         * no_name and number also appear, with the same names, in
         * ApplyFastMailInfoEntity.DataBean.
         */
        private String no_name;
        private String number;

        public String getReturn_goods_address() {
            return return_goods_address;
        }

        public String getReturn_goods_name() {
            return return_goods_name;
        }

        public String getReturn_goods_tel() {
            return return_goods_tel;
        }

        public String getReturn_goods_code() {
            return return_goods_code;
        }

        public String getNo() {
            return no;
        }

        public String getNo_name() {
            return no_name;
        }

        public String getNumber() {
            return number;
        }
    }
}
