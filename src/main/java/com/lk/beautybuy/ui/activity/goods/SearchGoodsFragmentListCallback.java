/*
 * Delivers a hot-search term list to SearchGoodsFragment.showHotSearch through a
 * ProgressDialogCallback. A null result returns early without updating the fragment's display.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;

import java.util.List;

class SearchGoodsFragmentListCallback extends ProgressDialogCallback<List<String>>{

    final SearchGoodsFragment fragment;

    SearchGoodsFragmentListCallback(SearchGoodsFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<String> data, int id) {
        if (data == null) {
            return;
        }

        fragment.showHotSearch(data);
    }

}
