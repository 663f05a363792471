package com.lk.beautybuy.ui.bean;

import java.util.List;

/**
 * The tracking of one parcel: carrier, tracking number and the steps, newest first.
 */
public class LogisticsBean {
    public String expresscom;
    public String expresssn;
    public List<ListBean> list;

    public static class ListBean {
        public String step;
        public String time;
    }
}
