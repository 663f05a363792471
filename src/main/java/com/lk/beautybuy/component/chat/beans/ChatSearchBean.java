/*
 * Search result that holds an integer type and a list of matches, each marked as a group or not by
 * its isGroup flag.
 */
package com.lk.beautybuy.component.chat.beans;

import java.io.Serializable;
import java.util.List;

public class ChatSearchBean implements Serializable {
    private static final long serialVersionUID = -3020268667736322597L;
    public int type;
    public List<ListBean> list;

    @Override
    public String toString() {
        return "ChatSearchBean{" +
                "type=" + type +
                ", list=" + list +
                '}';
    }

    public static class ListBean implements Serializable {
        public String id;
        public String name;
        public String avatar;
        public String introduction;
        public boolean isGroup;

        /**
         * The flag defaults to false, so an entry reads as non-group until this is called.
         */
        public void setIsGroup(boolean group) {
            isGroup = group;
        }
    }
}
