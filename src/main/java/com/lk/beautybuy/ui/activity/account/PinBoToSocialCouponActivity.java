/*
 * Converts points into coupons. The screen shows the balance and a 1:1 rate, and one pager with
 * four status tabs lists the conversion requests. initView builds one fragment for each title,
 * gives the pager and indicator the same lists, and links them. exchange checks the amount box and
 * sends the conversion; the reply goes to SocialCouponCallback.
 */
package com.lk.beautybuy.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.adapter.ColorTitleNavigatorAdapter;
import com.lk.beautybuy.ui.adapter.SimplePagerAdapter;
import com.lk.beautybuy.ui.base.BaseTopBarActivity;
import com.lk.beautybuy.ui.fragment.ToCouponStatusItemFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;

/**
 * 果粒兑换果券: converts points into coupons, with the conversion requests by status below.
 */
public class PinBoToSocialCouponActivity extends BaseTopBarActivity {
    AppBarLayout appBarLayout;
    MagicIndicator tabLayout;
    ViewPager customVp;
    AppCompatTextView tv_txt2;
    AppCompatTextView total_price;
    AppCompatEditText et_price;

    /**
     * A title's index is the status code passed to its fragment: 0 all, 1 waiting, 2 converted, 3
     * invalid.
     */
    private final String[] titles = {"全部", "待兑换", "已兑换", "无效"};
    /**
     * Filled in initView in the same order as titles; the pager adapter and the navigator adapter
     * both read it.
     */
    private ArrayList<Fragment> fragments;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PinBoToSocialCouponActivity.class));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_pin_bo_to_social_coupon;
    }

    @Override
    public void initView(View view) {
        topBar.a("果粒兑换");
        topBar.a().setOnClickListener(v -> finish());
        // The rate is fixed text; it is not loaded from anywhere.
        tv_txt2.setText("1果粒=1果券");
        // Shows PrefKeys.monthIncome as the points available to convert.
        total_price.setText(PrefKeys.monthIncome);
        // AppBarStateListener is given this activity and is told each time the collapsing app
        // bar's offset changes.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener(this));
        fragments = new ArrayList<>();
        // For example, status 2 builds the "已兑换" tab's fragment with newInstance(2).
        for (int status = 0; status < titles.length; status++) {
            fragments.add(ToCouponStatusItemFragment.newInstance(status));
        }
        // A limit of 4 keeps every one of the four pages alive, so switching tabs does not rebuild
        // fragments.
        customVp.setOffscreenPageLimit(titles.length);
        customVp.setAdapter(new SimplePagerAdapter(getSupportFragmentManager(), fragments, titles));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the four tabs evenly across the width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new ColorTitleNavigatorAdapter(fragments, titles, customVp));
        tabLayout.setNavigator(commonNavigator);
        // Keeps the indicator in step with swipes on the pager; clicks on a tab go to the pager
        // through the navigator adapter.
        ViewPagerHelper.bind(tabLayout, customVp);
    }

    public void all_withdraw() {
        // Fills the amount box with the whole shown balance.
        et_price.setText(total_price.getText());
    }

    public void exchange() {
        // Only emptiness is checked before sending.
        if (TextUtils.isEmpty(et_price.getText())) {
            ToastUtils.showShort("请填写需要兑换的数量");
            return;
        }
        // The amount is sent as typed text.
        ShopApi.conversionTicket(et_price.getText().toString(), new SocialCouponCallback(this));
    }
}
