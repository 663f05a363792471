/*
 * Serializable holder for a list of search history strings.
 */
package com.lk.beautybuy.ui.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AllSearchBean implements Serializable {

    public List<String> history;

    public void setHistory(String historyBean) {
        // Creates the list on first use, then scans it in order and returns without adding if an
        // equal string is already there. For example, [a] plus a stays [a], and [a] plus b becomes
        // [a, b].
        if(history==null)history = new ArrayList<>();
        for (int i = 0; i < history.size(); i++) {
            if (historyBean.equals(history.get(i))) {
                return;
            }
        }
        history.add(historyBean);
    }



    @Override
    public String toString() {
        return "AllSearchBean{" +
                "history=" + history +
                '}';
    }

    private static final long serialVersionUID = 504584682621452664L;
}
