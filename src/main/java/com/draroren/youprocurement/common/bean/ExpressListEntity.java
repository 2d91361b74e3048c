/*
 * Holds only a list of entries, each with the strings no and com; unlike most beans here it
 * declares no status or info.
 */
package com.draroren.youprocurement.common.bean;

import java.util.List;

public class ExpressListEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String no;
        private String com;

        public String getNo() {
            return no;
        }

        public String getCom() {
            return com;
        }
    }
}
