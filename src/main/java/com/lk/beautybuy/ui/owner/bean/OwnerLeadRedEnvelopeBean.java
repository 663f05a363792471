/*
 * Models a lead red-envelope response as a tree of serializable field holders. The outer bean
 * carries the bonus amount, one BonusBean, lists of winners, goods and shops, and link and share
 * text. The nested classes only hold data, except ShopBean and GoodsBean, whose getters derive
 * display values from the stored thumbnail data without changing any field.
 */
package com.lk.beautybuy.ui.owner.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the lead red-envelope data: bonus, winners, goods, shops, link and share.
 */
public class OwnerLeadRedEnvelopeBean implements Serializable {

    private static final long serialVersionUID = -6584150249493825104L;
    /**
     * The amount is kept as text, so parse it before doing any arithmetic.
     */
    public String bonus_money;
    public BonusBean bonus;
    public List<WinBonusBean> win_bonus;
    public List<GoodsBean> goods;
    public String link;
    public String share;
    public List<ShopBean> shop;

    /**
     * share and shop are not included in this output.
     */
    @Override
    public String toString() {
        // WinBonusBean, GoodsBean and BonusBean do not override toString, so their list entries
        // print as class name and hash code.
        return "OwnerLeadRedEnvelopeBean{" +
                "bonus_money='" + bonus_money + '\'' +
                ", bonus=" + bonus +
                ", win_bonus=" + win_bonus +
                ", goods=" + goods +
                ", link='" + link + '\'' +
                '}';
    }

    public static class ShopBean implements Serializable{
        public String id;
        public String title;
        public String describes;
        /**
         * Coordinates are doubles, while distance below is kept as text.
         */
        public double lat;
        public double lng;
        public String address;
        public String mobile;
        public String logo;
        public String shoptype;
        public String distance;
        public List<String> thumbs;

        /**
         * Thumbnails map by position: 0 is left, 1 is top, 2 is bottom. With two thumbs, left and
         * top are filled and bottom is "". A null list gives "" for all three.
         */
        public String getThumbBottom() {
            if (thumbs != null && thumbs.size() > 2) {
                return thumbs.get(2);
            }
            return "";
        }

        public String getThumbLeft() {
            // A one-element list fills left only, and top and bottom then give "".
            if (thumbs != null && thumbs.size() > 0) {
                return thumbs.get(0);
            }
            return "";
        }

        public String getThumbTop() {
            if (thumbs != null && thumbs.size() > 1) {
                return thumbs.get(1);
            }
            return "";
        }
    }

    public static class GoodsBean implements Serializable{
        public String id;
        public String title;
        public String marketprice;
        public String productprice;
        public String thumb;

        // Relative paths are resolved against the image host
        public String getThumb() {
            if(!TextUtils.isEmpty(thumb)) {
                if(thumb.startsWith("http")){
                    return thumb;
                } else {
                    return "http://images.example/" + thumb;
                }
            }
            // This is reached only for a null or empty thumb, which is returned unchanged, so
            // unlike the ShopBean getters this can yield null.
            return thumb;
        }
    }

    public static class WinBonusBean implements Serializable{
        public String avatar;
        public String money;
        public String user_id;
    }

    public static class BonusBean implements Serializable{
        public String avatar;
        public String nickname;
        public String content;
        public String user_id	;
        public String stream_id;
        public String catetype;
        public String channel;
        public int is_switch;
        public String id;
        public List<String> images;
    }
}
