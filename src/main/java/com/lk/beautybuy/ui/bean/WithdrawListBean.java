package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

/**
 * One withdrawal request: how much, to which account type (1 Alipay, 2 WeChat, 3 bank card),
 * when (unix seconds) and its status (0 applying, 1 paid, -1 invalid).
 */
public class WithdrawListBean implements Serializable {
    public String id;
    public String money;
    public String applytype;
    public String status;
    public String createtime;
}
