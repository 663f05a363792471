/*
 * Runs a search screen with a keyword box and four tabbed pages, each a SearchGoodsFragment built
 * with a different argument. A search can start from the button, the keyboard search key or
 * search(). It checks for text, adds the keywords to historyBean and writes that bean back under
 * the key loadHistory reads. It then opens SearchGoodsListActivity with the keywords and the
 * current tab position. onCreate must bind views before initTabs, which uses the bound fields.
 */
package com.lk.beautybuy.component.activity.goods;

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

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.e;
import com.lk.beautybuy.R;
import com.lk.beautybuy.component.adapter.SimplePagerAdapter;
import com.lk.beautybuy.component.bean.AllSearchBean;
import com.lk.beautybuy.widget.ClearEditText;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.d;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsActivity extends QMUIActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;

    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;

    @BindView(R.id.et_search_content)
    ClearEditText etSearchContent;

    private SimplePagerAdapter pagerAdapter;
    /**
     * Null until loadHistory or the first search runs. clickSearch creates a new bean if this is
     * still null, so a search before loadHistory starts from an empty history.
     */
    private AllSearchBean historyBean = null;

    private void initTabs() {
        etSearchContent.setOnEditorActionListener(this);
        // The list starts empty and the pages are appended after the adapter is attached.
        // notifyDataSetChanged at the end tells the adapter they were added.
        List<Fragment> fragments = new ArrayList<>();
        // One spacing value serves as both the gap between tabs and the left and right padding.
        int space = d.a(this, 16);
        pagerAdapter = new SimplePagerAdapter(getSupportFragmentManager(), fragments);
        mContentViewPager.setAdapter(pagerAdapter);
        mContentViewPager.setCurrentItem(0, false);
        mTabSegment.setHasIndicator(true);//设置是否下Indicator
        mTabSegment.setIndicatorPosition(false);//设置Indicator的位置，顶部或者底部
        mTabSegment.setIndicatorWidthAdjustContent(true);//设置是否自适应内容宽高
        mTabSegment.setMode(1);//设置模式：MODE_FIXED 固定数量的总Item，并设置每个Item平分宽度然后进行显示。 MODE_SCROLLABLE 默认的可滑动模式
        mTabSegment.setItemSpaceInScrollMode(space);//设置MODE_SCROLLABLE模式下Item之间的间隔
        mTabSegment.setDefaultNormalColor(ContextCompat.getColor(this, R.color.colorWhite));//设置Tab未失去焦点时正常的颜色
        mTabSegment.setDefaultSelectedColor(ContextCompat.getColor(this, R.color.colorWhite));//设置Tab被选中时的颜色
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        mTabSegment.setPadding(space, 0, space, 0);
        // Tabs and fragments are added in pairs, so tab i shows page i. The fragment arguments do
        // not follow the positions: position 0 gets 3, and positions 1 to 3 get 0 to 2.
        fragments.add(SearchGoodsFragment.newInstance(3));
        mTabSegment.addTab(new QMUITabSegment.Tab("搜自营"));
        fragments.add(SearchGoodsFragment.newInstance(0));
        mTabSegment.addTab(new QMUITabSegment.Tab("搜淘宝"));
        fragments.add(SearchGoodsFragment.newInstance(1));
        mTabSegment.addTab(new QMUITabSegment.Tab("搜京东"));
        fragments.add(SearchGoodsFragment.newInstance(2));
        mTabSegment.addTab(new QMUITabSegment.Tab("搜全球仓"));
        pagerAdapter.notifyDataSetChanged();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchGoodsActivity.class);
        context.startActivity(intent);
    }

    public AllSearchBean loadHistory() {
        historyBean = (AllSearchBean) e.a("pre_all_history_search");
        return historyBean;
    }

    /**
     * Removes the stored entry and drops the cached historyBean as well.
     */
    public void clearHistory() {
        e.b("pre_all_history_search");
        historyBean = null;
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_sousuo)
    public void clickSearch() {
        // An empty box only shows a toast; history is left alone and nothing is opened.
        if (TextUtils.isEmpty(etSearchContent.getText())) {
            ToastUtils.showShort("请输入搜索关键字");
            return;
        }
        if (historyBean == null)
            historyBean = new AllSearchBean();
        String keywords = etSearchContent.getText().toString();
        historyBean.setHistory(keywords);
        // The history is written back under the same key that loadHistory reads.
        e.a("pre_all_history_search", historyBean);
        Intent intent = new Intent(this, SearchGoodsListActivity.class);
        intent.putExtra("keywords", keywords);
        // index is the pager position, not the fragment argument. On the second tab the extra is
        // 1, although that page was built with 0. A position outside 0 to 3 adds no index extra.
        switch (mContentViewPager.getCurrentItem()) {
            case 0:
                intent.putExtra("index", 0);
                break;
            case 1:
                intent.putExtra("index", 1);
                break;
            case 2:
                intent.putExtra("index", 2);
                break;
            case 3:
                intent.putExtra("index", 3);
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
        // Binding must follow setContentView so that the ids exist, and must come before initTabs,
        // which uses the bound fields.
        ButterKnife.bind(this);
        initTabs();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                clickSearch();
                break;
        }
        // Returning false leaves the event unconsumed, so the editor's default handling still runs
        // after the search.
        return false;
    }

    /**
     * Fills the box, puts the cursor after the text and runs the normal search. content must not
     * be null, and an empty string only shows the toast.
     */
    public void search(String content) {
        etSearchContent.setText(content);
        etSearchContent.setSelection(content.length());
        clickSearch();
    }
}
