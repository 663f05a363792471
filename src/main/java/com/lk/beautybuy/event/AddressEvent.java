package com.lk.beautybuy.event;

/**
 * 地址选择事件
 */

public class AddressEvent {

}
