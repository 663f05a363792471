/*
 * Holds a gift catalogue together with the account balance fields. Each gift item exposes its own
 * fields through getters, but reads the sender's id, name and avatar through z.a each time rather
 * than storing them.
 */
package com.lk.beautybuy.ui.live.beans;

import com.blankj.utilcode.util.z;

import java.io.Serializable;
import java.util.List;

public class TCLiveGiftBean implements Serializable{

    private static final long serialVersionUID = 8928898756028779570L;

    public int psize;
    public String money;
    public String company;
    public List<ListBean> list;

    /**
     * Puts money and company after a fixed label, separated by a space; a null field prints as
     * "null".
     */
    public String getMoney_Company(){
        return "当前账户："+money+" "+company;
    }

    @Override
    public String toString() {
        return "TCLiveGiftBean{" +
                "psize=" + psize +
                ", money='" + money + '\'' +
                ", company='" + company + '\'' +
                ", list=" + list +
                '}';
    }

    public static class ListBean implements Serializable{

        public String id;
        public String title;
        public String price;
        public String thumb;
        public String showid;

        public String getGiftPrice(){
            return price;
        }
        /**
         * Parses the looked-up string, so a non-numeric value throws NumberFormatException.
         */
        public int getUserId(){
            return Integer.parseInt(z.a("userId"));
        }
        public String getUserName(){
            return z.a("userName");
        }
        public String getUserAvatar(){
            return z.a("userAvatar");
        }
        public String getGiftThumb(){
            return thumb;
        }
        public String getGiftTitle(){
            return title;
        }

        public String getGiftShowId(){
            return showid;
        }

        /**
         * UI state flags that start false; no getter in this class reads them.
         */
        public boolean issend = false;
        public boolean isclick = false;
    }
}
