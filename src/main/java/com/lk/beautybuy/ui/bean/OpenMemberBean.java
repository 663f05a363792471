package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

/**
 * A goods item whose purchase opens a VIP membership.
 */
public class OpenMemberBean implements Serializable {
    public String id;
    public String title;
    public String thumb;
    public String marketprice;
}
