/*
 * Flat holder for one owner home record: current and old price, location split into province, city
 * and area, poster and avatar images, nickname, explanation and agreement text. All values are
 * strings except is_master, which is an int. toString lists every field for logging.
 */
package com.lk.beautybuy.ui.owner.bean;

import java.io.Serializable;

public class OwnerHomeBean implements Serializable {

    private static final long serialVersionUID = 7776364007997295127L;
    public String id;
    public String price;
    public String province;
    public String city;
    public String area;
    public String poster;
    public String avatar;
    public String oldprice;
    public String is_transfer;
    public String nickname;
    /**
     * is_master is the only numeric field here, while is_transfer is kept as text, so the two must
     * be compared differently by callers.
     */
    public int is_master;
    public String explain;
    public String agree;

    @Override
    public String toString() {
        return "OwnerHomeBean{" +
                "id='" + id + '\'' +
                ", price='" + price + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", poster='" + poster + '\'' +
                ", avatar='" + avatar + '\'' +
                ", oldprice='" + oldprice + '\'' +
                ", is_transfer='" + is_transfer + '\'' +
                ", nickname='" + nickname + '\'' +
                ", is_master=" + is_master +
                ", explain=" + explain +
                ", agree='" + agree + '\'' +
                '}';
    }
}
