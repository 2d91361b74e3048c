/*
 * Data holds a comment list, and each entry gives nickname, content, goods_rank and add_time as
 * strings.
 */
package com.draroren.youprocurement.common.bean;

import java.util.List;

public class ProductCommentEntity {
    private int status;
    private String info;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CommentListBean> comment_list;

        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        public static class CommentListBean {
            private String nickname;
            private String content;
            /**
             * goods_rank is a string, so showing it as a rating requires parsing; its range is not
             * fixed here.
             */
            private String goods_rank;
            private String add_time;

            public String getNickname() {
                return nickname;
            }

            public String getContent() {
                return content;
            }

            public String getGoods_rank() {
                return goods_rank;
            }

            public String getAdd_time() {
                return add_time;
            }
        }
    }
}
