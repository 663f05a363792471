// Stand-in for AMap search's GeocodeResult: the result type of an address-to-point search, which this app never starts.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
