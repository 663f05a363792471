/*
 * Shows the team of one chosen member. start puts the member's uid and name into the intent, and
 * each refreshData reads them back, sets the bar title to the name plus a fixed suffix, and
 * requests that uid's team page through ShopApi with MyTeamV1Callback. Rows are rendered by
 * MyTeamV1Adapter, and tapping them does nothing.
 */
package com.lk.beautybuy.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.BaseListActivity;
import com.lk.beautybuy.ui.bean.TeamBean;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MyTeamActivityV1 extends BaseListActivity<TeamBean> implements BaseQuickAdapter.OnItemClickListener {
    @BindView(2131297603)
    QMUITopBar mTopBar;

    /**
     * The int argument is accepted but not put into the intent; only uid and name are passed to
     * the new screen.
     */
    public static void start(Context context, String str, String str2, int i) {
        Intent intent = new Intent(context, MyTeamActivityV1.class);
        intent.putExtra("uid", str);
        intent.putExtra("name", str2);
        context.startActivity(intent);
    }

    @Override
    public BaseQuickAdapter<TeamBean, BaseViewHolder> getAdapter() {
        this.adapter = new MyTeamV1Adapter(this, R.layout.item_team);
        this.adapter.setOnItemClickListener(this);
        return this.adapter;
    }

    @Override
    public void initData() {
        this.mTopBar.a(R.string.my_team);
        this.mTopBar.a().setOnClickListener(v -> onBackPressed());
    }

    /**
     * Item clicks are registered in getAdapter but have no effect on this screen.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
    }

    @Override
    public void refreshData() {
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("uid");
        String stringExtra2 = intent.getStringExtra("name");
        // A missing or empty name leaves the title set in initData unchanged.
        if (!TextUtils.isEmpty(stringExtra2)) {
            this.mTopBar.a(stringExtra2 + "\u7684\u56e2\u961f");
        }
        // The uid is read again on every refresh; if the activity was opened without it, null is
        // passed to the request.
        ShopApi.getMyTeam(stringExtra, this.page, new MyTeamV1Callback(this));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_my_team;
    }
}
