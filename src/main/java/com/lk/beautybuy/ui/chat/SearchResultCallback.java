/*
 * Handles search results for ChatSearchActivity. When any result comes back it hides the
 * find-person/find-group row. It marks each result as a group or not from the search type given at
 * construction, then shows the result list and replaces the adapter's data.
 */
package com.lk.beautybuy.ui.chat;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.chat.beans.ChatSearchBean;

class SearchResultCallback extends BaseJsonCallback<ChatSearchBean> {
    final int searchType;
    final ChatSearchActivity activity;

    SearchResultCallback(ChatSearchActivity act, Context context, int type) {
        super(context);
        this.activity = act;
        this.searchType = type;
    }

    @Override
    public void parseNetworkResponse(ChatSearchBean bean, int id) {
        if (bean != null) {
            // An empty list leaves the find row as it was (8 is View.GONE), but the now-empty
            // result list is still shown.
            if (bean.list.size() > 0) {
                this.activity.llFindC2cOrGroup.setVisibility(8);
            }
            // Search type 1 means group results
            for (ChatSearchBean.ListBean res : bean.list) {
                boolean z;
                if (this.searchType == 1) {
                    z = true;
                } else {
                    z = false;
                }
                res.setIsGroup(z);
            }
            this.activity.getResultListView().setVisibility(0);
            this.activity.adapter.replaceData(bean.list);
        }
    }
}
