/*
 * Holds a list of invoice entries, each with an id and a name string; only the list has a getter.
 */
package com.draroren.youprocurement.common.bean;

import java.util.List;

public class InvoiceManagerEntity {
    private int status;
    private String info;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
