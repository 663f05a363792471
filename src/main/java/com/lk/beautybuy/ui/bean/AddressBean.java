package com.lk.beautybuy.ui.bean;

import android.graphics.Color;

import cn.iwgang.simplifyspan.b.d;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the address book (data, page_size; pagesize is the same count under its other name).
 */
public class AddressBean implements Serializable {
    public List<DataBean> data;
    public int page_size;
    public int pagesize;

    /**
     * One address: who receives it, where, and whether it is the default ("1").
     */
    public static class DataBean implements Serializable {
        public String id;
        public String realname;
        public String mobile;
        public String province;
        public String city;
        public String area;
        public String address;
        public String is_default;
        // The cross-border mall's customs data: real name, ID-card number and ID-card photos.
        public String IDName;
        public String IDNum;
        public String frontPhoto;
        public String counterPhoto;

        private static String text(String s) {
            return s == null ? "" : s;
        }

        /**
         * Province, city and area, as the area picker shows them.
         */
        public String getChooseArea() {
            return text(province) + text(city) + text(area);
        }

        /**
         * The full address: area, then the street address.
         */
        public String getDetaileAddress() {
            return getChooseArea() + text(address);
        }

        /**
         * The "默认" label put before the default address in the list.
         */
        public d getSpecialUnit() {
            return new d("默认", Color.WHITE, 30f, Color.parseColor("#E3294D")).a(4f);
        }

        public boolean getIsDefault() {
            return "1".equals(is_default);
        }
    }
}
