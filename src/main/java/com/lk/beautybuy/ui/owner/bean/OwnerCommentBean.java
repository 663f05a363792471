/*
 * Holds one page of comments as parsed from a response: the page number kept as text, the page
 * size as an int, and the list of entries.
 */
package com.lk.beautybuy.ui.owner.bean;

import java.io.Serializable;
import java.util.List;

public class OwnerCommentBean implements Serializable{

    private static final long serialVersionUID = -5019730358329922440L;
    public String page;
    public int psize;
    public List<CommentItem> list;

    @Override
    public String toString() {
        return "OwnerCommentBean{" +
                "list=" + list +
                ", page='" + page + '\'' +
                ", psize='" + psize + '\'' +
                '}';
    }

    /**
     * A single comment: id, text, and the author's avatar and nickname. It declares no
     * serialVersionUID, so its serialized form relies on the generated one.
     */
    public static class CommentItem implements Serializable {

        public String id;
        public String content;
        public String avatar;
        public String nickname;
    }
}
