/*
 * Serializable pair of a bank's id and name, both strings, read and written only through plain
 * getters and setters.
 */
package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

public class BankBean implements Serializable {
    private static final long serialVersionUID = -301078802266915555L;
    
    private String id;
    private String bankname;

    public String getBankname() {
        return bankname;
    }

    public String getId() {
        return id;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public void setId(String id) {
        this.id = id;
    }
}
