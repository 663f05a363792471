/*
 * Holds a list of nearby people, each with an id, avatar, name, introduction, a distance string
 * and a gender code. getDistance rounds the distance to two decimals for display, and getGender
 * maps the code to a drawable resource, where 0 means no icon.
 */
package com.lk.beautybuy.ui.chat.beans;

import com.lk.beautybuy.R;

import java.io.Serializable;
import java.util.List;

/***
 * 附近的人
 */
public class ChatNearBean implements Serializable {

    public List<ListBean> list;

    @Override
    public String toString() {
        return "ChatNearBean{" +
                "list=" + list +
                '}';
    }

    private static final long serialVersionUID = 6163554401434195163L;


    public static class ListBean implements Serializable {

        public String id;
        public String avatar;
        public String name;
        public String introduction;
        public String distance;
        /**
         * 性别   0未知 1男 2女
         */
        public String gender;
        /**
         * Holds the last result of getGender; 0 means no icon.
         */
        public int imageResId = 0;

        /**
         * Parses and reformats, so "1.2345" gives "1.23". A null distance throws
         * NullPointerException and a non-numeric one throws NumberFormatException.
         */
        public String getDistance(){
            return String.format("%.2f",Double.parseDouble(distance));
        }

        public int getGender(){
            // A null code returns 0 without touching imageResId, and "0" resets it to 0. Any code
            // other than "0", "1" or "2" leaves it unchanged, so the call returns whatever the
            // previous call stored.
            if (gender == null){
                return 0;
            }
            switch (gender) {
                case "0":
                        imageResId = 0;
                    break;
                case "1":
                        imageResId = R.drawable.ic_chat_man;
                    break;
                case "2":
                        imageResId = R.drawable.ic_chat_woman;
                    break;
            }
            return imageResId;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "id='" + id + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", name='" + name + '\'' +
                    ", introduction='" + introduction + '\'' +
                    ", distance='" + distance + '\'' +
                    ", gender='" + gender + '\'' +
                    '}';
        }
    }
}
