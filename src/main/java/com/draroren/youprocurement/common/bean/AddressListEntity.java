/*
 * Holds a list of saved addresses, each with an id, name, mobile, address text and an integer
 * default flag; only the list is readable, as status and info have no getters.
 */
package com.draroren.youprocurement.common.bean;

import java.io.Serializable;
import java.util.List;

public class AddressListEntity {
    private int status;
    private String info;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, unlike the wrapper, and reused as the address inside OrderConfirmEntity, so
     * field changes here affect both.
     */
    public static class DataBean implements Serializable {
        private String address_id;
        private String name;
        private String mobile;
        private String address;
        private int is_default;

        public String getAddress_id() {
            return address_id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public int getIs_default() {
            return is_default;
        }
    }
}
