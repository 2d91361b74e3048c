/*
 * Holds a list of invoices by id, title and invoice_time, all strings.
 */
package com.draroren.youprocurement.common.bean;

import java.util.List;

public class OpenInvoiceEntity {
    private int status;
    private String info;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Title and invoice_time arrive as plain strings, so any sorting by time or date formatting is
     * left to the caller.
     */
    public static class DataBean {
        private String id;
        private String title;
        private String invoice_time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getInvoice_time() {
            return invoice_time;
        }
    }
}
