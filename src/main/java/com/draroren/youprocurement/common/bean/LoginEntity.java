/*
 * Data carries an account token and profile strings: mobile, level name, nickname, email,
 * birthday, recommend count and a pay-user flag.
 */
package com.draroren.youprocurement.common.bean;

public class LoginEntity {
    private int status;
    private String info;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String mobile;
        private String token;
        private String level_name;
        /**
         * A String, not a boolean, so checks on it compare text; the accepted values are not
         * defined here.
         */
        private String isPayUser;
        private String nickname;
        private String email;
        private String birthday;
        /**
         * Also a String, so it must be parsed before any arithmetic.
         */
        private String recommend_num;

        public String getMobile() {
            return mobile;
        }

        public String getToken() {
            return token;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getIsPayUser() {
            return isPayUser;
        }

        public String getNickname() {
            return nickname;
        }

        public String getEmail() {
            return email;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getRecommend_num() {
            return recommend_num;
        }
    }
}
