/*
 * Withdrawal history screen with four tabs, each a Withdraw2StatusItemFragment created with its
 * own status code. initView builds the fragment list, then gives the same list and titles to a
 * pager adapter and to a CommonNavigator title adapter. It then binds the indicator to the pager
 * so taps and swipes stay in step.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.adapter.ColorTitleNavigatorAdapter;
import com.lk.beautybuy.ui.adapter.SimplePagerAdapter;
import com.lk.beautybuy.ui.base.BaseTopBarActivity;
import com.lk.beautybuy.ui.fragment.Withdraw2StatusItemFragment;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class WithdrawListActivity extends BaseTopBarActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager customVp;

    /**
     * Tab titles are matched to fragments by index, so adding a tab needs both a title here and a
     * fragment in initView.
     */
    private String[] titles = {"全部", "申请中", "已提现", "无效"};


    @Override
    public void initView(View view) {
        topBar.a("提现记录");
        topBar.a().setOnClickListener(v->finish());
        fragments = new ArrayList<>();
        // With four pages, a limit of 5 keeps every fragment alive, so switching tabs never
        // destroys and recreates a page.
        customVp.setOffscreenPageLimit(5);
        // The status arguments follow the title order: -2, 0, 1 and -1 pair with the titles from
        // first to fourth.
        fragments.add(Withdraw2StatusItemFragment.newInstance(-2));
        fragments.add(Withdraw2StatusItemFragment.newInstance(0));
        fragments.add(Withdraw2StatusItemFragment.newInstance(1));
        fragments.add(Withdraw2StatusItemFragment.newInstance(-1));
        customVp.setAdapter(new SimplePagerAdapter(getSupportFragmentManager(),fragments,titles));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new ColorTitleNavigatorAdapter(fragments,titles,customVp));
        tabLayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tabLayout, customVp);
    }


    private ArrayList<Fragment> fragments;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_withdraw_list;
    }
}
