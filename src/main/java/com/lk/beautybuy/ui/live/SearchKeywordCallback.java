/*
 * Loads hot-search keywords for TCLiveSearchActivity through a ProgressDialogCallback. A non-null
 * list, even an empty one, goes to showHotSearch. A null body skips that call.
 */
package com.lk.beautybuy.ui.live;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;

import java.util.List;

class SearchKeywordCallback extends ProgressDialogCallback<List<String>> {
    final TCLiveSearchActivity activity;

    SearchKeywordCallback(TCLiveSearchActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void parseNetworkResponse(List<String> strings, int id) {
        if (strings == null) return;
        activity.showHotSearch(strings);
    }
}
