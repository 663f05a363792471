/*
 * While a progress dialog is shown, hands the returned list of strings to
 * TaokerSearchActivity.showHotSearch. A null response is ignored and nothing is shown.
 */
package com.lk.beautybuy.ui.taoker;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;

import java.util.List;

class TaokerSearchHistoryCallback extends ProgressDialogCallback<List<String>> {
    final TaokerSearchActivity activity;

    TaokerSearchHistoryCallback(TaokerSearchActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<String> obj, int id) {
        if (obj == null) return;
        activity.showHotSearch(obj);
    }
}
