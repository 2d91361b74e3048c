/*
 * Response model of status, info and a data object that holds a list of goods, each with its
 * names, image URL, several prices, a stock count and extra price entries. None of these classes
 * assigns its own fields, so each value stays null (or 0 for status) until it is set from outside,
 * for example by reflection-based JSON parsing.
 */
package com.draroren.youprocurement.common.bean;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductListEntity {
    /**
     * status and info have no getters here, so only data is read through this class.
     */
    private int status;
    private String info;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the data object has no goods_list, so callers iterating it need a check.
         */
        private List<GoodsListBean> goods_list;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public static class GoodsListBean {
            private String goods_id;
            private String goods_name;
            private String subtitle;
            private String original_img;
            /**
             * All prices and the stock count are kept as strings exactly as received; this class
             * does no parsing or arithmetic on them.
             */
            private String shop_price;
            private String mall_price;
            private String market_price;
            private String jd_price;
            private String promote_price;
            private String total_price;
            private String goods_number;
            /**
             * Extra price entries, each holding one price string; this list may be null like the
             * other fields.
             */
            private List<GoodsOtherPriceBean> goods_other_price;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getOriginal_img() {
                return original_img;
            }

            /** 商品主图 */
            public void loadPrimaryImage(Context context, ImageView imageView, int width, int height) {
                // Starts an asynchronous Picasso load of the original_img URL into imageView,
                // using the context to reach Picasso's shared instance.
                Picasso.with(context).load(original_img).into(imageView);
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getMall_price() {
                return mall_price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getJd_price() {
                return jd_price;
            }

            public String getPromote_price() {
                return promote_price;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public List<GoodsOtherPriceBean> getGoods_other_price() {
                return goods_other_price;
            }

            public static class GoodsOtherPriceBean {
                private String price;

                public String getPrice() {
                    return price;
                }
            }
        }
    }
}
