package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

/**
 * A bank a withdrawal can be paid to.
 */
public class BankBean implements Serializable {
    public String id;
    public String bankname;

    public String getBankname() {
        return bankname;
    }
}
