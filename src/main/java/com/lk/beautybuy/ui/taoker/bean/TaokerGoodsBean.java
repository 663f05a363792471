/*
 * Holds one page of product results plus two paging numbers. Each ListBean item carries raw string
 * fields for price, coupon, commission and link. It also has helpers that turn those fields into
 * display text: a cleaned detail page, a coupon period, a share message and a badged title. Each
 * item keeps a mutable layout type, starting as GRID, which the list adapter reads to choose a row
 * layout and can change in place.
 */
package com.lk.beautybuy.ui.taoker.bean;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import cn.iwgang.simplifyspan.a_2;
import cn.iwgang.simplifyspan.b.d;

import com.blankj.utilcode.util.C;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lk.beautybuy.R;

import java.io.Serializable;
import java.util.List;

public class TaokerGoodsBean implements Serializable {

    private static final long serialVersionUID = -1059512582229734987L;

    public int psize;
    public int pagesize;
    public List<ListBean> list;

    /**
     * Acts as a multi-item entity, so the adapter picks the row layout from getItemType.
     */
    public static class ListBean implements Serializable, MultiItemEntity {

        public String num_iid;
        public String url;
        public String click_url;
        public String tk_rate;
        public String pict_url;
        public String coupon_zk_money;
        public String reserve_price;
        public String zk_final_price_wap;
        public String coupon_money;
        public String title;
        public String savemoney;
        public String recommendmoney;
        public String recommendmoney1;
        public String createordermoney;
        public String createordermoney1;
        public String shop_title;
        public String content;
        public String jianjie;
        public String user_type;
        public int isfavorite;

        public String coupon_info;
        public String coupon_click_url;
        public String coupon_start_time;
        public String coupon_end_time;
        public String newvipmoney;
        public int type_c;
        public String item_url;
        public String vipcommissionmoney;
        public String vipname;
        public String ordinarymoney;
        public List<String> small_images;

        // 用于处理多种条目样式
        private int itemType = GRID;
        /**
         * These values are the view-type keys that the adapter registers its two layouts against.
         */
        public static final int LIST = 0;
        public static final int GRID = 1;

        public String getContent() {
            if (!TextUtils.isEmpty(content)) {
                // Replaces every "max-width" with "min-width" in the detail content. A null or
                // empty value is returned unchanged.
                return content.replace("max-width", "min-width");
            }
            return content;
        }

        public boolean isRecommendmoney() {
            return !TextUtils.isEmpty(recommendmoney1);
        }

        public boolean isCreateordermoney() {
            return !TextUtils.isEmpty(createordermoney1);
        }

        public String getCouponTime() {
            // If either end is non-empty, both are joined. A missing end prints as "null", so a
            // start of "a" with a null end gives "a - null".
            if (!TextUtils.isEmpty(coupon_start_time) || !TextUtils.isEmpty(coupon_end_time)) {
                return coupon_start_time + " - " + coupon_end_time;
            } else {
                return "";
            }
        }

        public int getIsfavorite() {
            // Returns the inverse of the stored flag: 0 gives 1, and any non-zero value gives 0.
            return isfavorite == 0 ? 1 : 0;
        }

        /**
         * Exposes the numeric platform code as text, so 0 becomes "0".
         */
        public String getType_c() {
            return type_c + "";
        }

        public String getKouLing() {
            // A type_c of 0 picks the copy-and-paste instruction with the URL in brackets. Any
            // other value picks the click-the-link instruction. The savings line reads
            // recommendmoney, while the list rows show recommendmoney1.
            String url = type_c == 0 ? "復製此信息,去【tao寳】下单(" + this.url + ")" : "点击链接打开页面,去【京东】下单 " + this.url;
            return title + "\n【在售价】" + zk_final_price_wap + "元" +
                    "\n【抢购价】" + coupon_zk_money + "元" +
                    "\n【用淘客联盟再省】" + recommendmoney + "元" +
                    "\n 推荐理由：" + jianjie +
                    "\n ---------------------\n" +
                    "\n" + url;
        }

        public SpannableStringBuilder getSimplifySpanTitle() {
            String strCouponStart;
            int backgroundPadding = C.b(12);
            int color = Utils.c().getResources().getColor(R.color.color_FF5800);
            // Picks the badge label: type_c 0 with user_type "0" gives the first label, type_c 0
            // with any other or a null user_type gives the second, and any non-zero type_c gives
            // the third.
            if (type_c == 0) {
                strCouponStart = "0".equals(user_type) ? "淘宝" : "天猫";
            } else {
                strCouponStart = "京东";
            }
            d strategySpan = new d(strCouponStart, Color.WHITE, backgroundPadding, color);
            strategySpan.a(2);
            strategySpan.a(5f);
            strategySpan.b(5);
            strategySpan.c(10);
            strategySpan.d(10);

            // The badge span is attached to a builder over the title with a single leading space
            // added.
            a_2 sb = new a_2(" " + title);
            sb.a(strategySpan);
            return sb.a();
        }

        @Override
        public int getItemType() {
            // The adapter reads this value to choose between the grid and list layouts.
            return itemType;
        }

        public void setIsfavorite(int isfavorite) {
            this.isfavorite = isfavorite;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setJianjie(String jianjie) {
            this.jianjie = jianjie;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
