/*
 * Wraps a list of recommended friends, each holding an id, name, avatar and introduction as
 * strings. Both levels are Serializable and print all their fields in toString.
 */
package com.lk.beautybuy.component.chat.beans;

import java.io.Serializable;
import java.util.List;

public class ChatRecommendFriendBeans implements Serializable {


    private static final long serialVersionUID = -3731859017327552813L;
    /**
     * Null until assigned; toString then prints "list=null".
     */
    public List<ListBean> list;

    @Override
    public String toString() {
        return "ChatRecommendFriendBeans{" +
                "list=" + list +
                '}';
    }

    public static class ListBean implements Serializable {
        public String id;
        public String name;
        public String avatar;
        public String introduction;

        @Override
        public String toString() {
            return "ListBean{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", introduction='" + introduction + '\'' +
                    '}';
        }
    }
}
