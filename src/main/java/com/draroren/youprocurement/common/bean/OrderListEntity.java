/*
 * Holds a list of orders, each with identifiers, status name, fees, item count, money total,
 * return money and its goods lines. All values are strings; the wrapper is not Serializable, but
 * each order and goods line is.
 */
package com.draroren.youprocurement.common.bean;

import java.io.Serializable;
import java.util.List;

public class OrderListEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable so one order can be written out without the list; the nested GoodsListBean must
     * stay Serializable for that to work.
     */
    public static class DataBean implements Serializable {
        private String order_id;
        private String order_sn;
        private String master_order_sn;
        private String order_status_name;
        private String service_charge;
        /**
         * all_num and all_money are strings here, unlike the int all_num in InvoiceEntityDetail.
         */
        private String all_num;
        private String all_money;
        private String shipping_price;
        private String return_money;
        private List<GoodsListBean> goods_list;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getMaster_order_sn() {
            return master_order_sn;
        }

        public String getOrder_status_name() {
            return order_status_name;
        }

        public String getService_charge() {
            return service_charge;
        }

        public String getAll_num() {
            return all_num;
        }

        public String getAll_money() {
            return all_money;
        }

        public String getShipping_price() {
            return shipping_price;
        }

        public String getReturn_money() {
            return return_money;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean implements Serializable {
            private String goods_id;
            private String goods_name;
            private String image;
            private String spec_key_name;
            private String price;
            /**
             * price and num are strings, so a line total needs both parsed.
             */
            private String num;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getImage() {
                return image;
            }

            public String getSpec_key_name() {
                return spec_key_name;
            }

            public String getPrice() {
                return price;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
