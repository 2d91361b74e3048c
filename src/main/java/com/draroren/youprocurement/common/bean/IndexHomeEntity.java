/*
 * Data holds an ad list, a category list and goods sections, and each section has a name and its
 * own goods list. Ads and goods entries both carry goods_id and original_img, so either can point
 * to the same product by id. Prices stay strings and are never parsed here.
 */
package com.draroren.youprocurement.common.bean;

import java.util.List;

/** 首页：广告、分类、商品分区 */
public class IndexHomeEntity {
    private int status;
    private String info;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AdBean> ad;
        private List<CategoryBean> category;
        private List<GoodsBean> goods;

        public List<AdBean> getAd() {
            return ad;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * An ad is only a goods_id and an image, with no title or link of its own.
         */
        public static class AdBean {
            private String goods_id;
            private String original_img;

            public String getGoods_id() {
                return goods_id;
            }

            public String getOriginal_img() {
                return original_img;
            }
        }

        /**
         * Category entries expose an image field, while ProductCategoryEntity names its image
         * field image_url.
         */
        public static class CategoryBean {
            private String id;
            private String name;
            private String image;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }
        }

        /**
         * Two-level list: data.goods is a list of sections, and each section's goods_list is the
         * list of products shown under its name.
         */
        public static class GoodsBean {
            private String name;
            private List<GoodsListBean> goods_list;

            public String getName() {
                return name;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public static class GoodsListBean {
                private String goods_id;
                private String original_img;
                private String price;
                /**
                 * A single string here, whereas ProductInfoEntity models goods_other_price as a
                 * list of price beans.
                 */
                private String goods_other_price;

                public String getGoods_id() {
                    return goods_id;
                }

                public String getOriginal_img() {
                    return original_img;
                }

                public String getPrice() {
                    return price;
                }

                public String getGoods_other_price() {
                    return goods_other_price;
                }
            }
        }
    }
}
