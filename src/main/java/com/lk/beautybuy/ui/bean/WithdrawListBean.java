package com.lk.beautybuy.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One withdrawal request as the server lists it: rows of a label (key) and its value (val).
 */
public class WithdrawListBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String key;
        private String val;

        public String getKey() {
            return key;
        }

        public String getVal() {
            return val;
        }
    }
}
