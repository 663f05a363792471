package com.lk.beautybuy.event;

/**
 * 选择商品规格事件
 */

public class GoodsSelectEvent {
    /**
     * Index of the chosen spec; the constructor does not check its range.
     */
    public int position;

    public GoodsSelectEvent(int position) {
        this.position = position;
    }
}
