/*
 * Holds one invoice: title, item count, total amount in two string forms, add time, store, and a
 * detail list of named items with spec text and a quantity.
 */
package com.draroren.youprocurement.common.bean;

import java.util.List;

public class InvoiceEntityDetail {
    private int status;
    private String info;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String invoice_title;
        /**
         * An int, while total_amount and total_amount_char are strings; only the counts in this
         * class are numeric.
         */
        private int all_num;
        private String total_amount;
        private String total_amount_char;
        private String add_time;
        private String store;
        private List<DetailBean> detail;

        public String getInvoice_title() {
            return invoice_title;
        }

        public int getAll_num() {
            return all_num;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getTotal_amount_char() {
            return total_amount_char;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getStore() {
            return store;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        /**
         * Each detail line is a product name, its spec text and an int quantity.
         */
        public static class DetailBean {
            private String name;
            private String spec_key_name;
            private int num;

            public String getName() {
                return name;
            }

            public String getSpec_key_name() {
                return spec_key_name;
            }

            public int getNum() {
                return num;
            }
        }
    }
}
