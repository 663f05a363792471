/*
 * Shows the member account summary screen. Four text views are filled from PrefKeys values during
 * view setup, and tapping any of eight summary rows opens the matching record or detail screen.
 * Each time the screen resumes, it requests member info again through ShopApi with
 * MyAccountInfoCallback. Fields and row clicks are wired by MyAccountActivity_ViewBinding, so the
 * bound fields are non-null only between bind and unbind.
 */
package com.lk.beautybuy.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.BaseActivity;
import com.qmuiteam.qmui.util.l;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MyAccountActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.total_price)
    AppCompatTextView total_price;
    @BindView(R.id.tv_jifen)
    AppCompatTextView tv_jifen;
    @BindView(R.id.tv_jinbi)
    AppCompatTextView tv_jinbi;
    @BindView(R.id.tv_wupiao)
    AppCompatTextView tv_wupiao;

    /**
     * Plain launcher with no extras; the screen needs nothing passed in.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyAccountActivity.class));
    }

    /**
     * Passes this activity twice to MyAccountInfoCallback; applying the reply to the screen is
     * left to that callback.
     */
    private void loadMemberInfo() {
        ShopApi.getMemberInfo(new MyAccountInfoCallback(this, this));
    }

    /**
     * These handlers are reached through the listeners MyAccountActivity_ViewBinding attaches to
     * each row layout, one listener per row.
     */
    @OnClick({2131296787})
    public void Gold() {
        startActivity(new Intent(this, GoldRecordActivity.class));
    }

    @OnClick({2131296839})
    public void GuoLi() {
        startActivity(new Intent(this, PinBoBiActivity.class));
    }

    @OnClick({2131296840})
    public void GuoQuan() {
        startActivity(new Intent(this, SocialCouponActivity.class));
    }

    @OnClick({2131297026})
    public void JiFen() {
        startActivity(new Intent(this, IntegralActivity.class));
    }

    @OnClick({2131297558})
    public void MyTeam() {
        startActivity(new Intent(this, MyTeamActivity.class));
    }

    @OnClick({2131298128})
    public void WuPiao() {
        startActivity(new Intent(this, TicketOutActivity.class));
    }

    @OnClick({2131298132})
    public void YongJin() {
        startActivity(new Intent(this, DividendOrderActivity.class));
    }

    @OnClick({2131298135})
    public void Yue() {
        startActivity(new Intent(this, WithdrawalsRecordActivity.class));
    }

    @Override
    public void initView() {
        l.c(this);
        this.mTopBar.a(R.string.my_account);
        this.mTopBar.a().setOnClickListener(v -> onBackPressed());
        // The initial figures come from PrefKeys values, not from the member-info request.
        this.total_price.setText(PrefKeys.totalIncome);
        this.tv_jifen.setText(PrefKeys.walletBalance);
        this.tv_jinbi.setText(PrefKeys.todayIncome);
        this.tv_wupiao.setText(PrefKeys.yesterdayIncome);
    }

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the figures after the user returns from any of the
        // screens opened by the row handlers.
        super.onResume();
        loadMemberInfo();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_my_account;
    }
}
