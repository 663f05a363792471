/*
 * Holds a list of nearby users, each with display strings and a gender code that getGender maps to
 * an icon resource.
 */
package com.lk.beautybuy.component.chat.beans;

import com.lk.beautybuy.R;

import java.io.Serializable;
import java.util.List;

public class ChatNearBean implements Serializable {

    private static final long serialVersionUID = 6163554401434195163L;
    public List<ListBean> list;

    @Override
    public String toString() {
        return "ChatNearBean{" +
                "list=" + list +
                '}';
    }

    public static class ListBean implements Serializable {
        public String id;
        public String avatar;
        public String name;
        public String introduction;
        public String distance;
        public String gender;
        public int imageResId = 0;

        /**
         * Rounds to two decimals, e.g. "1.2345" gives "1.23"; distance must hold a parseable
         * number, because parseDouble throws on null or non-numeric text.
         */
        public String getDistance() {
            return String.format("%.2f", Double.parseDouble(this.distance));
        }

        /**
         * A null gender returns 0 and leaves imageResId alone. Codes "1" and "2" store and return
         * the man and woman icons, and "0" stores 0. Any other code leaves imageResId as it was
         * and returns it, which is 0 unless an earlier call set it.
         */
        public int getGender() {
            if (gender == null) {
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
