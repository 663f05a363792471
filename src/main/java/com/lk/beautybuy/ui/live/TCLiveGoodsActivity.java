/*
 * Goods picker for a live stream, started for result with request code 1010. It shows a single
 * "小店" tab holding a TCLiveGoodsFragment and listens on EventBus for GoodsSelectEvent to display
 * the current selection count. On confirm it returns the fragment's selected goods under
 * key_request_goods_list with result code 1010. Registration in initView and unregistration in
 * onDestroy must stay paired, since EventBus keeps a reference to the activity while it is
 * registered.
 */
package com.lk.beautybuy.ui.live;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.event.GoodsSelectEvent;
import com.lk.beautybuy.ui.adapter.ColorTitleNavigatorAdapter;
import com.lk.beautybuy.ui.adapter.SimplePagerAdapter;
import com.lk.beautybuy.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TCLiveGoodsActivity extends BaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_sel_count)
    TextView mSelCount;
    /**
     * Kept so that the clear and confirm buttons reach the same fragment shown in the pager.
     */
    private TCLiveGoodsFragment goodsFragment;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_video_goods;
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, TCLiveGoodsActivity.class);
        activity.startActivityForResult(intent,1010);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register( this );
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(goodsFragment = TCLiveGoodsFragment.newInstance());
        String[] titles = new String[]{"小店"};
        SimplePagerAdapter adapter = new SimplePagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        ColorTitleNavigatorAdapter navigatorAdapter = new ColorTitleNavigatorAdapter(fragments, titles, mViewPager);
        commonNavigator.setAdapter(navigatorAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @OnClick(R.id.tv_ok)
    public void iv_close() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread so the TextView can be updated. For example, count 3 shows "已选  3件".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(GoodsSelectEvent event) {
        mSelCount.setText("已选  " + event.count + "件");

    }

    @OnClick(R.id.tv_clear)
    public void tv_clear() {
        // Clearing goes through the fragment, which is expected to post a new GoodsSelectEvent if
        // the count label should reset.
        goodsFragment.clearSelection();
    }

    @OnClick(R.id.tv_confirm)
    public void tv_confirm() {
        // The result code is 1010 rather than RESULT_OK, so the caller must compare against 1010.
        // The selected-goods list is cast to Serializable to fit the extra.
        Intent intent = new Intent();
        intent.putExtra("key_request_goods_list", (Serializable) goodsFragment.getSelectedGoods());
        setResult(1010, intent);
        finish();
    }
}
