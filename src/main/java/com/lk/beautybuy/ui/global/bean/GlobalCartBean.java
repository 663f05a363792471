/*
 * Models for the global-purchase shopping cart, as a list of ListBean rows plus cart-wide totals.
 * Each row's selected flag, held as the string "1" or "0", drives three derived values: deleteIds
 * collects the selected row ids into a list, settlementIds joins them into a comma string, and
 * getTotalPrice adds up price times quantity over the selected rows. None of them caches a result,
 * so each call reflects the current selected strings.
 */
package com.lk.beautybuy.ui.global.bean;

import com.tencent.qcloud.xiaozhibo.utils.BigDecimalUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 环球购-购物车-列表
 */
public class GlobalCartBean implements Serializable {
    private static final long serialVersionUID = 1548551255844641189L;

    public int ischeckall;
    public int total;
    public String totalprice;
    public List<ListBean> list;

    /**
     * True only when ischeckall is exactly 1; any other value, including 2, reads as false.
     */
    public boolean getIscheckall(){
        return ischeckall == 1;
    }

    public void setIscheckall(int ischeckall) {
        this.ischeckall = ischeckall;
    }

    /**
     * Builds a new list on each call with ids in list order; a null list gives an empty result.
     */
    public List<String> deleteIds() {
        List<String> ids = new ArrayList<>();
        ids.clear();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ListBean good = list.get(i);
                if (good.getSelectedGoods()) {
                    ids.add(good.id);
                }
            }
        }
        return ids;
    }

    /**
     * Concatenates each selected id followed by a comma, then drops the final comma. For selected
     * ids "3" and "7" it builds "3,7," and returns "3,7"; with nothing selected or a null list it
     * returns "".
     */
    public String settlementIds() {
        String idStr = "";
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ListBean good = list.get(i);
                if (good.getSelectedGoods()) {
                    idStr += good.id + ",";
                }
            }
            // The guard stops substring from running on an empty string, which would throw.
            if (idStr.length() > 0) {
                idStr = idStr.substring(0, idStr.length() - 1);
            }
        }
        return idStr;
    }

    /**
     * Starts from "0.00" and, for each selected row, passes price and total through
     * BigDecimalUtils.mul and then adds that to the running string, so money never goes through
     * double. A null list or no selected rows returns "0.00"; the totalprice field is not read or
     * updated.
     */
    public String getTotalPrice(){
        String totalPrice = "0.00";
        if(list != null){
            for(int i = 0; i<list.size(); i++){
                ListBean listBean = list.get(i);
                if(listBean.getSelectedGoods()){
                    totalPrice = BigDecimalUtils.add(totalPrice, BigDecimalUtils.mul(listBean.price, listBean.total));
                }
            }
        }
        return totalPrice;
    }

    @Override
    public String toString() {
        return "GlobalCartBean{" +
                "ischeckall=" + ischeckall +
                ", total=" + total +
                ", totalprice=" + totalprice +
                ", list=" + list +
                '}';
    }

    /**
     * One cart row; total is the quantity as a string and feeds getTotalPrice.
     */
    public static class ListBean implements Serializable {
        public String id;
        public String goodsid;
        public String total;
        public String skuName;
        public String mainImages;
        public String price;
        public String status;
        public String selected;

        /**
         * selected must hold an integer string, because Integer.parseInt throws
         * NumberFormatException on null or non-numeric text; only 1 counts as selected.
         */
        public boolean getSelectedGoods() {
            return Integer.parseInt(selected) == 1;
        }

        /**
         * Writes back the same "1"/"0" encoding that getSelectedGoods parses.
         */
        public void setSelectedGoods(boolean selectedGoods) {
            if (selectedGoods) {
                this.selected = "1";
            }else {
                this.selected = "0";
            }
        }
    }
}
