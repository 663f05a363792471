/*
 * Shows an earnings summary and links to withdrawal and to DividendListActivity. initView
 * registers with EventBus and fetches dividend info through an IncomeLoadCallback. After that,
 * each UserInfoEvent fetches it again through an IncomeRefreshCallback. onDestroy unregisters, so
 * events only arrive between initView and destruction. The withdraw button passes balance to
 * WithdrawToBalanceActivity.
 */
package com.lk.beautybuy.component.activity.account;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.BaseTopBarActivity;
import com.lk.beautybuy.event.UserInfoEvent;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DividendOrderActivity extends BaseTopBarActivity {
    ArrayList<Fragment> fragments;
    String[] titles = {"今日收益", "昨日收益", "本月收益", "上月收益"};
    @BindView(R.id.magic_indicator)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager customVp;
    @BindView(R.id.total_price)
    AppCompatTextView total_price;
    @BindView(R.id.tv_cumulative_income)
    AppCompatTextView tv_cumulative_income;
    @BindView(R.id.tv_accumulated)
    AppCompatTextView tv_accumulated;
    @BindView(R.id.tv_income)
    AppCompatTextView tv_income;
    /**
     * Starts as "0.00", the value withdraw passes if nothing has replaced it.
     */
    String balance = "0.00";

    /**
     * Runs on the main thread whatever thread posts the event, so the refresh request is always
     * started from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(UserInfoEvent event) {
        reloadOrders();
    }

    private void loadOrders() {
        // First fetch; the refresh path below uses a different callback type, which keeps
        // initial-load handling apart from refresh handling.
        ApiService.getDividendInfo(new IncomeLoadCallback(this));
    }


    private void reloadOrders() {
        ApiService.getDividendInfo(new IncomeRefreshCallback(this));
    }

    @OnClick(R.id.withdraw)
    public void withdraw() {
        WithdrawToBalanceActivity.start(this, balance);
    }

    @Override
    public void initView(View view) {
        // This registration is paired with the unregister in onDestroy. Without it, EventBus would
        // keep the finished activity reachable and go on delivering events to it.
        EventBus.getDefault().register(this);
        TopBarHelper.a(R.string.dividend_order);
        TopBarHelper.a().setOnClickListener(view1 -> onBackPressed());

        // The right top-bar button opens the detailed earnings record list.
        TopBarHelper.b(R.mipmap.icon_right_more, R.id.qmui_topbar_item_right_btn).setOnClickListener(v -> {
            DividendListActivity.start(this);
        });

        loadOrders();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, DividendOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dividend_order;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
