/*
 * Holds one IM search result: an integer type and a list of entries. Each entry has an id, name,
 * avatar and introduction, plus a flag that starts false and is set through setIsGroup.
 */
package com.lk.beautybuy.ui.chat.beans;

import java.io.Serializable;
import java.util.List;

/***
 * IM 搜索
 */
public class ChatSearchBean implements Serializable {

    public int type;
    public List<ListBean> list;

    @Override
    public String toString() {
        return "ChatSearchBean{" +
                "type=" + type +
                ", list=" + list +
                '}';
    }

    private static final long serialVersionUID = -3020268667736322597L;


    public static class ListBean implements Serializable {

        public void setIsGroup(boolean b){
            isGroup = b;
        }
        public boolean isGroup; // 是群聊
        public String id;
        public String name;
        public String avatar;
        public String introduction;
    }
}
