/*
 * One page of the search start screen, created for a source type by newInstance. It fills
 * mHotSearch with keywords requested for its type and mHistorySearch with the shared history read
 * through the host activity. Each keyword chip hands its text to the activity's fillKeyword, which
 * starts a search. History is rebuilt on every onResume, so a keyword added by a search appears
 * after returning from the results page. The host must be a SearchGoodsActivity, because onAttach2
 * casts to it.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.LazyLoadFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.AllSearchBean;
import com.lk.beautybuy.ui.dialog.RoundCornerDialog;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.List;

/**
 *  商品搜索 自营 淘宝 京东 全球仓 分页
 */
public class SearchGoodsFragment extends LazyLoadFragment {

    @BindView(R.id.tv_hot_text)
    AppCompatTextView tvHotText;
    @BindView(R.id.fl_hot_search)
    QMUIFloatLayout mHotSearch;
    @BindView(R.id.fl_history_search)
    QMUIFloatLayout mHistorySearch;

    private SearchGoodsActivity activity;
    /**
     * Set only by newInstance. The host uses 3, 0, 1 and 2; the value picks the hot title and goes
     * with each keyword request.
     */
    private int type;

    public static SearchGoodsFragment newInstance(int type) {
        SearchGoodsFragment fragment = new SearchGoodsFragment();
        fragment.type = type;
        return fragment;
    }

    private void showHotTitle() {
        // Any type outside 0 to 3 leaves the title as the layout set it.
        if (type == 3){
            tvHotText.setText("自营推荐");
        }else if (type == 0){
            tvHotText.setText("淘宝推荐");
        }else if (type == 1){
            tvHotText.setText("京东推荐");
        }else if (type == 2){
            tvHotText.setText("全球仓推荐");
        }
    }

    @Override
    protected void onAttach2(Context context) {
        super.onAttach2(context);
        // Throws ClassCastException if the fragment is attached to any other activity.
        activity = (SearchGoodsActivity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_goods;
    }

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.tv_change_date)
    public void changeDate() {
        // This fetches the hot keywords for the same type as this page again.
        ShopApi.getKeywords(type, new SearchGoodsFragmentListCallback(this, getContext()));
    }

    @OnClick(R.id.tv_clear_date)
    public void clearDate() {
        new RoundCornerDialog().setTitle("提示")
                .setContent("您确定要清空吗？")
                .setCallback(view1 -> {
            activity.clearHistory();
            mHistorySearch.removeAllViews();
        }).show(getFragmentManager());
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshHistory();
    }

    public void refreshHistory() {
        // Cleared first so repeated resumes do not stack duplicate chips.
        mHistorySearch.removeAllViews();
        AllSearchBean bean = activity.loadHistory();
        // A null bean means there is no history, and the area stays empty.
        if (bean == null) return;
        for (int i = 0; i < bean.history.size(); i++) {
            TextView textView = (TextView) getLayoutInflater().inflate(R.layout.view_textview,null);
            // The listener reads the chip's text at click time, after setText below has filled it.
            textView.setOnClickListener(view -> {
                activity.fillKeyword(textView.getText().toString());
            });
            textView.setText(bean.history.get(i));
            mHistorySearch.addView(textView);
        }
    }

    @Override
    public void loadHotSearch(ViewFinder viewFinder) {
        showHotTitle();
        // The title is set before the request, so it shows even while keywords are loading.
        ShopApi.loadKeywords(type, new SearchGoodsFragmentCallback(this, getContext()));
    }

    /** 热搜数据加载完成处理 */
    public void showHotSearch(List<String> hotKeywords) {
        // Replaces the chips rather than appending, so only the latest list shows. An empty list
        // leaves the area blank.
        mHotSearch.removeAllViews();
        for (int i = 0; i < hotKeywords.size(); i++) {
            TextView textView = (TextView) getLayoutInflater().inflate(R.layout.view_textview,null);
            textView.setOnClickListener(view -> {
                activity.fillKeyword(textView.getText().toString());
            });
            textView.setText(hotKeywords.get(i));
            mHotSearch.addView(textView);
        }
    }
}
