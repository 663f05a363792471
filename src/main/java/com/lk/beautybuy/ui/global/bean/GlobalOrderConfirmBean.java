/*
 * Order-confirmation data, including price strings, coupon selection and the goods being bought.
 * The two deductCouponPrice variants work out a payable amount from a coupon type and its two
 * parameters, using BigDecimalUtils on string amounts. getAllGoods gives callers a list that is
 * never null, and getStatisticText builds the summary line.
 */
package com.lk.beautybuy.ui.global.bean;

import com.tencent.qcloud.xiaozhibo.utils.BigDecimalUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 环球购-订单确认
 */
public class GlobalOrderConfirmBean implements Serializable {
    private static final long serialVersionUID = -984564162434377879L;

    public int total;
    public String realprice;
    public String goodsprice;
    public int dispatchprice;
    public int fromcart;
    public String couponId;
    public String discountprice;
    public int coupontype;
    public List<GoodsBean> goods;

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponType(int couponType) {
        this.coupontype = couponType;
    }

    public String getStatisticText(){
        // Concatenates total and goodsprice directly, so a null goodsprice shows as the text
        // "null".
        return "共 " + total + " 件商品" + " 共计：¥" + goodsprice;
    }

    /**
     * Uses the couponType argument, not the coupontype field. Type 0 uses only acInfo and type 1
     * uses only coInfo; any other type returns the base price unchanged. The base here is
     * realprice plus discountprice.
     */
    public String deductCouponPrice(int couponType, String acInfo, String coInfo) {
        // 商品总价
        String price = BigDecimalUtils.add(realprice, discountprice);

        //满减优惠
        if (couponType == 0) {
            // The amount is subtracted only when acInfo compares above zero, so zero or negative
            // values leave the price as it is.
            if (BigDecimalUtils.compareZero(acInfo) > 0 ) {
                price = BigDecimalUtils.sub(price, acInfo);
            }
        }
        //折扣优惠
        else if (couponType == 1){
            price = BigDecimalUtils.discount(price, coInfo);
        }
        return price;
    }

    /**
     * Same branching as deductCouponPrice, but it starts from realprice alone, without adding
     * discountprice back.
     */
    public String deductCouponPrice2(int couponType, String acInfo, String coInfo) {
        String price = realprice;

        //满减优惠
        if (couponType == 0) {
            if (BigDecimalUtils.compareZero(acInfo) > 0 ) {
                price = BigDecimalUtils.sub(price, acInfo);
            }
        }
        //折扣优惠
        else if (couponType == 1){
            price = BigDecimalUtils.discount(price, coInfo);
        }
        return price;
    }

    /**
     * Returns the field itself when it is set, so changes made by the caller reach this bean. When
     * goods is null it returns a fresh empty list that is not stored.
     */
    public List<GlobalOrderConfirmBean.GoodsBean> getAllGoods() {
        if (goods == null) {
            return new ArrayList<>();
        }
        return goods;
    }

    @Override
    public String toString() {
        // couponId and coupontype are left out of this text.
        return "GlobalOrderConfirmBean{" +
                "total=" + total +
                ", realprice=" + realprice +
                ", goodsprice=" + goodsprice +
                ", dispatchprice=" + dispatchprice +
                ", fromcart=" + fromcart +
                ", discountprice=" + discountprice +
                ", goods=" + goods +
                '}';
    }

    public static class GoodsBean implements Serializable {
        public String goodsid;
        public int total;
        public String price;
        public String mainImages;
        public String skuName;
        public String stockQuantity;
        public String dispatchprice;
        public String discounts;
        public String discountprice;
        public String memberprice;
    }


}
