/*
 * Serializable value holder for a user's profile, balances, limits, links and account identifiers,
 * each kept as a private String with a plain getter and setter. No method validates, converts or
 * links one field to another, so any parsing or consistency checks fall to the callers that read
 * the values.
 */
package com.lk.beautybuy.ui.bean;

import java.io.Serializable;

/**
 * Serializable lets an instance travel whole, for example as an Intent extra or through
 * ObjectOutputStream, with every field included because none is transient.
 */
public class UserInfoBean implements Serializable {


    /**
     * The fixed id keeps Java deserialization accepting streams written before fields were added
     * or removed: fields present in the stream but absent here are ignored, and fields absent from
     * the stream stay null. Changing this number makes earlier serialized instances fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2003153443000807453L;

    /**
     * Every field starts as null and stays null until its setter runs, so a bean filled from
     * partial data still returns null for the rest.
     */
    private String nickname;
    private String avatar_url;
    private String gender;
    private String level;
    private String levelname;
    /**
     * The credit values are text, so arithmetic needs parsing first: Double.parseDouble("12.50")
     * gives 12.5, while Integer.parseInt("12.50") and Integer.parseInt(null) both throw
     * NumberFormatException.
     */
    private String credit1;
    private String credit2;
    private String credit3;
    private String credit4;
    private String credit5;
    /**
     * Year, month and day are stored separately with no cross-check, so month "2" and day "31" can
     * sit together in one bean.
     */
    private String birthyear;
    private String birthmonth;
    private String birthday;
    private String user_id;
    /**
     * URL fields are plain strings; nothing here checks that they are well formed or non-empty
     * before a caller opens them.
     */
    private String coupon_url;
    private String my_coupon_url;
    private String sign_url;
    private String share_url;
    private String shop_order_url;
    private String shop_goods_url;
    private String total_dividends;
    /**
     * isshop is a String rather than a boolean, so callers must compare its text and also handle
     * null when it was never set.
     */
    private String isshop;
    private String fans_num;
    private String attention_num;
    private String gold_convert;
    /**
     * The min_* values are not enforced against their related amounts: setting gold_convert lower
     * than min_gold_convert is accepted without complaint.
     */
    private String min_gold_convert;
    private String gold_recharge;
    private String min_gold_recharge;
    private String mincharge;
    private String withdrawmoney;
    private String withdrawcharge;
    private String withdrawtype;
    /**
     * avatar and avatar_url are independent fields; setting one leaves the other unchanged, so a
     * caller may find only one filled.
     */
    private String avatar;
    private String money_price;
    private String mobile;
    private String gold_pay;

    private String province;
    private String city;
    private String area;
    private String signature;
    /**
     * The three account identifiers are stored side by side with no link between them, so any one
     * may be null while the others are set.
     */
    private String openid_wxapp;
    private String openid;
    private String unionid;

    private String min_ticket_convert;

    private String ticketSwitchPbbRatio;

    /**
     * Getters return the stored reference directly; since String is immutable, a caller cannot
     * change the bean through a returned value.
     */
    public String getArea() {
        return area;
    }

    public String getAttention_num() {
        return attention_num;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBirthmonth() {
        return birthmonth;
    }

    public String getBirthyear() {
        return birthyear;
    }

    public String getCity() {
        return city;
    }

    public String getCoupon_url() {
        return coupon_url;
    }

    public String getCredit1() {
        return credit1;
    }

    public String getCredit2() {
        return credit2;
    }

    public String getCredit3() {
        return credit3;
    }

    public String getCredit4() {
        return credit4;
    }

    public String getCredit5() {
        return credit5;
    }

    public String getFans_num() {
        return fans_num;
    }

    public String getGender() {
        return gender;
    }

    public String getGold_convert() {
        return gold_convert;
    }

    public String getGold_pay() {
        return gold_pay;
    }

    public String getGold_recharge() {
        return gold_recharge;
    }

    public String getIsshop() {
        return isshop;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelname() {
        return levelname;
    }

    public String getMin_gold_convert() {
        return min_gold_convert;
    }

    public String getMin_gold_recharge() {
        return min_gold_recharge;
    }

    public String getMin_ticket_convert() {
        return min_ticket_convert;
    }

    public String getMincharge() {
        return mincharge;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMoney_price() {
        return money_price;
    }

    public String getMy_coupon_url() {
        return my_coupon_url;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public String getOpenid_wxapp() {
        return openid_wxapp;
    }

    public String getProvince() {
        return province;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShop_goods_url() {
        return shop_goods_url;
    }

    public String getShop_order_url() {
        return shop_order_url;
    }

    public String getSign_url() {
        return sign_url;
    }

    public String getSignature() {
        return signature;
    }

    public String getTicketSwitchPbbRatio() {
        return ticketSwitchPbbRatio;
    }

    public String getTotal_dividends() {
        return total_dividends;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getWithdrawcharge() {
        return withdrawcharge;
    }

    public String getWithdrawmoney() {
        return withdrawmoney;
    }

    public String getWithdrawtype() {
        return withdrawtype;
    }

    /**
     * Setters accept null and empty strings without checks, and a later call simply overwrites the
     * earlier value.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public void setAttention_num(String attention_num) {
        this.attention_num = attention_num;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBirthmonth(String birthmonth) {
        this.birthmonth = birthmonth;
    }

    public void setBirthyear(String birthyear) {
        this.birthyear = birthyear;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCoupon_url(String coupon_url) {
        this.coupon_url = coupon_url;
    }

    public void setCredit1(String credit1) {
        this.credit1 = credit1;
    }

    public void setCredit2(String credit2) {
        this.credit2 = credit2;
    }

    public void setCredit3(String credit3) {
        this.credit3 = credit3;
    }

    public void setCredit4(String credit4) {
        this.credit4 = credit4;
    }

    public void setCredit5(String credit5) {
        this.credit5 = credit5;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGold_convert(String gold_convert) {
        this.gold_convert = gold_convert;
    }

    public void setGold_pay(String gold_pay) {
        this.gold_pay = gold_pay;
    }

    public void setGold_recharge(String gold_recharge) {
        this.gold_recharge = gold_recharge;
    }

    public void setIsshop(String isshop) {
        this.isshop = isshop;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelname(String levelname) {
        this.levelname = levelname;
    }

    public void setMin_gold_convert(String min_gold_convert) {
        this.min_gold_convert = min_gold_convert;
    }

    public void setMin_gold_recharge(String min_gold_recharge) {
        this.min_gold_recharge = min_gold_recharge;
    }

    public void setMin_ticket_convert(String min_ticket_convert) {
        this.min_ticket_convert = min_ticket_convert;
    }

    public void setMincharge(String mincharge) {
        this.mincharge = mincharge;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMoney_price(String money_price) {
        this.money_price = money_price;
    }

    public void setMy_coupon_url(String my_coupon_url) {
        this.my_coupon_url = my_coupon_url;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setOpenid_wxapp(String openid_wxapp) {
        this.openid_wxapp = openid_wxapp;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setShop_goods_url(String shop_goods_url) {
        this.shop_goods_url = shop_goods_url;
    }

    public void setShop_order_url(String shop_order_url) {
        this.shop_order_url = shop_order_url;
    }

    public void setSign_url(String sign_url) {
        this.sign_url = sign_url;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Accessor names follow the field names exactly, including this camelCase one among the
     * snake_case fields, so renaming a field also means renaming its pair of methods.
     */
    public void setTicketSwitchPbbRatio(String ticketSwitchPbbRatio) {
        this.ticketSwitchPbbRatio = ticketSwitchPbbRatio;
    }

    public void setTotal_dividends(String total_dividends) {
        this.total_dividends = total_dividends;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWithdrawcharge(String withdrawcharge) {
        this.withdrawcharge = withdrawcharge;
    }

    public void setWithdrawmoney(String withdrawmoney) {
        this.withdrawmoney = withdrawmoney;
    }

    public void setWithdrawtype(String withdrawtype) {
        this.withdrawtype = withdrawtype;
    }
}
