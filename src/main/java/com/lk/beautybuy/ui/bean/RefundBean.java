package com.lk.beautybuy.ui.bean;

import com.bigkoo.pickerview.c.a_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A choice of the refund form: a mode (type 0 仅退款, 1 退货退款, 2 换货) or a reason (type -1).
 * A paid order not yet shipped offers only the refund; later the modes carry whether the order
 * may still be refunded or returned.
 */
public class RefundBean implements a_2 {
    private static List<RefundBean> modes2;

    public int type;
    public String name;
    public int canrefund = 1;
    public int canreturn = 1;

    RefundBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public static List<RefundBean> getRefundModeData() {
        return new ArrayList<>(Arrays.asList(new RefundBean(0, "仅退款")));
    }

    /**
     * The modes after shipping; the same list on every call, so the flags set on it stay.
     */
    public static List<RefundBean> getRefundModeData2() {
        if (modes2 == null) {
            modes2 = new ArrayList<>(Arrays.asList(new RefundBean(0, "仅退款"), new RefundBean(1, "退货退款"), new RefundBean(2, "换货")));
        }
        return modes2;
    }

    public static List<RefundBean> getRefundReasonData() {
        List<RefundBean> reasons = new ArrayList<>();
        for (String reason : new String[]{"不想要了", "商品与描述不符", "质量问题", "发错货", "其他"}) {
            reasons.add(new RefundBean(-1, reason));
        }
        return reasons;
    }

    public void setCanrefund(int canrefund) {
        this.canrefund = canrefund;
    }

    public void setCanreturn(int canreturn) {
        this.canreturn = canreturn;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
