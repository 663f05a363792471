/*
 * Holds a coupon list filled into public fields. Each ListBean builds display strings from its raw
 * string fields and keeps its claim state in ishave.
 */
package com.lk.beautybuy.ui.live.beans;

import java.io.Serializable;
import java.util.List;

public class TCCouponBean implements Serializable {


    private static final long serialVersionUID = -2562437109766362408L;

    public List<ListBean> list;

    @Override
    public String toString() {
        return "TCCouponBean{" +
                "list=" + list +
                '}';
    }

    public static class ListBean implements Serializable{

        public String id;
        public String couponname;
        public String deduct;
        public String enough;
        public String timestart;
        public String timeend;
        public String total;
        public String usedum;
        public int ishave;

        public String getEnough_Time(){
            // Builds the validity and usage label from timestart, timeend and enough.
            return "有效期："+timestart+"-"+timeend+";"+"满"+enough+"可用;";
        }

        /**
         * An ishave of 0 picks the first vertical label, one character per line; any other value
         * picks the second.
         */
        public String getIshave(){
            String ret="";
            if (ishave == 0){
                ret = "立\n即\n领\n取";
            }else {
                ret = "已\n拥\n有";
            }
            return ret;
        }

        /**
         * Setting the claim state also adds one to usedum, so "4" becomes "5". usedum must hold an
         * integer string or parseInt throws NumberFormatException, and each call counts again.
         */
        public void setIshave(int _ishave) {
            usedum = (Integer.parseInt(usedum)+1)+"";
            ishave = _ishave;
        }

        /**
         * Renders usedum and total as a parenthesised count pair; a null field prints as "null".
         */
        public String getUsedum_Total(){
            return "("+usedum+"/"+total+"张)";
        }
    }
}
