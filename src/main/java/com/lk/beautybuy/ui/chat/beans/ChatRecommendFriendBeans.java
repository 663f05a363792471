/*
 * Holds a list of recommended friends, each with an id, name, avatar and introduction as public
 * fields. Both classes are Serializable, and their toString prints every field for logging.
 */
package com.lk.beautybuy.ui.chat.beans;

import java.io.Serializable;
import java.util.List;

/***
 * 推荐好友
 */
public class ChatRecommendFriendBeans implements Serializable {

    public List<ListBean> list;

    @Override
    public String toString() {
        return "ChatRecommendFriendBeans{" +
                "list=" + list +
                '}';
    }

    /**
     * Fixed so that instances serialized earlier still deserialize after compatible field changes.
     */
    private static final long serialVersionUID = -3731859017327552813L;


    public static class ListBean implements Serializable {

        @Override
        public String toString() {
            return "ListBean{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", introduction='" + introduction + '\'' +
                    '}';
        }

        public String id;
        public String name;
        public String avatar;
        public String introduction;
    }
}
