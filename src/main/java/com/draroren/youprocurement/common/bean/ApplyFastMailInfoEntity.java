/*
 * Holds one data object with two strings, no_name and number, plus a list of goods with name,
 * image and spec text, and a list of tracking entries that each pair AcceptTime with
 * AcceptStation.
 */
package com.draroren.youprocurement.common.bean;

import java.util.List;

public class ApplyFastMailInfoEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String no_name;
        private String number;
        private List<GoodsBean> goods;
        private List<ExpressBean> express;

        public String getNo_name() {
            return no_name;
        }

        public String getNumber() {
            return number;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public List<ExpressBean> getExpress() {
            return express;
        }

        /**
         * Same three fields as the matching ones in OrderDetailEntity.DataBean.GoodsListBean, but
         * a separate type, so a list of one cannot be used as a list of the other.
         */
        public static class GoodsBean {
            private String goods_name;
            private String original_img;
            private String spec_key_name;

            public String getGoods_name() {
                return goods_name;
            }

            public String getOriginal_img() {
                return original_img;
            }

            public String getSpec_key_name() {
                return spec_key_name;
            }
        }

        /**
         * Identical in shape to ExpressEntity.DataBean.ExpressBean yet a distinct class, so code
         * handling both has to copy values across.
         */
        public static class ExpressBean {
            private String AcceptTime;
            private String AcceptStation;

            public String getAcceptTime() {
                return AcceptTime;
            }

            public String getAcceptStation() {
                return AcceptStation;
            }
        }
    }
}
