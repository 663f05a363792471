package com.lk.beautybuy.ui.bean;

import com.tencent.qcloud.xiaozhibo.utils.BigDecimalUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The order preview: goods grouped by shop, the address, prices, the coupon count and the two
 * deductions (积分 deductcredit worth deductmoney, and 余额 deductcredit2).
 */
public class OrderConfirmBean {
    public int isvirtual;
    public String carrier_realname;
    public String carrier_mobile;
    public AddressBean.DataBean address;
    public List<GoodsLvBean> goods_lv;
    public String total_price;
    public String dispatch_price;
    public String realprice;
    public int couponcount;
    public int deductcredit;
    public String deductmoney;
    public String deductcredit2;
    public String include_dispath;
    public String giftid;
    public String couponId;
    public int coupontype;
    public String couponoff;

    /**
     * One shop's goods in the order.
     */
    public static class GoodsLvBean {
        public String shop_id;
        public String shopname;
        public String avatar;
        public List<GoodsBean> goods;

        public static class GoodsBean {
            public String goodsid;
            public String optionid;
            public String title;
            public String thumb;
            public String marketprice;
            public int total;
            public String optiontitle;

            public String getOptiontitle() {
                return optiontitle == null ? "" : optiontitle;
            }
        }
    }

    /**
     * Every goods line as the create requests send it: goodsid, optionid and total.
     */
    public List<GoodsParam> getAllGoods() {
        List<GoodsParam> all = new ArrayList<>();
        if (goods_lv != null) {
            for (GoodsLvBean shop : goods_lv) {
                for (GoodsLvBean.GoodsBean goods : shop.goods) {
                    all.add(new GoodsParam(goods.goodsid, goods.optionid, goods.total));
                }
            }
        }
        return all;
    }

    /**
     * One goods line of a request.
     */
    public static class GoodsParam {
        public String goodsid;
        public String optionid;
        public int total;

        GoodsParam(String goodsid, String optionid, int total) {
            this.goodsid = goodsid;
            this.optionid = optionid;
            this.total = total;
        }
    }

    public String getGiftsId() {
        return giftid == null ? "" : giftid;
    }

    /**
     * "共 N 件商品" over all shops.
     */
    public String getStatisticText() {
        int count = 0;
        for (GoodsParam goods : getAllGoods()) {
            count += goods.total;
        }
        return "共" + count + "件商品";
    }

    public String getRealPrice() {
        return realprice;
    }

    public String getInclude_dispath() {
        return include_dispath == null ? "" : include_dispath;
    }

    /**
     * The payable amount with the 积分 deduction applied (on) or given back (off).
     */
    public String getDeductPrice(boolean on, String total) {
        return on ? BigDecimalUtils.sub(total, deductmoney) : BigDecimalUtils.add(total, deductmoney);
    }

    /**
     * The payable amount with the 余额 deduction applied (on) or given back (off).
     */
    public String getDeduct2Price(boolean on, String total) {
        return on ? BigDecimalUtils.sub(total, deductcredit2) : BigDecimalUtils.add(total, deductcredit2);
    }

    /**
     * The payable amount with the chosen coupon's deduction on the goods price: 立减 (backtype 0)
     * its deduct, 折扣 (1) the rest of its discount in tenths, 返利 (2) none; the deduction of the
     * coupon chosen before is given back.
     */
    public String getCouponPrice(int backtype, String deduct, String discount, String total) {
        String off = backtype == 0 ? deduct : backtype == 1 ? BigDecimalUtils.sub(total_price, BigDecimalUtils.discount(total_price, discount)) : "0.00";
        String price = BigDecimalUtils.sub(BigDecimalUtils.add(total, couponoff), off);
        couponoff = off;
        return price;
    }

    public void setCouponType(int coupontype) {
        this.coupontype = coupontype;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setDispatch_price(String dispatch_price) {
        this.dispatch_price = dispatch_price;
    }

    public void setRealprice(String realprice) {
        this.realprice = realprice;
    }

    public void setCouponcount(int couponcount) {
        this.couponcount = couponcount;
    }

    public void setDeductcredit(int deductcredit) {
        this.deductcredit = deductcredit;
    }

    public void setDeductmoney(String deductmoney) {
        this.deductmoney = deductmoney;
    }

    public void setDeductcredit2(String deductcredit2) {
        this.deductcredit2 = deductcredit2;
    }

    public void setInclude_dispath(String include_dispath) {
        this.include_dispath = include_dispath;
    }
}
