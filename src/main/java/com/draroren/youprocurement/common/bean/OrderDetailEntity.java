/*
 * Holds one order: identifiers, status name, consignee, an address split into region names plus
 * street text, fees, invoice fields, totals, return money and the goods list. Every class in it
 * implements Serializable, so the whole object graph can go through Java serialization, and every
 * value is a string.
 */
package com.draroren.youprocurement.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable together with both nested classes; a nested type added without it would make
 * serialization fail with NotSerializableException.
 */
public class OrderDetailEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * order_id, order_sn and master_order_sn are three separate identifiers kept side by side.
         */
        private String order_id;
        private String order_sn;
        private String master_order_sn;
        private String order_status_name;
        private String consignee;
        private String mobile;
        /**
         * The address is stored in parts from province_name down to twon_name, followed by the
         * street text in address, so a full address means joining them.
         */
        private String province_name;
        private String city_name;
        private String district_name;
        private String twon_name;
        private String address;
        /**
         * service_charge, shipping_price and total_amount are strings, so any check that they add
         * up needs parsing.
         */
        private String service_charge;
        private String shipping_price;
        private String invoice_title;
        private String invoice_desc;
        private String total_amount;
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

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public String getTwon_name() {
            return twon_name;
        }

        public String getAddress() {
            return address;
        }

        public String getService_charge() {
            return service_charge;
        }

        public String getShipping_price() {
            return shipping_price;
        }

        public String getInvoice_title() {
            return invoice_title;
        }

        public String getInvoice_desc() {
            return invoice_desc;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getReturn_money() {
            return return_money;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * Uses original_img, goods_price and goods_num, whereas OrderListEntity's goods use image,
         * price and num, so copying between them goes field by field.
         */
        public static class GoodsListBean implements Serializable {
            private String goods_id;
            private String goods_name;
            private String original_img;
            private String spec_key_name;
            private String goods_price;
            private String goods_num;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getOriginal_img() {
                return original_img;
            }

            public String getSpec_key_name() {
                return spec_key_name;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_num() {
                return goods_num;
            }
        }
    }
}
