/*
 * Holds one comment as a read-only record of author, text, time and praise state, plus its nested
 * ReplyBean list, where each reply has its own praise state. The praise count and praise flag, on
 * the comment and on each reply, are the only fields with setters, so they are all that callers
 * can change after the object is built. Nothing links the count to the flag, so whoever changes
 * one must update the other too.
 */
package com.lk.beautybuy.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A comment on a circle post or a short video, with its first replies and how many replies are
 * left to load.
 */
public class CommentBean implements Serializable {
    private int id;
    private String nickname;
    private String headportrait;
    private String content;
    private String addtime;
    private int praisenum;
    private int ispraise;
    /**
     * Kept apart from the size of the reply list; the class never derives one from the other.
     */
    private int residuereplynum;
    private List<ReplyBean> reply;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadportrait() {
        return headportrait;
    }

    public String getContent() {
        return content;
    }

    public String getAddtime() {
        return addtime;
    }

    public int getPraisenum() {
        return praisenum;
    }

    /**
     * Stores any value as given, with no check against negatives.
     */
    public void setPraisenum(int praisenum) {
        this.praisenum = praisenum;
    }

    public int getIspraise() {
        return ispraise;
    }

    public void setIspraise(int ispraise) {
        this.ispraise = ispraise;
    }

    public int getResiduereplynum() {
        return residuereplynum;
    }

    /**
     * Returns the stored list itself, or null when none was set, so edits by the caller change
     * this comment.
     */
    public List<ReplyBean> getReply() {
        return reply;
    }

    /**
     * A reply to a comment (replytype 1) or to another reply (replytype 2, naming whom it answers).
     */
    public static class ReplyBean implements Serializable {
        private int commentid;
        private int replyid;
        private int replytype;
        private String formuserid;
        private String formusernickname;
        private String tousernickname;
        private String content;
        private int praisenum;
        private int ispraise;

        public int getCommentid() {
            return commentid;
        }

        public int getReplyid() {
            return replyid;
        }

        public int getReplytype() {
            return replytype;
        }

        public String getFormuserid() {
            return formuserid;
        }

        public String getFormusernickname() {
            return formusernickname;
        }

        public String getTousernickname() {
            return tousernickname;
        }

        public String getContent() {
            return content;
        }

        public int getPraisenum() {
            return praisenum;
        }

        /**
         * Like the comment's setter, it does no range check and leaves the praise flag as it was.
         */
        public void setPraisenum(int praisenum) {
            this.praisenum = praisenum;
        }

        public int getIspraise() {
            return ispraise;
        }

        public void setIspraise(int ispraise) {
            this.ispraise = ispraise;
        }
    }
}
