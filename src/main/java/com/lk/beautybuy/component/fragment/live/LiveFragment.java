/*
 * Builds a five-tab pager screen and shows the owner's avatar from cached bonus data. setupTabs
 * pairs each child fragment with the title at the same index. It hands both lists to the pager
 * adapter and to the indicator's title adapter, then binds the indicator to the pager so tab taps
 * and swipes stay in step. onHiddenChanged reads the bonus info from AppContext the first time it
 * is available, loads the owner avatar and posts MemberUpdateEvent. The avatar click depends on
 * that info having been loaded, while the other clicks open the circle and search screens
 * directly.
 */
package com.lk.beautybuy.component.fragment.live;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.AppContext;
import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.base.LazyLoadFragment;
import com.lk.beautybuy.component.activity.circle.MyCircleActivity;
import com.lk.beautybuy.component.adapter.IndicatorTitleAdapter;
import com.lk.beautybuy.component.adapter.SimplePagerAdapter;
import com.lk.beautybuy.component.bean.BonusappBean;
import com.lk.beautybuy.component.fragment.circle.CircleItemFragment;
import com.lk.beautybuy.component.fragment.video.ShortVideoItemFragment;
import com.lk.beautybuy.component.live.TCLiveListFragment;
import com.lk.beautybuy.component.live.TCLiveSearchActivity;
import com.lk.beautybuy.component.owner.OwnerHomeActivity;
import com.lk.beautybuy.component.owner.OwnerNearDiscountFragment;
import com.lk.beautybuy.component.owner.OwnerRedEnvelopeFragment;
import com.lk.beautybuy.event.MemberUpdateEvent;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

public class LiveFragment extends LazyLoadFragment {
    @BindView(R.id.iv_owner_avatar)
    AppCompatImageView mOwnerAvatar;

    // 搜索布局
    @BindView(R.id.tv_live_search)
    RelativeLayout mLiveSearch;

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;

    @BindView(R.id.vp_viewPager)
    ViewPager mViewPager;

    /**
     * Filled by onHiddenChanged from AppContext. It stays null until a read there returns
     * non-null, and after that it is kept and not read again, so later changes to AppContext's
     * bonus info do not reach this field.
     */
    private BonusappBean mBonusInfo = null;

    @Override
    protected void hideSearchAndRefresh() {
        // The search bar is hidden first, then onHiddenChanged is reused so the avatar and the
        // member events still refresh; the true flag passed there is not read.
        mLiveSearch.setVisibility(View.GONE);
        onHiddenChanged(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    public void setupTabs(CommonViewHolder viewHolder) {

        // 创建ViewPager适配器
        List<Fragment> mFragments = new ArrayList<>();

        // The order of these adds must match mTitles: index i of each list describes the same tab,
        // and both adapters rely on that pairing.
        mFragments.add(OwnerRedEnvelopeFragment.newInstance());
        mFragments.add(OwnerNearDiscountFragment.newInstance());

        mFragments.add(TCLiveListFragment.newInstance());
        mFragments.add(ShortVideoItemFragment.newInstance());
        mFragments.add(CircleItemFragment.newInstance());

        String[] mTitles = {"红包雨", "附近优惠", "直播", "短视频", "抢红包"};

        // The child fragment manager is used because these pages are nested inside this fragment
        // rather than hosted by the activity.
        mViewPager.setAdapter(new SimplePagerAdapter(getChildFragmentManager(), mFragments, mTitles));

        //自定义顶部导航栏
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // With adjust mode off, the tabs keep their own widths and the bar can scroll, instead of
        // the five titles being spread evenly across the screen.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new IndicatorTitleAdapter(mFragments, mTitles, mViewPager));
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);

        mViewPager.addOnPageChangeListener(new LivePageChangeListener(this));
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // 更新会员数量和红包信息
        if (mBonusInfo == null) {
            mBonusInfo = AppContext.getInstance().getBonusInfo();
        }

        if (mBonusInfo != null) {
            if (mBonusInfo.master != null) {
                GlideImageLoader.loadAvatar(getContext(), mBonusInfo.master.avatar, mOwnerAvatar);
            }

            List<BonusappBean.MemberBean> memberBeans = mBonusInfo.member;
            if (memberBeans != null && memberBeans.size() > 0) {
                // A non-empty member list and a non-empty bonus list each post the same
                // MemberUpdateEvent, so when both have entries, subscribers receive it twice in
                // one call.
                EventBus.getDefault().post(new MemberUpdateEvent());
            }
            List<BonusappBean.BonusBean> bonusBeans = mBonusInfo.bonus;
            if (bonusBeans != null && bonusBeans.size() > 0) {
                EventBus.getDefault().post(new MemberUpdateEvent());
            }
        }
    }

    @OnClick(R.id.iv_live_message)
    public void iv_live_message() {
        MyCircleActivity.start(getContext());
    }

    @OnClick(R.id.fl_owner_avatar)
    public void fl_owner_avatar() {
        // Until bonus info with a master has been loaded, a tap on the avatar does nothing.
        if (mBonusInfo != null && mBonusInfo.master != null) {
            OwnerHomeActivity.start(getContext(), mBonusInfo.master.id);
        }
    }

    @OnClick(R.id.tv_live_search)
    public void tv_live_search() {
        TCLiveSearchActivity.start(getContext(), new ArrayList<>());
    }
}
