/*
 * Centered dialog that shows the keyword given by setKeyword in tv_content and offers to search
 * for it. The search button opens SearchGoodsListActivity with that keyword and then dismisses,
 * while both close controls only dismiss.
 */
package com.lk.beautybuy.ui.dialog;

import android.view.Gravity;

import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.activity.goods.SearchGoodsListActivity;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;

public class KoulingDialog extends CommonDialogFragment {

    private String keyword;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_kouling;
    }

    /**
     * bindContent and sousuo both read this value, so set it before either runs.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void setupWindow() {
        setGravity(Gravity.CENTER);
        setAnimType(AnimInType.CENTER);
        setWidthMargin(40);
    }

    @Override
    public void bindContent(ViewFinder finder, CommonDialogFragment fragment) {
        finder.setText(R.id.tv_content,keyword);
    }

    @OnClick(R.id.tv_close)
    public void close() {
        dismiss();
    }

    @OnClick(R.id.ib_close)
    public void ib_close() {
        dismiss();
    }

    @OnClick(R.id.tv_sousuo)
    public void sousuo() {
        SearchGoodsListActivity.start(getContext(),keyword);
        dismiss();
    }
}
