/*
 * Holds the string fields of custom chat payloads in one Serializable object: a location (lng,
 * lat, addressname, address), a contact card and a goods item. Callers fill the fields through the
 * public setters or directly, then pick the to...String method that matches the payload kind. The
 * card and goods forms share version, while toString prints only the location fields.
 */
package com.tencent.qcloud.tim.uikit.component;

import java.io.Serializable;

public class CustomMessageInfo implements Serializable {

    /**
     * Keeps serialized instances readable while the class's fields stay compatible; changing it
     * makes older serialized data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1241518006033841221L;

    /**
     * Coordinates are kept as strings, so no parsing or range check happens here, and whatever
     * format is passed in is printed unchanged.
     */
    public String lng;
    public String lat;
    public String addressname;
    public String address;

    public String version;
    public String cardName;
    public String cardSignature;
    public String cardIcon;
    public String cardIdentifier;

    public String goodsIcon;
    public String goodsHeightPrice;
    public String goodsPrice;
    public String goodsID;
    public String goodsName;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressname(String addressname) {
        this.addressname = addressname;
    }

    public void setCardIcon(String cardIcon) {
        this.cardIcon = cardIcon;
    }

    public void setCardIdentifier(String cardIdentifier) {
        this.cardIdentifier = cardIdentifier;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardSignature(String cardSignature) {
        this.cardSignature = cardSignature;
    }

    public void setGoodsHeightPrice(String goodsHeightPrice) {
        this.goodsHeightPrice = goodsHeightPrice;
    }

    public void setGoodsID(String goodsID) {
        this.goodsID = goodsID;
    }

    public void setGoodsIcon(String goodsIcon) {
        this.goodsIcon = goodsIcon;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Prints only the card fields plus version; location and goods fields are left out even when
     * set, and unset fields appear as null.
     */
    public String toCardString() {
        return "CustomCard{" +
                "cardName='" + cardName + '\'' +
                ", cardSignature='" + cardSignature + '\'' +
                ", cardIcon='" + cardIcon + '\'' +
                ", cardIdentifier='" + cardIdentifier + '\'' +
                ", version='" + version + '\'' +
                '}';
    }

    public String toGoodsString() {
        return "CustomMessageInfo{" +
                "version='" + version + '\'' +
                ", goodsIcon='" + goodsIcon + '\'' +
                ", goodsHeightPrice='" + goodsHeightPrice + '\'' +
                ", goodsID='" + goodsID + '\'' +
                ", goodsPrice='" + goodsPrice + '\'' +
                ", goodsName='" + goodsName + '\'' +
                '}';
    }

    /**
     * Covers just the location group, so logging a card or goods payload through toString shows
     * null for all four location fields.
     */
    @Override
    public String toString() {
        return "CustomMessageInfo{" +
                "lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                ", addressname='" + addressname + '\'' +
                ", address='" + address + '\'' +
                '}';
    }
}
