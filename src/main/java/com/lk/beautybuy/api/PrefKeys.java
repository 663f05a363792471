/*
 * Holds app-wide mutable values in public static fields that any class can read or overwrite while
 * the process lives. Every String field starts empty, pageSize starts at 0 and cachedKeys starts
 * as an empty list. Nothing in this class fills or persists them, so a reader sees those defaults
 * until some code assigns a value. The values last only until the process ends. Screens read them
 * directly, for example the points screens, which show monthIncome.
 */
package com.lk.beautybuy.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Values from the server's config and the signed-in user's data, kept while the app runs.
 */
public class PrefKeys {

    /**
     * Only the reference is final; entries can still be added to or removed from the list by any
     * caller.
     */
    public static final List<String> cachedKeys = new ArrayList<>();
    public static String bonusStatus = "";
    public static String tempText = "";
    public static String tempValue = "";
    public static String todayIncome = "";
    public static String yesterdayIncome = "";
    public static String totalWithdraw = "";
    public static String totalIncome = "";
    public static String nicknameKey = "";
    public static String cityWideTimeKey = "";
    public static String cityWideRewardKey = "";
    public static String videoIsOpenBonusKey = "";
    public static String userIdKey = "";
    public static String shopPending = "";
    public static String mwsWebUrl = "";
    public static String avatarKey = "";
    public static String walletBalance = "";
    public static String shopIncome = "";
    public static String shopBalance = "";
    public static String myCouponUrlKey = "";
    public static String cityWideAmount = "";
    public static String bonusMixPriceKey = "";
    public static String bonusMinPeopleKey = "";
    public static String zeroValue = "";
    public static String withdrawableAmount = "";
    public static String withdrawTypeKey = "";
    public static String videoRewardMinPriceKey = "";
    public static String videoRewardKey = "";
    public static String videoRewardAmount = "";
    public static String updateUrl = "";
    public static String signUrlKey = "";
    public static String shopTotal = "";
    public static String shopRefund = "";
    public static String shopOrderUrlKey = "";
    public static String shopGoodsUrlKey = "";
    public static String settledAmount = "";
    public static String pendingWithdraw = "";
    /**
     * The only numeric field; as an int it reads 0, not an empty string, before it is set.
     */
    public static int pageSize = 0;
    /**
     * The points transfer screen and the points-to-coupon screen both put this value into
     * total_price as the current points count, and their "all" buttons copy it into the amount
     * box.
     */
    public static String monthIncome = "";
    public static String isShopKey = "";
    public static String frozenAmount = "";
    public static String couponUrlKey = "";
    public static String commissionAmount = "";
    public static String commercialKey = "";
    public static String cityWideShowAlertKey = "";
    public static String cityWideRewardMinPriceKey = "";
    public static String cityWideIsOpenBonusKey = "";
    public static String bonusIsOpenKey = "";
    public static String bonusCommissionKey = "";
    public static String bonusAmount = "";
    public static String blankTextTwo = "";
    public static String blankTextOne = "";
    public static String androidVersionsKey = "";
    public static String androidDownloadUrlKey = "";
}
