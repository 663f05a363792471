package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

/**
 * A gift the server confirmed for the goods (goods.detail.querygift).
 */
public class GoodsGiftsBean implements Serializable {
    public String id;
    public String title;
    public String thumb;
}
