/*
 * Data holds the goods record, an image gallery and a map from spec combinations to price and
 * stock. goods_spec_list lists spec groups, each naming its options by item_id, and the item_ids
 * picked across groups form the key into spec_goods_price. The goods record's own shop_price and
 * store_count are the only other price and stock values, and every amount is a string.
 */
package com.draroren.youprocurement.common.bean;

import java.util.List;
import java.util.Map;

public class ProductInfoEntity {
    private int status;
    private String info;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private GoodsBean goods;
        private List<Gallery> gallery;
        /** 规格组合（规格id升序用"_"连接）对应的价格和库存 */
        private Map<String, SpecGoodsPriceBean> spec_goods_price;

        public GoodsBean getGoods() {
            return goods;
        }

        public List<Gallery> getGallery() {
            return gallery;
        }

        public Map<String, SpecGoodsPriceBean> getSpec_goods_price() {
            return spec_goods_price;
        }

        public static class Gallery {
            private String image_url;

            public String getImage_url() {
                return image_url;
            }
        }

        /**
         * price and store_count are strings, so comparing a requested quantity with stock needs
         * parsing.
         */
        public static class SpecGoodsPriceBean {
            private String price;
            private String store_count;

            public String getPrice() {
                return price;
            }

            public String getStore_count() {
                return store_count;
            }
        }

        public static class GoodsBean {
            private String goods_id;
            private String goods_name;
            /**
             * Three prices sit side by side, shop_price, act_shop_price and market_price, and this
             * class does not choose between them.
             */
            private String shop_price;
            private String act_shop_price;
            private String market_price;
            private String store_count;
            /**
             * service_charge is a separate string, not folded into any price.
             */
            private String service_charge;
            private String goods_content;
            /**
             * A list of beans with one price each, unlike IndexHomeEntity, where goods_other_price
             * is a single string.
             */
            private List<GoodsOtherPriceBean> goods_other_price;
            /**
             * Shipping options as name and money strings, a narrower shape than
             * OrderConfirmEntity's ShippingListBean, which adds shipping_code.
             */
            private List<ShippingBean> shipping;
            private List<GoodsSpecListBean> goods_spec_list;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getAct_shop_price() {
                return act_shop_price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getStore_count() {
                return store_count;
            }

            public String getService_charge() {
                return service_charge;
            }

            public String getGoods_content() {
                return goods_content;
            }

            public List<GoodsOtherPriceBean> getGoods_other_price() {
                return goods_other_price;
            }

            public List<ShippingBean> getShipping() {
                return shipping;
            }

            public List<GoodsSpecListBean> getGoods_spec_list() {
                return goods_spec_list;
            }

            public static class GoodsOtherPriceBean {
                private String price;

                public String getPrice() {
                    return price;
                }
            }

            public static class ShippingBean {
                private String shipping_name;
                private String shipping_money;

                public String getShipping_name() {
                    return shipping_name;
                }

                public String getShipping_money() {
                    return shipping_money;
                }
            }

            /**
             * One spec group: spec_name labels it, and spec_list holds the options that can be
             * picked within it.
             */
            public static class GoodsSpecListBean {
                private String spec_name;
                private List<SpecListBean> spec_list;

                public String getSpec_name() {
                    return spec_name;
                }

                public List<SpecListBean> getSpec_list() {
                    return spec_list;
                }

                public static class SpecListBean {
                    /**
                     * item_id is the part that goes into the spec_goods_price key; item is the
                     * option's text.
                     */
                    private String item_id;
                    private String item;

                    public String getItem_id() {
                        return item_id;
                    }

                    public String getItem() {
                        return item;
                    }
                }
            }
        }
    }
}
