/*
 * Holds the home screen payload: search keywords, navigation entries and banner ads, each with
 * image, link and target fields. Its helpers flatten the ads into a parallel list of image URLs,
 * with getAdvLink looking up the link at the same index, and return the first keyword as the
 * search hint.
 */
package com.lk.beautybuy.ui.taoker.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaokerHomeBean implements Serializable {

    private static final long serialVersionUID = -3863881154353577915L;
    public List<String> keywords;
    public List<NavBean> nav;
    public List<AdvBean> adv;

    /**
     * 搜索关键词的第一个
     *
     * @return keywords
     */
    public String getKeywords() {
        // A null or empty keyword list gives an empty string rather than null.
        if (keywords != null && keywords.size() > 0) {
            return keywords.get(0);
        }
        return "";
    }

    /**
     * Always returns a new list, which is empty when there are no ads. Its order matches adv, so
     * index i here pairs with getAdvLink(i).
     */
    public List<String> getAdvThumb() {
        List<String> list = new ArrayList<>();
        if (adv != null) {
            for (int i = 0; i < adv.size(); i++) {
                list.add(adv.get(i).thumb);
            }
        }
        return list;
    }

    public String getAdvLink(int position) {
        if (adv != null) {
            // There is no bounds check, so a position outside adv throws
            // IndexOutOfBoundsException. Only a null adv falls back to "".
            return adv.get(position).link;
        }
        return "";
    }

    public static class NavBean implements Serializable {

        public String thumb;
        public String linktype;
        public String link;
        public String navname;
        public String catetype;
        public String goodsid;
        public String Hgoodsid;
    }

    public static class AdvBean implements Serializable {

        public String thumb;
        public String linktype;
        public String link;
        public String catetype;
        public String goodsid;
        public String Hgoodsid;
        public String advname;
    }
}
