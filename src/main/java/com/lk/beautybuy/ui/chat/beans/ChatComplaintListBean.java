/*
 * Holds the complaint type labels as plain strings, in the order the list gives them.
 */
package com.lk.beautybuy.ui.chat.beans;

import java.io.Serializable;
import java.util.List;

/**
 * 举报类型列表
 */
public class ChatComplaintListBean implements Serializable {

    public List<String> type;

    public List<String> getType() {
        return type;
    }
}
