package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

/**
 * One request to turn points into coupons: the amount, when (unix seconds) and its status
 * ("1" waiting, "2" done, "3" invalid).
 */
public class WithdrawDetailBean implements Serializable {
    public String price;
    public String addtime;
    public String status;

    public String getPrice() {
        return price;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }
}
