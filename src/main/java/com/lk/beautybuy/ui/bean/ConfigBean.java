/*
 * Carries the server's app settings in fields that have getters but no setters, so the values stay
 * as they were when the object was built. All but two fields are strings, including amounts,
 * counts and on/off flags. The exceptions are the bonuspaytype list and the int
 * android_versions_code. Callers must parse or compare the text themselves.
 */
package com.lk.beautybuy.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The app settings the server hands out at start (index.getConfig): bonus, city-wide and video
 * reward rules, the about page, the current Android version and the wallet titles.
 */
public class ConfigBean implements Serializable {

    private List<String> bonuspaytype;
    /**
     * The one numeric field, so a version check can compare it directly, while android_versions
     * holds the version as text.
     */
    private int android_versions_code;
    private String city_wide_show_aleart;
    private String citywidetime;
    /**
     * Flags such as this one, citywideisopenbonus, videoisopenbonus and is_open_guo_ticket are
     * text, so a caller tests them by comparing strings, not as booleans.
     */
    private String bonusisopen;
    /**
     * Money and count settings are text too, so any arithmetic needs a parse that copes with null
     * or unreadable values.
     */
    private String bonusmixprice;
    private String bonusminpeople;
    private String bonuscommission;
    private String citywideisopenbonus;
    private String citywidereward;
    private String citywiderewardminprice;
    private String videoisopenbonus;
    private String videoreward;
    private String videorewardminprice;
    private String commercial;
    private String abount;
    private String android_versions;
    private String android_download_url;
    private String is_open_guo_ticket;
    private String guoli_title;
    private String guoquan_title;

    /**
     * Returns the stored list itself, or null when none was set.
     */
    public List<String> getBonuspaytype() {
        return bonuspaytype;
    }

    public int getAndroid_versions_code() {
        return android_versions_code;
    }

    public String getCity_wide_show_aleart() {
        return city_wide_show_aleart;
    }

    public String getCitywidetime() {
        return citywidetime;
    }

    public String getBonusisopen() {
        return bonusisopen;
    }

    public String getBonusmixprice() {
        return bonusmixprice;
    }

    public String getBonusminpeople() {
        return bonusminpeople;
    }

    public String getBonuscommission() {
        return bonuscommission;
    }

    public String getCitywideisopenbonus() {
        return citywideisopenbonus;
    }

    public String getCitywidereward() {
        return citywidereward;
    }

    public String getCitywiderewardminprice() {
        return citywiderewardminprice;
    }

    public String getVideoisopenbonus() {
        return videoisopenbonus;
    }

    public String getVideoreward() {
        return videoreward;
    }

    public String getVideorewardminprice() {
        return videorewardminprice;
    }

    public String getCommercial() {
        return commercial;
    }

    public String getAbount() {
        return abount;
    }

    public String getAndroid_versions() {
        return android_versions;
    }

    public String getAndroid_download_url() {
        return android_download_url;
    }

    public String getIs_open_guo_ticket() {
        return is_open_guo_ticket;
    }

    public String getGuoli_title() {
        return guoli_title;
    }

    public String getGuoquan_title() {
        return guoquan_title;
    }
}
