/*
 * Holds a list of titled links and a list of notices. getNoticeTitles flattens the notices into
 * the CharSequence list form that text-cycling views commonly take.
 */
package com.lk.beautybuy.ui.owner.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OwnerSmallstoreBean implements Serializable {

    private static final long serialVersionUID = 3142927012239176961L;
    public List<ExtenItem> exten;
    public List<NoticeItem> notice;

    /**
     * Builds a new list on each call, one entry per notice in order. A null notice list yields an
     * empty list, and a notice whose content is null adds a null element.
     */
    public ArrayList<CharSequence> getNoticeTitles() {
        ArrayList<CharSequence> titles = new ArrayList<>();
        if(notice != null) {
            for (int i = 0; i < notice.size(); i++) {
                titles.add(notice.get(i).content);
            }
        }
        return titles;
    }

    @Override
    public String toString() {
        return "OwnerSmallstoreBean{" +
                "exten=" + exten +
                ", notice=" + notice +
                '}';
    }

    public static class ExtenItem implements Serializable {

        public String title;
        public String url;
    }

    public static class NoticeItem implements Serializable {

        public String content;
    }
}
