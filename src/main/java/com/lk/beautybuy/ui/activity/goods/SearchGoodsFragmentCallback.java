/*
 * Receives the parsed JSON list of hot-search terms for SearchGoodsFragment and hands it to
 * showHotSearch. A null result returns early and leaves the current display untouched.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;

import java.util.List;

class SearchGoodsFragmentCallback extends BaseJsonCallback<List<String>>{

    final SearchGoodsFragment fragment;

    SearchGoodsFragmentCallback(SearchGoodsFragment fragment, Context context) {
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
