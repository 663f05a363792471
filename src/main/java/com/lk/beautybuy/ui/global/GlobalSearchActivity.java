/*
 * Full-screen search screen opened through start. onCreate calls l.b on the activity, sets the
 * activity_global_search layout, binds searchView with ButterKnife, and then hands the view's
 * search and back actions to SearchKeywordListener and SearchCloseListener.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lk.beautybuy.R;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.l;

import scut.carson_ho.searchview.SearchView;

public class GlobalSearchActivity extends QMUIActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context,GlobalSearchActivity.class));
    }
    @BindView(R.id.search_view)
    SearchView searchView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        l.b(this);
        setContentView(R.layout.activity_global_search);
       // Binding must come before initListeners, because searchView stays null until ButterKnife
       // assigns it.
       ButterKnife.bind(this);

        initListeners();
    }


    protected void initListeners() {
        searchView.setOnClickSearch(new SearchKeywordListener(this));
        searchView.setOnClickBack(new SearchCloseListener(this));
    }
}
