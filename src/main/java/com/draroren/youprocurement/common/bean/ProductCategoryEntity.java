/*
 * Holds category entries with two name fields, name and cat_name, plus cat_id and an image_url.
 */
package com.draroren.youprocurement.common.bean;

import java.util.List;

public class ProductCategoryEntity {
    private int status;
    private String info;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        /**
         * cat_id is an int, while every other field in this bean is a string.
         */
        private int cat_id;
        private String cat_name;
        private String image_url;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}
