package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

/**
 * One income or coupon record: its kind (type 0 income, 1 gift to or from a friend, 2 exchange),
 * status text, signed amount and time, and for a gift the other user.
 */
public class DividendDetailBean implements Serializable {
    public int type;
    public String status;
    public String num;
    public String time;
    public String nickname;
    public String levelname;
    public String avatar;
}
