package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

/**
 * A red envelope offer: its description, total money and number of envelopes.
 */
public class RedEnvelopeBean implements Serializable {
    private String id;
    private String description;
    private String bonus_money;
    private String amount;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getBonus_money() {
        return bonus_money;
    }

    public String getAmount() {
        return amount;
    }
}
