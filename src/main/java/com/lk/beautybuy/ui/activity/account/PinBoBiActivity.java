/*
 * Shows the points wallet. initView subscribes to EventBus and loads the finance data through
 * DividendResultCallback. Each later RefreshEvent loads it again, this time through
 * DividendInfoCallback. The withdraw button, wired by the view binding, opens one reused status
 * dialog. Registration in initView and unregistration in onDestroy must stay paired.
 */
package com.lk.beautybuy.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.event.RefreshEvent;
import com.lk.beautybuy.ui.base.BaseTopBarActivity;
import com.lk.beautybuy.ui.dialog.PinBoBiStatusDialog;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * 果粒: the points wallet. Shows the balance, the totals and the profit of four periods; the
 * withdraw button offers withdraw, transfer out and convert to coupons.
 */
public class PinBoBiActivity extends BaseTopBarActivity {
    MagicIndicator tabLayout;
    ViewPager customVp;
    AppCompatTextView total_price;
    AppCompatTextView tv_cumulative_income;
    AppCompatTextView tv_accumulated;
    AppCompatTextView tv_income;

    ArrayList<Fragment> mFragments;
    /**
     * Four tab labels: today's, yesterday's, this month's and last month's profit.
     */
    String[] mTitles = {"今日收益", "昨日收益", "本月收益", "上月收益"};
    /**
     * The balance of the first load, and of each refresh after a money move.
     */
    String mMoney = "0.00";
    /**
     * Starts as "0.00", like mMoney.
     */
    String totalMoney = "0.00";

    /**
     * One instance is created with the activity and reused for every withdraw tap.
     */
    private final PinBoBiStatusDialog statusDialog = new PinBoBiStatusDialog();

    public static void start(Context context) {
        context.startActivity(new Intent(context, PinBoBiActivity.class));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_pin_bo_bi;
    }

    @Override
    public void initView(View view) {
        // EventBus throws if the same subscriber registers twice, and it keeps a reference until
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        topBar.a("我的果粒");
        topBar.a().setOnClickListener(v -> onBackPressed());
        // The first load uses DividendResultCallback; refreshes use DividendInfoCallback instead.
        ShopApi.getFinance(new DividendResultCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivers the event on the UI thread, whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(RefreshEvent event) {
        ShopApi.getFinance(new DividendInfoCallback(this));
    }

    public void withdraw() {
        // The status is set before show, so the dialog opens in mode 1.
        statusDialog.setStatus(1);
        statusDialog.show(getSupportFragmentManager());
    }
}
