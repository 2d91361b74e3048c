/*
 * Holds a cart: data has per-store lists of cart lines and a total price bean. Each line carries
 * its ids, name, spec text, price, quantity, a selected flag, stock, service charge and image, all
 * as strings.
 */
package com.draroren.youprocurement.common.bean;

import java.util.List;

public class ProductCarEntity {
    private int status;
    private String info;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** 购物车为空时没有 */
        private List<StoreListBean> storeList;
        /**
         * Named total_price here but totalPrice in OrderConfirmEntity; the field names differ
         * between the two beans.
         */
        private TotalPriceBean total_price;

        /**
         * Can return null for an empty cart, so callers must null-check before iterating.
         */
        public List<StoreListBean> getStoreList() {
            return storeList;
        }

        public TotalPriceBean getTotal_price() {
            return total_price;
        }

        public static class TotalPriceBean {
            private String total_fee;

            public String getTotal_fee() {
                return total_fee;
            }
        }

        public static class StoreListBean {
            private List<CartListBean> cartList;

            public List<CartListBean> getCartList() {
                return cartList;
            }

            public static class CartListBean {
                private String id;
                private String goods_id;
                private String goods_name;
                private String spec_key_name;
                private String goods_price;
                private String goods_num;
                /**
                 * selected is a string flag, not a boolean, and its accepted values are not fixed
                 * here.
                 */
                private String selected;
                /**
                 * store_count and goods_num are both strings, so a quantity must be checked
                 * against stock as numbers; as text, "10" sorts before "9".
                 */
                private String store_count;
                /**
                 * A per-line service_charge, kept separate from goods_price.
                 */
                private String service_charge;
                private String image_url;

                public String getId() {
                    return id;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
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

                public String getSelected() {
                    return selected;
                }

                public String getStore_count() {
                    return store_count;
                }

                public String getService_charge() {
                    return service_charge;
                }

                public String getImage_url() {
                    return image_url;
                }
            }
        }
    }
}
