package com.lk.beautybuy.event;

/**
 * 选择商品规格事件
 */

public class GoodsSelectEvent {
    /**
     * Number of goods selected; the constructor does not check its range.
     */
    public int count;

    public GoodsSelectEvent(int position) {
        this.count = position;
    }
}
