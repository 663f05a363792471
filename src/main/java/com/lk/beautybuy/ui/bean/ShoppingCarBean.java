/*
 * Holds a shopping cart: totals for the whole cart, a list of shops, and under each shop a list of
 * goods with price, stock and flash-sale fields. Selection is kept in two local boolean flags, one
 * per shop and one per goods item, and both start false. deleteIds walks every shop's goods and
 * gathers the ids whose goods flag is set, so only the goods flag decides what is collected.
 * GoodsBean also builds display text: an option line prefixed with 已选：, and a title that carries a
 * 秒杀 label span when seckilltag is set.
 */
package com.lk.beautybuy.ui.bean;

import android.graphics.Color;
import android.text.TextUtils;

import cn.iwgang.simplifyspan.a_2;
import cn.iwgang.simplifyspan.b.d;

import com.blankj.utilcode.util.C;
import com.blankj.utilcode.util.Utils;
import com.lk.beautybuy.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车bean
 */

public class ShoppingCarBean implements Serializable{

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized under the
     * old value fail to deserialize.
     */
    private static final long serialVersionUID = -695664255692773398L;
    //选中状态
    public int ischeckall;
    //数量
    public int total;
    //金额
    public String totalprice;
    public List<ListBean> list;

    /**
     * Walks shops in list order and each shop's goods in order, adding the id of every goods item
     * whose is_select_goods is true. Duplicates are kept, and an empty cart gives an empty list.
     * Example: shop A holds goods 1 (selected) and 2, and shop B holds goods 3 (selected), so the
     * result is [1, 3]. list and every shop's goods must be non-null, or a NullPointerException is
     * thrown.
     */
    public List<String> deleteIds() {
        List<String> ids = new ArrayList<>();
        ids.clear();
        for (int position=0;position<list.size();position++){
            List<ListBean.GoodsBean> goods = list.get(position).goods;
            for (int i = 0; i < goods.size(); i++) {
                ListBean.GoodsBean goodsBean=goods.get(i);
                if (goodsBean.is_select_goods){
                  ids.add(goodsBean.id);
                }
            }
        }
        return ids;
    }

    @Override
    public String toString() {
        return "ShoppingCarBean{" +
                "ischeckall=" + ischeckall +
                ", total=" + total +
                ", totalprice=" + totalprice +
                ", list=" + list +
                '}';
    }

    public static class ListBean implements Serializable{

        //店铺名称
        public String shopname;
        //头像
        public String avatar;
        public int shop_id;

        //店铺是否选中
        public boolean is_select_shop = false;

        public boolean getSelectedShop() {
            return is_select_shop;
        }

        /**
         * Sets only the shop flag and leaves the goods flags beneath it unchanged, and deleteIds
         * reads only the goods flags, so selecting a whole shop also needs each goods item set.
         */
        public void setSelectedShop(boolean selectedShop) {
            is_select_shop = selectedShop;
        }

        public List<GoodsBean> goods;

        public static class GoodsBean implements Serializable {
            public String id;
            public String goodsid;
            public String title;
            public String thumb;
            //活动价
            public String marketprice;
            //电商价+秒杀价
            public String productprice;
            //团购价格
            public String gpprice;
            public String optionid;
            public String total;
            public String optiontitle;
            //是否选中
            public String selected;
            public String merchid;
            public String stock;
            public String cart_number;
            public String hasoption;
            public String activity_state;
            public String unit;
            public String type;
            public String maxbuy;
            public String intervalfloor;
            public String intervalprice;
            public String isnodiscount;
            public String deleted;
            public String status;
            public String checked;
            public String isdiscount;
            public String minbuy;
            public String presellprice;
            public String specs;
            public String optionstock;
            public String discounts;
            public String isdiscount_discounts;
            public String preselltimeend;
            public String ispresell;
            public String isdiscount_time;
            public String ggprice;
            public String option_id;
            public String merchsale;
            public String seckilltag;
            public String goods_url;
            //秒杀自用数量
            public int seckillselfcount;
            //秒杀剩余数量
            public int seckilllast;
            //秒杀会员限购
            public String seckillmaxbuy;
            //秒杀价格
            public String seckillprice;
            //秒杀总共 限购
            public String totalmaxbuy;

            public int discounttype;

            //商品是否选中
            public boolean is_select_goods = false;

            /**
             * Returns the option title prefixed with 已选：, e.g. 红色 gives 已选：红色; a null or empty
             * option title gives an empty string, so it can be shown without a check.
             */
            public String getOptiontitle(){
                if (!TextUtils.isEmpty(optiontitle)){
                    return "已选："+optiontitle;
                }
                return "";
            }

            public boolean getSelectedGoods() {
                return is_select_goods;
            }

            public void setSelectedGoods(boolean selectedGoods) {
                is_select_goods = selectedGoods;
            }
            /**
             * Without a seckilltag, returns the plain title, which may be null. With one, it
             * builds a label span carrying the text 秒杀, Color.WHITE, a size from C.b(12.0F) and
             * the app color resource color_reda. It then sets further options on the span,
             * attaches it to a builder holding the title with a leading space, and returns the
             * built text.
             */
            public CharSequence getSimplifySpanTitle(){
                if (!TextUtils.isEmpty(seckilltag)){
                    int size = C.b(12.0F);
                    int color = Utils.c().getResources().getColor(R.color.color_reda);
                    d spanFour = new d("秒杀", Color.WHITE, size,color);
                    spanFour.a(2);
                    spanFour.a(5.0F);
                    spanFour.b(5);
                    spanFour.c(10);
                    spanFour.d(10);
                    a_2 simplifySpan = new a_2(" " + title);
                    simplifySpan.a(spanFour);
                    return simplifySpan.a();
                }
                return title;
            }

        }
    }
}
