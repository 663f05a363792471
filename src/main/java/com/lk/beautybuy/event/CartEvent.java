package com.lk.beautybuy.event;

/**
 * 商品添加到购物车事件
 */

public class CartEvent {

}
