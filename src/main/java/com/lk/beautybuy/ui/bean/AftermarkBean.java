package com.lk.beautybuy.ui.bean;

import com.bigkoo.pickerview.c.a_2;

import java.util.List;

/**
 * An after-sale request: mode (rtype 0 refund only, 1 return and refund, 2 exchange), reason,
 * text, amount, its state (refundstatus: -1 refused, 0 waiting, 1 done, 3 send the goods back,
 * 4 goods sent, 5 closed), the return address and the carriers to choose from.
 */
public class AftermarkBean {
    public String id;
    public String rtype;
    public String reason;
    public String content;
    public String applyprice;
    public String createtime;
    public String refundstatus;
    public String refundstatus_str;
    public String str_status;
    public String expresscom;
    public String expresssn;
    public String refundaddress_name;
    public String refundaddress_mobile;
    public String refundaddress;
    public List<ExpressListBean> express_list;

    public String getAddressName() {
        return refundaddress_name == null ? "退货地址" : refundaddress_name + " " + refundaddress_mobile;
    }

    public String getDetaileAddress() {
        return refundaddress == null ? "" : refundaddress;
    }

    public String getRefundMode() {
        if ("1".equals(rtype)) {
            return "退货退款";
        }
        if ("2".equals(rtype)) {
            return "换货";
        }
        return "仅退款";
    }

    /**
     * A carrier in the picker.
     */
    public static class ExpressListBean implements a_2 {
        public String name;
        public String express;

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
