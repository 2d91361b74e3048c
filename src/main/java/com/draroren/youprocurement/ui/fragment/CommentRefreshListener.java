/*
 * Pull-to-refresh handler that resets the comment fragment to page 1 and reloads with refresh set,
 * so the list is replaced.
 */
package com.draroren.youprocurement.ui.fragment;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class CommentRefreshListener implements OnRefreshListener {
    CommentRefreshListener(ProductCommentFragment fragment) {
        this.fragment = fragment;
    }

    final ProductCommentFragment fragment;

    @Override
    public void onRefresh() {
        fragment.page = 1;
        fragment.loadComments(true);
    }
}
