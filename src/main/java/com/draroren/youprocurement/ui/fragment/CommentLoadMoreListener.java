/*
 * Load-more handler that advances the comment fragment's page before fetching. Page 1 becomes 2,
 * and the result is appended.
 */
package com.draroren.youprocurement.ui.fragment;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class CommentLoadMoreListener implements OnLoadMoreListener {
    CommentLoadMoreListener(ProductCommentFragment fragment) {
        this.fragment = fragment;
    }

    final ProductCommentFragment fragment;

    @Override
    public void onLoadMore() {
        fragment.page++;
        fragment.loadComments(false);
    }
}
