/*
 * Holds a poster address, title, content and a list of strings, with getList guarding against a
 * missing or empty list.
 */
package com.lk.beautybuy.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Function: 海报Bean
 */

public class SpreadBean implements Serializable{

    private static final long serialVersionUID = -1256118533111800835L;

    public String poster_url;
    public String title;
    public String content;
    public List<String> list;

    /**
     * Returns "" when list is null or empty; otherwise returns list.get(position), so a position
     * outside 0..size-1, e.g. 2 on a two-item list, throws IndexOutOfBoundsException.
     */
    public String getList(int position) {
        if (list==null){
            return "";
        }
        if (list.size()==0){
            return "";
        }
        return list.get(position);
    }

    @Override
    public String toString() {
        return "SpreadBean{" +
                "poster_url='" + poster_url + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", list=" + list +
                '}';
    }
}
