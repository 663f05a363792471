package com.lk.beautybuy.ui.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The stored search history: each term once, in the order first searched.
 */
public class AllSearchBean implements Serializable {

    private static final long serialVersionUID = 504584682621452664L;

    public List<String> history;

    /**
     * Adds a term unless an equal one is stored.
     */
    public void setHistory(String term) {
        if (history == null) {
            history = new ArrayList<>();
        }
        if (!history.contains(term)) {
            history.add(term);
        }
    }
}
