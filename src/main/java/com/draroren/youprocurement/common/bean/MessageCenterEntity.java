/*
 * Holds a list of messages, each with rec_id and message_id, a title, a send time and an is_look
 * flag, all as strings.
 */
package com.draroren.youprocurement.common.bean;

import java.util.List;

public class MessageCenterEntity {
    private int status;
    private String info;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String rec_id;
        private String message_id;
        private String title;
        private String send_time;
        /**
         * A string flag rather than a boolean; the values it may take are not defined in this
         * class.
         */
        private String is_look;

        public String getRec_id() {
            return rec_id;
        }

        public String getMessage_id() {
            return message_id;
        }

        public String getTitle() {
            return title;
        }

        public String getSend_time() {
            return send_time;
        }

        public String getIs_look() {
            return is_look;
        }
    }
}
