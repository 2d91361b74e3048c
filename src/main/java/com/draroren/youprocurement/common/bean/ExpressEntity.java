/*
 * Holds just a list of tracking entries, each a pair of AcceptTime and AcceptStation strings.
 */
package com.draroren.youprocurement.common.bean;

import java.util.List;

public class ExpressEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ExpressBean> express;

        public List<ExpressBean> getExpress() {
            return express;
        }

        /**
         * Field names start with capitals, unlike the other beans here, and match those in
         * ApplyFastMailInfoEntity's ExpressBean.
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
