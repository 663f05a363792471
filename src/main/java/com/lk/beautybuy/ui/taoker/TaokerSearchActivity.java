/*
 * Search screen. It shows hot keywords from the intent as tappable tags and shows saved history
 * tags, which are rebuilt on every resume. On search it records the keyword in history and then
 * opens the goods list for that keyword. History is held in searchHistory, a TaokerSearchBean tied
 * to the key "pre_history_search"; clearing empties the bean, the key and the tags. Tapping any
 * tag fills the edit text and runs the same clickSearch path as the search button.
 */
package com.lk.beautybuy.ui.taoker;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.dialog.RoundCornerDialog;
import com.lk.beautybuy.ui.taoker.bean.TaokerSearchBean;
import com.lk.beautybuy.widget.ClearEditText;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.io.Serializable;
import java.util.List;

/**
 * desc   : 搜索页
 */
public class TaokerSearchActivity extends CommonTitleActivity {

    @BindView(R.id.et_search_text)
    ClearEditText etSearchText;

    @BindView(R.id.fl_hot_search)
    QMUIFloatLayout mHotSearch;

    @BindView(R.id.fl_history_search)
    QMUIFloatLayout mHistorySearch;

    /**
     * Null until history is loaded or a first search is made; clearDate sets it back to null.
     */
    private TaokerSearchBean searchHistory = null;


    public static void start(Context context, List<String> keywords) {
        Intent intent = new Intent(context, TaokerSearchActivity.class);

        // The cast throws ClassCastException for a list that is not Serializable. A null list is
        // allowed and simply shows no hot tags.
        intent.putExtra("keywords", (Serializable) keywords);
        context.startActivity(intent);
    }

    public void loadHistory() {

        // Cleared first so repeated resumes do not duplicate tags.
        mHistorySearch.removeAllViews();

        searchHistory = (TaokerSearchBean) com.blankj.utilcode.util.e.a("pre_history_search");

        // Without a history bean the area stays empty.
        if (searchHistory == null) {
            return;
        }

        for (int i = 0; i < searchHistory.history.size(); i++) {
            TextView textView = (TextView) getLayoutInflater().inflate(R.layout.view_textview, null);
            // Each tag reads its own text at click time and runs a full search.
            textView.setOnClickListener(v -> {
                search(textView.getText().toString());
            });

            textView.setText(searchHistory.history.get(i));
            mHistorySearch.addView(textView);
        }

    }

    /**
     * 请求接口，获取热搜词
     */
    @OnClick(R.id.tv_change_date)
    public void changeDate(View view) {
        // bonusStatus is held as text and parsed to the int the API takes; the reply is handled by
        // TaokerSearchHistoryCallback.
        ShopApi.getKeywords(Integer.parseInt(PrefKeys.bonusStatus), new TaokerSearchHistoryCallback(this, context));
    }

    /**
     * 清空搜索历史，先弹框确认
     */
    @OnClick(R.id.tv_clear_date)
    public void clearDate(View view) {

        RoundCornerDialog dialog = new RoundCornerDialog();

        dialog.setTitle("提示").setContent("您确定要清空吗？")
                .setCallback(view1 -> {
                    // On confirm, the key, the in-memory bean and the tags are all cleared, so the
                    // next search starts a new bean.
                    com.blankj.utilcode.util.e.b("pre_history_search");
                    searchHistory = null;
                    mHistorySearch.removeAllViews();
                })
                .show(getSupportFragmentManager());
    }


    @OnClick(R.id.tv_click_search)
    public void clickSearch() {

        // Empty input only shows a toast and stops; otherwise a missing history bean is created
        // before use.
        if (TextUtils.isEmpty(etSearchText.getText())) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入搜索关键字");
            return;

        } else if (searchHistory == null) {
            searchHistory = new TaokerSearchBean();
        }

        String keyword = etSearchText.getText().toString();
        searchHistory.setHistory(keyword);

        // Uses the same key as loadHistory and clearDate. The new keyword shows among the tags
        // only when loadHistory runs again on resume.
        com.blankj.utilcode.util.e.a("pre_history_search", searchHistory);

        //jump search result page
        TaokerGoodsListActivity.startWithKeywords(context, keyword);


    }


    //点击返回事件
    @OnClick(R.id.iv_back)
    public void gotoBack(View view) {
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_taoker_search;
    }

    @Override
    public String getTitleText() {
        return "搜索";
    }

    @Override
    protected boolean isShowBack() {
        // Back is handled by the layout's own iv_back view instead.
        return false;
    }

    @Override
    public void initData(ViewFinder finder) {

        // Unchecked cast; null when the activity is started without the extra.
        final List<String> keywords = (List<String>) getIntent().getSerializableExtra("keywords");

        if (keywords != null) {
            showHotSearch(keywords);
        }
    }

    public void showHotSearch(List<String> keywords) {
        mHotSearch.removeAllViews();
        //遍历标签设置标签属性
        for (int i = 0; i < keywords.size(); i++) {

            TextView textView = (TextView) getLayoutInflater().inflate(R.layout.view_textview, null);
            textView.setOnClickListener(v -> {
                search(textView.getText().toString());
            });

            textView.setText(keywords.get(i));

            // 将第一个热搜词设置为橙色
            if (i == 0) {
                textView.setTextColor(getResources().getColor(R.color.color_FF5800));
            }

            mHotSearch.addView(textView);
        }
    }

    public void search(String text) {
        // The cursor is moved to the end, and clickSearch then reads the keyword back from this
        // field.
        etSearchText.setText(text);
        etSearchText.setSelection(text.length());
        clickSearch();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading here picks up keywords saved by searches made before returning to this screen.
        loadHistory();

    }
}
