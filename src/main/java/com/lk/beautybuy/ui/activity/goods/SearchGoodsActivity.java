/*
 * Shows the search start page: a keyword box over four tabbed SearchGoodsFragment pages, each
 * listing hot and history keywords for one source. A search, whether typed or picked from a chip
 * through fillKeyword, is added to searchBean and passed to e.a under "pre_all_history_search". It
 * then opens SearchGoodsListActivity with the keyword and the current tab position. The pages
 * share one history through loadHistory and clearHistory, which use the same key and also replace
 * searchBean, so the next clickSearch adds to whatever was last loaded. onCreate binds the views
 * before initTabs runs, because initTabs uses them.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.e;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.adapter.SimplePagerAdapter;
import com.lk.beautybuy.ui.bean.AllSearchBean;
import com.lk.beautybuy.widget.ClearEditText;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.d;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

/**
 *  搜索页
 */
public class SearchGoodsActivity extends QMUIActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;
    @BindView(R.id.et_search_content)
    ClearEditText etSearchContent;

    private SimplePagerAdapter pagerAdapter;
    /**
     * Null until loadHistory returns a bean or clickSearch creates one; clearHistory sets it back
     * to null.
     */
    private AllSearchBean searchBean = null;

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchGoodsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Tabs are added by hand in the same order as pages, so tab i matches page i. The page
     * position is not the fragment type: position 0 holds type 3, and positions 1 to 3 hold types
     * 0 to 2.
     */
    private void initTabs() {
        etSearchContent.setOnEditorActionListener(this);
        List<Fragment> pages = new ArrayList<>();

        // The same value serves as tab spacing and as left and right padding of the tab bar.
        int pagerLeftRightOffset = d.a(this, 16);
        pagerAdapter = new SimplePagerAdapter(getSupportFragmentManager(), pages);
        mContentViewPager.setAdapter(pagerAdapter);
        mContentViewPager.setCurrentItem(0, false);

        mTabSegment.setHasIndicator(true);
        mTabSegment.setIndicatorPosition(false);
        mTabSegment.setIndicatorWidthAdjustContent(true);
        mTabSegment.setMode(1);

        mTabSegment.setItemSpaceInScrollMode(pagerLeftRightOffset);
        mTabSegment.setDefaultNormalColor(ContextCompat.getColor(this, R.color.colorWhite));
        mTabSegment.setDefaultSelectedColor(ContextCompat.getColor(this, R.color.colorWhite));
        mTabSegment.setupWithViewPager(mContentViewPager, false);

        mTabSegment.setPadding(pagerLeftRightOffset, 0, pagerLeftRightOffset, 0);

        pages.add(SearchGoodsFragment.newInstance(3));
        mTabSegment.addTab(new QMUITabSegment.Tab("搜自营"));
        pages.add(SearchGoodsFragment.newInstance(0));
        mTabSegment.addTab(new QMUITabSegment.Tab("搜淘宝"));
        pages.add(SearchGoodsFragment.newInstance(1));
        mTabSegment.addTab(new QMUITabSegment.Tab("搜京东"));
        pages.add(SearchGoodsFragment.newInstance(2));
        mTabSegment.addTab(new QMUITabSegment.Tab("搜全球仓"));

        // The adapter was made while pages was still empty, so the change is announced once all
        // four pages are in.
        pagerAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_sousuo)
    public void clickSearch() {
        // TextUtils.isEmpty rejects only null or zero length, so a keyword of spaces passes and is
        // searched.
        if (TextUtils.isEmpty(etSearchContent.getText())){
            com.blankj.utilcode.util.ToastUtils.showShort("请输入搜索关键字");
            return;
        }
        // Created on demand, so a first search after no history or a cleared history still has a
        // bean to add to.
        if (searchBean == null){
            searchBean = new AllSearchBean();
        }
        String keyword = etSearchContent.getText().toString();
        searchBean.setHistory(keyword);
        e.a("pre_all_history_search",searchBean);

        Intent intent = new Intent(this,SearchGoodsListActivity.class);
        intent.putExtra("keywords",keyword);
        // The index extra equals the pager position. For example, the third tab (position 2,
        // fragment type 1) sends index 2, which opens the third results page. Any other position
        // adds no index, and the results page falls back to 0.
        switch (mContentViewPager.getCurrentItem()){
            case 0: // 自营
                intent.putExtra("index",0);
                break;
            case 1: // 淘宝
                intent.putExtra("index",1);
                break;
            case 2: // 京东
                intent.putExtra("index",2);
                break;
            case 3: // 全球仓
                intent.putExtra("index",3);
                break;
        }
        startActivity(intent);
        overridePendingTransition(R.anim.fade_enter, R.anim.hold_exit);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.qmuiteam.qmui.util.l.c(this);
        com.qmuiteam.qmui.util.l.b(this);
        setContentView(R.layout.activity_search_goods);
        ButterKnife.bind(this);
        initTabs();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search key triggers a search. Returning false leaves the action unconsumed, so
        // the editor's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH){
            clickSearch();
        }
        return false;
    }

    /** 读取搜索历史 */
    public AllSearchBean loadHistory() {
        // Casts whatever e.a returns for the key; the result may be null, which refreshHistory
        // checks.
        searchBean = (AllSearchBean) e.a("pre_all_history_search");
        return searchBean;
    }

    /** 清空历史 */
    public void clearHistory() {
        e.b("pre_all_history_search");
        searchBean = null;
    }

    /** 填充点击的关键字，搜索 */
    public void fillKeyword(String keyword){
        etSearchContent.setText(keyword);
        // Puts the cursor after the text. keyword must be non-null because its length is read. The
        // search starts at once, so tapping a chip acts like pressing search.
        etSearchContent.setSelection(keyword.length());
        clickSearch();
    }
}
