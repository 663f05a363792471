package com.lk.beautybuy.api;

/**
 * Local-circle red-packet settings read when a post is published.
 */
public class AppConfig {

    public static String cityWideBonusOpen = "0";
    public static String bonusMinPrice = "0";
    public static String bonusMinCount = "0";
}
