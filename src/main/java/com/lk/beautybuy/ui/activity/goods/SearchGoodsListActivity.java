/*
 * Shows search results for one keyword across four tabbed pages. It is opened by
 * SearchGoodsActivity or start() with the keyword in the "keywords" extra and an optional "index"
 * extra naming the first page. Each page fragment is built with the keyword; the second and third
 * pages both use SearchGoodsListFragmentV2 and differ only by the "0" or "1" argument. A new
 * search here does not rebuild the pages: clickSearch only posts a RefreshEvent with the keyword
 * on the default EventBus. The layout and tab setup match the start page.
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

import com.lk.beautybuy.R;
import com.lk.beautybuy.event.RefreshEvent;
import com.lk.beautybuy.ui.adapter.SimplePagerAdapter;
import com.lk.beautybuy.widget.ClearEditText;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.d;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/** 搜索结果页 */
public class SearchGoodsListActivity extends QMUIActivity implements TextView.OnEditorActionListener{

    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;
    @BindView(R.id.et_search_content)
    ClearEditText etSearchContent;


    private SimplePagerAdapter pagerAdapter = null;

    /**
     * Sends no index, so the results open on the first page.
     */
    public static void start(Context context, String keywords) {
        Intent intent = new Intent(context, SearchGoodsListActivity.class);
        intent.putExtra("keywords", keywords);
        context.startActivity(intent);
    }

    private void initTabs() {
        String keywords = getIntent().getStringExtra("keywords");
        // Fills the box first. The "keywords" extra must be present, because fillKeyword reads its
        // length.
        fillKeyword(keywords);
        etSearchContent.setOnEditorActionListener(this);
        List<Fragment> pages = new ArrayList<>();

        int pagerLeftRightOffset = d.a(this, 16);
        // Matches the start page's pager positions, 0 for the first tab through 3 for the last; a
        // missing extra gives 0.
        int index = getIntent().getIntExtra("index",0);
        pagerAdapter = new SimplePagerAdapter(getSupportFragmentManager(), pages);
        mContentViewPager.setAdapter(pagerAdapter);
        mContentViewPager.setCurrentItem(index);

        mTabSegment.setHasIndicator(true);
        mTabSegment.setIndicatorPosition(false);
        mTabSegment.setIndicatorWidthAdjustContent(true);
        mTabSegment.setMode(1);

        mTabSegment.setItemSpaceInScrollMode(pagerLeftRightOffset);
        mTabSegment.setDefaultNormalColor(ContextCompat.getColor(this, R.color.colorWhite));
        mTabSegment.setDefaultSelectedColor(ContextCompat.getColor(this, R.color.colorWhite));
        mTabSegment.setupWithViewPager(mContentViewPager, false);

        mTabSegment.setPadding(pagerLeftRightOffset, 0, pagerLeftRightOffset, 0);

        // The page order must stay in step with the tabs added by hand and with the index values
        // the start page sends.
        pages.add(SearchGoodsListFragmentV1.newInstance(keywords));
        mTabSegment.addTab(new QMUITabSegment.Tab("搜自营"));
        pages.add(SearchGoodsListFragmentV2.newInstance(keywords,"0"));
        mTabSegment.addTab(new QMUITabSegment.Tab("搜淘宝"));
        pages.add(SearchGoodsListFragmentV2.newInstance(keywords,"1"));
        mTabSegment.addTab(new QMUITabSegment.Tab("搜京东"));
        pages.add(SearchGoodsListFragmentV3.newInstance(keywords));
        mTabSegment.addTab(new QMUITabSegment.Tab("搜全球仓"));

        // The adapter was created with an empty list, so the four pages are announced here.
        pagerAdapter.notifyDataSetChanged();

        // Repeated now that the adapter holds four pages, so the requested page is the one
        // selected.
        mContentViewPager.setCurrentItem(index);
        // A limit of 3 with four pages keeps every page alive from any position; for example, from
        // page 0, pages 1 to 3 all stay within the limit.
        mContentViewPager.setOffscreenPageLimit(3);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_sousuo)
    public void clickSearch() {
        // Same empty check as the start page, but no history is recorded here.
        if (TextUtils.isEmpty(etSearchContent.getText())){
            com.blankj.utilcode.util.ToastUtils.showShort("请输入搜索关键字");
            return;
        }
        String keyword = etSearchContent.getText().toString();
        // No query runs in this activity; only RefreshEvent subscribers act on the keyword.
        EventBus.getDefault().post(new RefreshEvent(keyword));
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
        // Only the search key triggers a search. Returning false leaves the action unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH){
            clickSearch();
        }
        return false;
    }

    /** 填充关键字 */
    public void fillKeyword(String keyword){
        etSearchContent.setText(keyword);
        // Puts the cursor after the text. Unlike the start page's version, this does not start a
        // search.
        etSearchContent.setSelection(keyword.length());
    }
}
