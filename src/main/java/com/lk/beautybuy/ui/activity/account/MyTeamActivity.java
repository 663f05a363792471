/*
 * Lists team members as a paged list. refreshData asks ShopApi for a team page with an empty uid,
 * MyTeamCallback receives the reply, and MyTeamAdapter renders item_team rows. Tapping a member
 * opens MyTeamActivityV1 with that member's uid and name.
 */
package com.lk.beautybuy.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.BaseListActivity;
import com.lk.beautybuy.ui.bean.TeamBean;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MyTeamActivity extends BaseListActivity<TeamBean> implements BaseQuickAdapter.OnItemClickListener {
    @BindView(2131297603)
    QMUITopBar mTopBar;
    /**
     * Counts member taps; each tap passes the current count and then increments it, so the first
     * tap sends 0 and the second sends 1.
     */
    private int index = 0;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyTeamActivity.class));
    }

    @Override
    public BaseQuickAdapter<TeamBean, BaseViewHolder> getAdapter() {
        // A fresh adapter is built on each call and stored in the inherited field, with this
        // activity set as its item listener.
        this.adapter = new MyTeamAdapter(this, R.layout.item_team);
        this.adapter.setOnItemClickListener(this);
        return this.adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        TeamBean teamBean = (TeamBean) baseQuickAdapter.getData().get(i);
        // A null entry at the tapped position is skipped and opens nothing.
        if (teamBean != null) {
            MyTeamActivityV1.start(this, teamBean.getUid(), teamBean.getName(), this.index++);
        }
    }

    @Override
    public void initData() {
        this.mTopBar.a(R.string.my_team);
        this.mTopBar.a().setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void refreshData() {
        // Passes an empty uid, whereas MyTeamActivityV1 passes the tapped member's uid; page is
        // the inherited paging counter.
        ShopApi.getMyTeam("", this.page, new MyTeamCallback(this));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_my_team;
    }
}
