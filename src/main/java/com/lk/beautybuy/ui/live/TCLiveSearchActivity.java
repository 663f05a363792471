/*
 * Search screen with two tag clouds: hot keywords passed in the starting Intent, and a search
 * history. Each tag puts its text in the search box and runs clickSearch. clickSearch passes the
 * text to searchHistory.setHistory, hands the bean to e.a under the key "pre_history_search", and
 * opens TaokerGoodsListActivity with the keyword. The history cloud is rebuilt in every onResume
 * from the bean e.a returns for that key, so a search made here appears when the user comes back.
 * Clearing the history goes through a confirm dialog.
 */
package com.lk.beautybuy.ui.live;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.e;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.dialog.RoundCornerDialog;
import com.lk.beautybuy.ui.taoker.TaokerGoodsListActivity;
import com.lk.beautybuy.ui.taoker.bean.TaokerSearchBean;
import com.lk.beautybuy.widget.ClearEditText;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.io.Serializable;
import java.util.List;

public class TCLiveSearchActivity extends CommonTitleActivity {
    @BindView(R.id.et_search_text)
    ClearEditText etSearchText;
    @BindView(R.id.fl_hot_search)
    QMUIFloatLayout mHotSearch;
    @BindView(R.id.fl_history_search)
    QMUIFloatLayout mHistorySearch;
    /**
     * Null until showSearchHistory obtains a bean or clickSearch creates one; clearDate sets it
     * back to null.
     */
    private TaokerSearchBean searchHistory = null;

    public static void start(Context context, List<String> keywords) {
        Intent starter = new Intent(context, TCLiveSearchActivity.class);
        // The list is sent as Serializable, so callers must pass a serializable List
        // implementation such as ArrayList.
        starter.putExtra("keywords", (Serializable) keywords);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_search;
    }

    @Override
    public void init(ViewFinder v) {
        List<String> list = (List<String>) getIntent().getSerializableExtra("keywords");
        // Without the extra, the hot-search cloud stays empty.
        if (list != null)
            showHotSearch(list);
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public String getTitleText() {
        return "搜索";
    }

    public void showSearchHistory() {
        // Old tags are removed first so repeated onResume calls do not duplicate them.
        mHistorySearch.removeAllViews();
        searchHistory = (TaokerSearchBean) e.a("pre_history_search");
        if (null != searchHistory) {
            for (int i = 0; i < searchHistory.history.size(); i++) {
                TextView view = (TextView) getLayoutInflater().inflate(R.layout.view_textview, null);
                // The listener reads the TextView's text at click time, which is the history entry
                // set on the next line.
                view.setOnClickListener(v -> search(view.getText().toString()));
                view.setText(searchHistory.history.get(i));
                mHistorySearch.addView(view);
            }
        }
    }

    @OnClick({R.id.tv_change_date})
    public void changeDate(View view) {
        // PrefKeys.bonusStatus is parsed as an int, and a non-numeric value throws
        // NumberFormatException.
        ShopApi.getKeywords(Integer.parseInt(PrefKeys.bonusStatus), new SearchKeywordCallback(this, context));
    }

    @OnClick({R.id.tv_clear_date})
    public void clearDate(View view) {
        new RoundCornerDialog()
                .setTitle("提示")
                .setContent("您确定要清空吗？")
                .setCallback(v -> {
                    // On confirm only, e.b gets the history key, the bean is dropped and the tags
                    // are removed, so the next clickSearch builds a new TaokerSearchBean.
                    e.b("pre_history_search");
                    searchHistory = null;
                    mHistorySearch.removeAllViews();
                })
                .show(getSupportFragmentManager());
    }

    @OnClick({R.id.tv_click_search})
    public void clickSearch() {
        // Empty input shows a toast and leaves the history as it was.
        if (TextUtils.isEmpty(etSearchText.getText())) {
            ToastUtils.showShort("请输入搜索关键字");
            return;
        }
        if (searchHistory == null) {
            searchHistory = new TaokerSearchBean();
        }
        String value = etSearchText.getText().toString();
        searchHistory.setHistory(value);
        // The whole bean goes to e.a under the same key showSearchHistory reads, so the new entry
        // shows after the next onResume.
        e.a("pre_history_search", searchHistory);
        TaokerGoodsListActivity.startWithKeywords(context, value);
    }

    @OnClick({R.id.iv_back})
    public void gotoBack(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showSearchHistory();
    }

    public void showHotSearch(List<String> list) {
        mHotSearch.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            TextView view = (TextView) getLayoutInflater().inflate(R.layout.view_textview, null);
            view.setOnClickListener(v -> search(view.getText().toString()));
            view.setText(list.get(i));
            // The first hot keyword, at index 0, is highlighted in color_FF5800.
            if (i == 0) view.setTextColor(getResources().getColor(R.color.color_FF5800));
            mHotSearch.addView(view);
        }
    }

    public void search(String text) {
        etSearchText.setText(text);
        // Moves the cursor to the end of the inserted text before clickSearch reads the box.
        etSearchText.setSelection(text.length());
        clickSearch();
    }
}
