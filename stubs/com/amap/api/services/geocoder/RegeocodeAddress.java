// Stand-in for AMap search's RegeocodeAddress: the named place at a point.
package com.amap.api.services.geocoder;

/**
 * Keeps three address fields; AMap's class also has province, district and more.
 */
public class RegeocodeAddress {
    private final String formatAddress;
    private final String cityCode;
    private final String township;

    RegeocodeAddress(String formatAddress, String cityCode, String township) {
        this.formatAddress = formatAddress;
        this.cityCode = cityCode;
        this.township = township;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getTownship() {
        return township;
    }
}
