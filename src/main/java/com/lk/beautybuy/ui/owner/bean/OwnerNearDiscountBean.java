/*
 * Holds one page of nearby-shop results: page, page size and the entries. Each entry carries shop
 * data (coordinates, address, phone, logo, type, distance, thumbnails) and also content data
 * (text, share list, member, bonus entries, a switch value). Three getters map the first three
 * thumbnail positions to left, top and bottom images. They return an empty string when the list is
 * null or too short, so binding code never receives null from them.
 */
package com.lk.beautybuy.ui.owner.bean;

import java.io.Serializable;
import java.util.List;

public class OwnerNearDiscountBean implements Serializable {

    private static final long serialVersionUID = -7147218524661103512L;
    public int page;
    public int psize;
    public List<ListBean> list;

    @Override
    public String toString() {
        return "OwnerNearDiscountBean{" +
                "page=" + page +
                ", psize=" + psize +
                ", list=" + list +
                '}';
    }

    public static class ListBean implements Serializable {
        /**
         * The entry declares its own serialVersionUID, but the nested Member, Share and Bonus
         * beans do not.
         */
        private static final long serialVersionUID = 305555023412744647L;
        public String id;
        public String title;
        public String describes;
        public double lat;
        public double lng;
        public String address;
        public String mobile;
        public String logo;
        public String shoptype;
        public String distance;
        /**
         * Defaults to false, and none of the setters below changes it.
         */
        public boolean ischeck;
        /**
         * Ordered thumbnail URLs. Only indexes 0 to 2 are read by the getters, so any further
         * entries are ignored.
         */
        public List<String> thumbs;

        public String content;
        public String type;
        public String openid;
        public String share_url;
        public List<ShareBean> share;
        public MemberBean member;
        public int is_switch;
        public List<BonusBean> bonus;

        /**
         * Bottom image is index 2 and needs at least three entries; for example, a two-element
         * list returns "".
         */
        public String getThumbBottom() {
            if (thumbs != null && thumbs.size() > 2) {
                return thumbs.get(2);
            }
            return "";
        }

        /**
         * Left image is index 0, so an empty or null list gives "" instead of throwing.
         */
        public String getThumbLeft() {
            if (thumbs != null && thumbs.size() > 0) {
                return thumbs.get(0);
            }
            return "";
        }

        /**
         * Top image is index 1 and needs a size of 2 or more; a one-element list returns "".
         */
        public String getThumbTop() {
            if (thumbs != null && thumbs.size() > 1) {
                return thumbs.get(1);
            }
            return "";
        }

        /**
         * These setters store whatever they are given. A list passed to setThumbs or setBonus
         * stays shared with the caller rather than being copied.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setBonus(List<BonusBean> bonus) {
            this.bonus = bonus;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        public void setThumbs(List<String> thumbs) {
            this.thumbs = thumbs;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class MemberBean implements Serializable{
            public String id;
            public String nickname;
            public String avatar;
        }

        public static class ShareBean implements Serializable{
            public String id;
            public String avatar;
        }

        public static class BonusBean implements Serializable{
            public String id;
            public String nickname;
            public String avatar;
            public String channel;
            public String content;
        }
    }

}
