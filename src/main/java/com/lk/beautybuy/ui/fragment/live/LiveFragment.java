/*
 * Hosts four swipeable pages under a MagicIndicator tab bar, built in onLazyLoad. Pages and titles
 * are paired by index in SimplePagerAdapter and ColorTitleNavigatorAdapter, and the pager opens on
 * the second page. LiveFragmentPageListener hides the search field on the last page. Toolbar
 * clicks open live search, MyCircleActivity or the publish dialog.
 */
package com.lk.beautybuy.ui.fragment.live;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.activity.circle.MyCircleActivity;
import com.lk.beautybuy.ui.adapter.SimplePagerAdapter;
import com.lk.beautybuy.ui.adapter.ColorTitleNavigatorAdapter;
import com.lk.beautybuy.ui.base.LazyLoadFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.dialog.PublishDialog;
import com.lk.beautybuy.ui.fragment.circle.CircleFragment;
import com.lk.beautybuy.ui.fragment.video.ShortVideoItemFragment;
import com.lk.beautybuy.ui.live.TCFollowListFragment;
import com.lk.beautybuy.ui.live.TCLiveListFragment;
import com.lk.beautybuy.ui.live.TCLiveSearchActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 直播
 */

public class LiveFragment extends LazyLoadFragment {

    /**
     * Filled by LiveFragment_ViewBinding and also read by LiveFragmentPageListener, which toggles
     * its visibility by page.
     */
    @BindView(R.id.tv_live_search)
    AppCompatTextView mLiveSearch;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_viewPager)
    ViewPager mViewPager;
    private PublishDialog publishDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    public void onLazyLoad(ViewFinder finder) {
        // Created only in onLazyLoad, so iv_all_publish relies on the lazy load having run before
        // the button is tapped.
        publishDialog = new PublishDialog();

        List<Fragment> items = new ArrayList<>();
        items.add(TCFollowListFragment.newInstance());
        items.add(TCLiveListFragment.newInstance());
        items.add(ShortVideoItemFragment.newInstance(0, 0));
        items.add(CircleFragment.newInstance());

        // The order must match items: tab i titles items.get(i), and LiveFragmentPageListener's
        // index 3 means the last entry here.
        String[] tabs = new String[]{"关注", "直播", "短视频", "抢红包"};
        SimplePagerAdapter adapter = new SimplePagerAdapter(getChildFragmentManager(), items, tabs);
        // The pages register on the event bus when their views are made, so all four keep their
        // views: a page whose view the pager rebuilt would register a second time and crash.
        mViewPager.setOffscreenPageLimit(items.size() - 1);
        mViewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode makes the tab titles share the bar's width equally instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new ColorTitleNavigatorAdapter(items, tabs, mViewPager));
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        // Selects index 1, the TCLiveListFragment page, before the page listener is added. This
        // first selection therefore does not reach LiveFragmentPageListener, and the search field
        // keeps its layout visibility.
        mViewPager.setCurrentItem(1);
        mViewPager.addOnPageChangeListener(new LiveFragmentPageListener(this));
    }

    @Override
    protected void onFirstShow() {

    }

    @OnClick(R.id.tv_live_search)
    public void tv_live_search() {
        // Opens the live search screen, passing it a new empty list.
        TCLiveSearchActivity.start(getContext(), new ArrayList<>());
    }

    @OnClick(R.id.iv_live_message)
    public void iv_live_message() {
        MyCircleActivity.start(getContext());
    }

    @OnClick(R.id.iv_all_publish)
    public void iv_all_publish() {
        // Shown through the fragment manager this fragment is attached to, not the child manager
        // used by the pager.
        publishDialog.show(getFragmentManager());
    }
}
