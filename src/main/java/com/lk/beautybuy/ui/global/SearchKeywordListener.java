/*
 * Passes the string received in a() to GlobalGoodsListActivity.start, with the search activity as
 * context, to open the goods list for that text.
 */
package com.lk.beautybuy.ui.global;

import scut.carson_ho.searchview.a_2;

class SearchKeywordListener implements a_2 {
    final GlobalSearchActivity activity;

    SearchKeywordListener(GlobalSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String str) {
        GlobalGoodsListActivity.start(this.activity, str);
    }
}
