/*
 * Data combines the delivery address, per-store groups of cart lines with their shipping options,
 * and an overall total fee and count. The address reuses AddressListEntity.DataBean, so it carries
 * the same fields as a saved address. All money and quantity values are strings.
 */
package com.draroren.youprocurement.common.bean;

import java.util.List;

public class OrderConfirmEntity {
    private int status;
    private String info;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private AddressListEntity.DataBean address;
        private List<StoreListBean> storeList;
        private TotalPriceBean totalPrice;

        public AddressListEntity.DataBean getAddress() {
            return address;
        }

        public List<StoreListBean> getStoreList() {
            return storeList;
        }

        public TotalPriceBean getTotalPrice() {
            return totalPrice;
        }

        /**
         * total_fee and num are strings, so any sum or comparison needs parsing first.
         */
        public static class TotalPriceBean {
            private String total_fee;
            private String num;

            public String getTotal_fee() {
                return total_fee;
            }

            public String getNum() {
                return num;
            }
        }

        /**
         * Each store has its own cartList and shippingList, so shipping options are listed per
         * store rather than once per order.
         */
        public static class StoreListBean {
            private List<CartListBean> cartList;
            private List<ShippingListBean> shippingList;

            public List<CartListBean> getCartList() {
                return cartList;
            }

            public List<ShippingListBean> getShippingList() {
                return shippingList;
            }

            /**
             * Its fields are a subset of ProductCarEntity's CartListBean with the same names, but
             * the two types are not related.
             */
            public static class CartListBean {
                private String goods_name;
                private String image_url;
                private String spec_key_name;
                private String goods_price;
                private String goods_num;

                public String getGoods_name() {
                    return goods_name;
                }

                public String getImage_url() {
                    return image_url;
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

            /**
             * One shipping option: shipping_code, a name, and shipping_money as a string.
             */
            public static class ShippingListBean {
                private String shipping_code;
                private String name;
                /**
                 * Kept as a string like the other amounts, so adding it to total_fee requires
                 * parsing both.
                 */
                private String shipping_money;

                public String getShipping_code() {
                    return shipping_code;
                }

                public String getName() {
                    return name;
                }

                public String getShipping_money() {
                    return shipping_money;
                }
            }
        }
    }
}
