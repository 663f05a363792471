/*
 * Dividend account summary screen. It requests finance data through ShopApi when the view is
 * built, shows four amounts, and offers a withdraw action. It registers on EventBus so that every
 * RefreshEvent sends the request again. The refresh reply is handled by DividendResponseListener,
 * which writes the money field and the text views directly. The withdraw click passes the current
 * money value on to WithdrawToBalanceActivity.
 */
package com.lk.beautybuy.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.event.RefreshEvent;
import com.lk.beautybuy.ui.base.BaseTopBarActivity;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DividendOrderActivity extends BaseTopBarActivity {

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

    ArrayList<Fragment> fragments;

    String[] titles = {"今日收益", "昨日收益", "本月收益", "上月收益"};
    /**
     * This is the balance handed to the withdraw screen. It starts as "0.00" and is replaced when
     * DividendResponseListener handles a reply, so a tap before that passes "0.00".
     */
    String money = "0.00";

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_dividend_order;
    }

    @Override
    public void initView(View view) {
        // Registration here is paired with unregister in onDestroy. Without that pairing, EventBus
        // would keep delivering events to a destroyed activity.
        EventBus.getDefault().register(this);
        topBar.a(R.string.dividend_order);
        topBar.a().setOnClickListener(view1 -> onBackPressed());
        // This click opens DividendListActivity.
        topBar.b(R.mipmap.icon_right_more, R.id.qmui_topbar_item_right_btn)
                .setOnClickListener(view1 -> DividendListActivity.start(DividendOrderActivity.this));
        loadData();
    }

    /**
     * The first load goes to DividendOrderCallback, while event-driven refreshes use
     * DividendResponseListener.
     */
    private void loadData() {
        //数据加载
        ShopApi.getFinance(new DividendOrderCallback(this));
    }

    private void refreshData() {
        ShopApi.getFinance(new DividendResponseListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each RefreshEvent posted while the activity is registered. Each
     * event triggers a new request, with nothing merging repeated events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(RefreshEvent event) {
        refreshData();
    }

    /**
     * Passes whatever money holds at the moment of the tap.
     */
    @OnClick(R.id.withdraw)
    public void withdraw() {
        WithdrawToBalanceActivity.start(this, money);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, DividendOrderActivity.class);
        context.startActivity(intent);
    }
}
