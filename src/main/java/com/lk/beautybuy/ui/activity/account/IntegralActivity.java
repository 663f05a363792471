/*
 * Points history screen. BaseListActivity drives paging, refreshData requests the credit1 records
 * for the current page via ShopApi.loadGold, and IntegralRecordAdapter renders them with the
 * withdrawal-record item layout.
 */
package com.lk.beautybuy.ui.activity.account;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.BaseListActivity;
import com.lk.beautybuy.ui.bean.RecordBean;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 积分记录
 */
public class IntegralActivity extends BaseListActivity<RecordBean> {
    @BindView(R.id.mTopBar)
    QMUITopBar mTopBar;

    @Override
    public BaseQuickAdapter<RecordBean, BaseViewHolder> getAdapter() {
        // Stores the adapter in the inherited field before returning it.
        this.adapter = new IntegralRecordAdapter(this, R.layout.item_withdrawals_record);
        return adapter;
    }

    @Override
    public void initData() {
        this.mTopBar.a("积分记录");
        this.mTopBar.a().setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void refreshData() {
        // Differs from the gold screens only in the credit1 key and the IntegralRecordListener
        // callback.
        ShopApi.loadGold("credit1", page, new IntegralRecordListener(this));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_integral;
    }

    /**
     * Starts the screen with a plain intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, IntegralActivity.class);
        context.startActivity(intent);

    }
}
