package com.lk.beautybuy.ui.adapter;

/**
 * The replies under a circle post's comment: the same rows and praise toggle as a video comment's
 * replies.
 */
public class CommentListAdapter extends VideoCommentListAdapter {
}
