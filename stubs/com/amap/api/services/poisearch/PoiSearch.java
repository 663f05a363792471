// Stand-in for AMap search's PoiSearch: searches the places added with addPoiItem (none unless added), answering on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A place matches when its title, address or business area contains the keyword and, when the
 * query names a city code, its city code is that one. Results are paged (page numbers from 1).
 */
public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Query)) {
                return false;
            }
            Query other = (Query) o;
            return TextUtils.equals(query, other.query) && TextUtils.equals(category, other.category)
                    && TextUtils.equals(city, other.city) && pageSize == other.pageSize && pageNum == other.pageNum;
        }

        @Override
        public int hashCode() {
            return (String.valueOf(query) + '|' + category + '|' + city).hashCode() * 31 + pageSize * 7 + pageNum;
        }
    }

    private static final List<PoiItem> PLACES = Collections.synchronizedList(new ArrayList<PoiItem>());

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    /** Makes a place known to the search services (poi and reverse geocoding). */
    public static void addPoiItem(PoiItem item) {
        PLACES.add(item);
    }

    /** The places added so far. */
    public static List<PoiItem> getPoiItems() {
        synchronized (PLACES) {
            return new ArrayList<>(PLACES);
        }
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> matches = new ArrayList<>();
        for (PoiItem item : getPoiItems()) {
            if (matches(item)) {
                matches.add(item);
            }
        }
        int from = Math.max(query.pageNum - 1, 0) * query.pageSize;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < matches.size() && page.size() < query.pageSize; i++) {
            page.add(matches.get(i));
        }
        final PoiResult result = new PoiResult(query, page);
        // Every search here reports CODE_AMAP_SUCCESS, even when the page is empty. The real
        // search reports a different rCode when the request fails, for example on a network error.
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private boolean matches(PoiItem item) {
        if (!TextUtils.isEmpty(query.city) && !TextUtils.equals(query.city, item.getCityCode())) {
            return false;
        }
        // The query's category is never consulted here, so places of any type match. The real
        // search uses the category to narrow results by place type.
        String keyword = query.query;
        return TextUtils.isEmpty(keyword) || contains(item.getTitle(), keyword)
                || contains(item.getSnippet(), keyword) || contains(item.getBusinessArea(), keyword);
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }
}
