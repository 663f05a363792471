/*
 * Keeps the search history as a list of strings in insertion order, ignoring exact duplicates,
 * plus a toString for printing.
 */
package com.lk.beautybuy.ui.taoker.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaokerSearchBean implements Serializable {

    private static final long serialVersionUID = 3470722724090711053L;
    public List<String> history;

    public void setHistory(String data) {
        // The list is created on the first add, so a freshly built bean works without setup.
        if (history == null) {
            history = new ArrayList<>();
        }
        // A linear scan rejects any entry already present, so a repeated term keeps its old
        // position. data must not be null, because equals is called on it.
        for (int i = 0; i < history.size(); i++) {
            if (data.equals(history.get(i))) {
                return;
            }
        }
        history.add(data);
    }

    @Override
    public String toString() {
        return "TaokerSearchBean{" +
                "history=" + history +
                '}';
    }
}
