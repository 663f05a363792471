// Stand-in for AMap search's RegeocodeResult: the answer to a RegeocodeQuery.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeQuery query;
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeQuery getRegeocodeQuery() {
        return query;
    }

    /** Null when no known place lies within the radius. */
    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
