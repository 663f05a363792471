/*
 * Holds one page of store results: psize and page as ints and a list of StoreItem, whose
 * getThumbUrl turns a stored thumbnail path into a full image URL.
 */
package com.lk.beautybuy.ui.owner.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class OwnerStoreBean implements Serializable {

    private static final long serialVersionUID = -4596605613779079440L;
    public int psize;
    public int page;
    public List<StoreItem> list;

    @Override
    public String toString() {
        return "OwnerStoreBean{" +
                "psize=" + psize +
                ", page=" + page +
                ", list=" + list +
                '}';
    }

    /**
     * One store in a page of results.
     */
    public static class StoreItem implements Serializable {

        public String id;
        public String title;
        public String address;
        public String mobile;
        public String distance;
        public String thumb;

        // Relative paths are resolved against the image host
        public String getThumbUrl() {
            if(!TextUtils.isEmpty(thumb)) {
                if(thumb.startsWith("http")){
                    return thumb;
                } else {
                    return "http://images.example/" + thumb;
                }
            }
            return thumb;
        }
    }
}
