/*
 * Centered dialog that shows a text passed in through setKoulingText and offers to search goods
 * for it. The search action opens SearchGoodsListActivity with that text, and both close controls
 * only dismiss.
 */
package com.lk.beautybuy.component.dialog;

import android.view.Gravity;

import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.activity.goods.SearchGoodsListActivity;

/**
 * 口令
 */
public class KoulingDialog extends CommonDialogFragment {

    private String text;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_kouling;
    }


    @Override
    public void convertView(CommonViewHolder viewHolder, CommonDialogFragment fragment) {
        // setKoulingText must run before the view is converted, or the content view is given null.
        viewHolder.setText(R.id.tv_content,text);
    }

    @OnClick(R.id.tv_close)
    public void close() {
        dismiss();
    }

    @OnClick(R.id.tv_sousuo)
    public void sousuo() {
        // Starts the search before dismissing, using the same text shown in the dialog.
        SearchGoodsListActivity.start(getContext(),text);
        dismiss();
    }

    @OnClick(R.id.ib_close)
    public void ib_close() {
        dismiss();
    }

    @Override
    public void initParams() {
        //设置为居中显示
        setGravity(Gravity.CENTER);
        //设置弹框显示动画
        setAnimStyle(CommonDialogFragment.AnimInType.CENTER);
        setMargin(40);
    }

    public void setKoulingText(String content) {
        this.text = content;
    }
}
