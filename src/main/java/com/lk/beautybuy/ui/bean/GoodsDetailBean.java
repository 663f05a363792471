package com.lk.beautybuy.ui.bean;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import cn.iwgang.simplifyspan.a_2;
import cn.iwgang.simplifyspan.b.d;

import com.blankj.utilcode.util.C;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The goods detail (goods.detail): pictures, prices, stock and sales, delivery, the HTML body, the
 * parameters, coupons, gifts, full-reduction rules, delivery areas, review counts and the shop.
 */
public class GoodsDetailBean implements Serializable {

    public String id;
    public String title;
    public String subtitle;
    public String thumb;
    public List<String> thumb_url;
    public String goods_url;
    public String marketprice;
    public String productprice;
    public String recommendmoney;
    public String createordermoney;
    public String seckilltag;
    public String total;
    public String sales;
    public String showsales;
    public String canAddCart;
    public String status;
    public String content;
    public String dispatchtype;
    public String dispatchid;
    public String dispatchprice;
    public String province;
    public String city;
    public String roomid;
    /** Full-reduction free shipping: by count and by amount; credit given for buying. */
    public String ednum;
    public String edmoney;
    public String credit;
    /** Service flags ("1" = offered). */
    public String cash;
    public String quality;
    public String seven;
    public String invoice;
    public String repair;
    public String has_city;
    /** "0" or empty: citys are not delivered to; otherwise only citys are. */
    public String onlysent;
    public List<String> citys;
    public List<ParamsBean> params;
    public List<CouponBean> coupon;
    public List<GiftsBean> gifts;
    public List<EnoughsBean> enoughs;
    public CountBean comment_count;
    public ShopdetailBean shopdetail;
    /** True until a spec is chosen: the spec picker is then fetched from the server. */
    public boolean isShowSpec = true;

    /**
     * The title, with a "秒杀" badge in front for seckill goods.
     */
    public CharSequence getSimplifySpanTitle() {
        if (TextUtils.isEmpty(seckilltag)) {
            return title;
        }
        d badge = new d("秒杀", Color.WHITE, C.b(12.0F), Color.RED);
        badge.a(2);
        badge.a(5.0F);
        badge.c(10);
        badge.d(10);
        a_2 span = new a_2(" " + title);
        span.a(badge);
        return span.a();
    }

    public String getMarketPrice() {
        return "￥" + marketprice;
    }

    public String getSendAddress() {
        return (province == null ? "" : province) + (city == null ? "" : city);
    }

    /**
     * The delivery fee, or "免运费" when there is none.
     */
    public String getDispatch() {
        return isPositive(dispatchprice) ? "￥" + dispatchprice : "免运费";
    }

    /**
     * The labels of the services offered.
     */
    public List<String> getEnsureList() {
        List<String> labels = new ArrayList<>();
        String[][] services = {{cash, "货到付款"}, {quality, "正品保证"}, {seven, "7天无理由退换"},
                {invoice, "发票"}, {repair, "保修"}};
        for (String[] service : services) {
            if ("1".equals(service[0])) {
                labels.add(service[1]);
            }
        }
        return labels;
    }

    /**
     * The full-reduction rules in one line, e.g. "满100减10 满200减30"; empty without rules.
     */
    public String getEnoughsText() {
        StringBuilder text = new StringBuilder();
        if (enoughs != null) {
            for (EnoughsBean enough : enoughs) {
                if (text.length() > 0) {
                    text.append(' ');
                }
                text.append(enough.getText());
            }
        }
        return text.toString();
    }

    public String getCitysText() {
        return citys == null ? "" : TextUtils.join("、", citys);
    }

    /**
     * The free-shipping rule, e.g. "单笔满2件包邮" or "单笔满99元包邮"; empty without one.
     */
    public String getFreeText() {
        if (isPositive(ednum)) {
            return "单笔满" + ednum + "件包邮";
        }
        if (isPositive(edmoney)) {
            return "单笔满" + edmoney + "元包邮";
        }
        return "";
    }

    public String getIntegralText() {
        return isPositive(credit) ? "购买赠送" + credit + "积分" : "";
    }

    public int isRecommendmoney() {
        return isPositive(recommendmoney) ? View.VISIBLE : View.GONE;
    }

    public int isCreateordermoney() {
        return isPositive(createordermoney) ? View.VISIBLE : View.GONE;
    }

    static boolean isPositive(String money) {
        try {
            return money != null && new BigDecimal(money.trim()).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static class ParamsBean implements Serializable {
        public String title;
        public String value;
    }

    /**
     * A coupon that can be taken on the goods: backtype 1 is a discount (折), else money off,
     * above an order amount (enough) when one is set.
     */
    public static class CouponBean implements Serializable {
        public String id;
        public String couponname;
        public String backtype;
        public String enough;
        public String deduct;
        public String discount;
        public String timestr;

        public String getBackMoney(CouponBean coupon) {
            String back = "1".equals(coupon.backtype) ? coupon.discount + "折" : "减" + coupon.deduct;
            return isPositive(coupon.enough) ? "满" + coupon.enough + back : "立" + back;
        }
    }

    public static class GiftsBean implements Serializable {
        public String id;
        public String gift_id;
        public String title;
        public String thumb;
        public String marketprice;
        public boolean isSelect;
    }

    public static class EnoughsBean implements Serializable {
        public String enough;
        public String give;

        public String getText() {
            return "满" + enough + "减" + give;
        }
    }

    /**
     * Review counts of the goods; goodsid is stamped in by the detail screen.
     */
    public static class CountBean implements Serializable {
        public String goodsid;
        public int all;
        public int good;
        public int normal;
        public int bad;
        public int pic;

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        /**
         * The filter labels in the order all, good, normal, bad, with pictures.
         */
        public List<String> getCountData() {
            List<String> labels = new ArrayList<>();
            labels.add("全部(" + all + ")");
            labels.add("好评(" + good + ")");
            labels.add("中评(" + normal + ")");
            labels.add("差评(" + bad + ")");
            labels.add("有图(" + pic + ")");
            return labels;
        }
    }

    public static class ShopdetailBean implements Serializable {
        public String logo;
        public String shopname;
        public String description;
        public String btntext2;
        public String btnurl2;

        public String getBtntext2() {
            return btntext2;
        }
    }
}
