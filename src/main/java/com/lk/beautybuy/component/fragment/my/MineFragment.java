/*
 * Drives the profile screen: a parallax header, a horizontal banner list, two tile grids and a set
 * of shortcut clicks. initView registers for EventBus, sets up the banner list and attaches the
 * refresh and scroll listeners. onDestroy unregisters, so those two calls must stay paired. When a
 * token exists, refreshData issues the user-info request and three ad-list requests, and each
 * UserInfoEvent received on the main thread repeats it. fillOtherLayout and fillMarketLayout
 * rebuild one tile per ad in a grid, and they hide their section when the list is empty.
 */
package com.lk.beautybuy.component.fragment.my;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.AppContext;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.api.AppConstants;
import com.lk.beautybuy.base.BaseFragment;
import com.lk.beautybuy.component.activity.account.EditInformationActivity;
import com.lk.beautybuy.component.activity.center.MyQrCodeActivity;
import com.lk.beautybuy.component.activity.center.SettingActivity;
import com.lk.beautybuy.component.activity.order.OrderManageActivity;
import com.lk.beautybuy.component.bean.AdvBean;
import com.lk.beautybuy.event.UserInfoEvent;
import com.lk.beautybuy.utils.DensityUtils;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.lk.beautybuy.widget.decoration.CustomItemDecoration;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements View.OnClickListener, NestedScrollView.OnScrollChangeListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.parallax)                        AppCompatImageView  mParallax;
    @BindView(R.id.scrollView)                      NestedScrollView    mScrollView;
    @BindView(R.id.refreshLayout)                   SmartRefreshLayout  mRefreshLayout;
    @BindView(R.id.iv_avatar)                       QMUIRadiusImageView     iv_avatar;
    @BindView(R.id.tv_user1)                        AppCompatTextView   tv_username;
    @BindView(R.id.tv_user_desc)                    AppCompatTextView   tv_user_desc;
    @BindView(R.id.ll_market_layout)                LinearLayout mMarketLayout;
    @BindView(R.id.floatLayout)                     QMUIFloatLayout     mFloatLayout;
    @BindView(R.id.ll_other_layout)                 LinearLayout        mOtherLayout;
    @BindView(R.id.floatLayout2)                    QMUIFloatLayout     mFloatLayout2;
    @BindView(R.id.rv_listView)                     RecyclerView        mRecyclerView;

    // 滚动效果
    int mBaseScrollY = 0;
    int mScrollOffset = 0;
    /**
     * Holds the scroll position recorded by the previous event; it decides whether the next event
     * moves the image.
     */
    private int mLastScrollY = 0;
    /**
     * The cap on how far the image shifts, computed from 200.0F by a library call when the
     * fragment is constructed.
     */
    private int mMaxScrollY = com.scwang.smartrefresh.layout.c.c_2.a(200.0F);

    //列表数据
    BaseQuickAdapter<AdvBean, BaseViewHolder> mBannerAdapter = new BannerAdapter(this,R.layout.item_imageview);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(View mRootView) {
        // This registration must be undone in onDestroy, and registering the same instance twice
        // makes EventBus throw.
        EventBus.getDefault().register(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.addItemDecoration(new CustomItemDecoration( getContext(), CustomItemDecoration.LAYOUT_TYPE.HORIZONTAL_LIST, 8f, R.color.transparent));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mBannerAdapter);
        mBannerAdapter.setOnItemClickListener(this);

        mFloatLayout.setGravity(Gravity.LEFT); // 左对齐
        mFloatLayout2.setGravity(Gravity.LEFT); // 左对齐

        // mRefreshListener is set by a field initializer, so it is already non-null when initView
        // runs.
        mRefreshLayout.a(mRefreshListener);
        // 设置滚动监听器
        mScrollView.setOnScrollChangeListener(this);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The null check skips any position for which the adapter returns no item.
        AdvBean topAdItem = mBannerAdapter.getItem(position);
        if(topAdItem != null){
            DensityUtils.openLink(getContext(), topAdItem.link, "banner");
        }
    }


    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (mLastScrollY < mMaxScrollY) {
            scrollY = Math.min(mMaxScrollY, scrollY);
            mScrollOffset = scrollY > mMaxScrollY ? mMaxScrollY : scrollY;
            mParallax.setTranslationY(mBaseScrollY - mScrollOffset);
        }
        mLastScrollY = scrollY;
    }

    /**
     * All ten ids route here and are told apart by getId. The four layout entries open the order
     * screen with the indexes 4, 1, 2 and 3, while tv_all_order uses the overload that takes no
     * index.
     */
    @OnClick({R.id.iv_avatar, R.id.iv_setting, R.id.tv_user_qrcode, R.id.tv_all_order, R.id.account_layout, R.id.vip_layout, R.id.live_layout, R.id.iv_open_shop, R.id.cl_shangpingguanli, R.id.cl_dingdanguanli})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                EditInformationActivity.start(getContext());
                break;
            case R.id.iv_setting:
                SettingActivity.start(getContext());
                break;
            case R.id.tv_user_qrcode:
                MyQrCodeActivity.start(getContext());
                break;
            case R.id.tv_all_order:
                OrderManageActivity.start(getContext());
                break;
            case R.id.account_layout:
                OrderManageActivity.start(getContext(), 4);
                break;
            case R.id.vip_layout:
                OrderManageActivity.start(getContext(), 1);
                break;
            case R.id.live_layout:
                OrderManageActivity.start(getContext(), 2);
                break;
            case R.id.iv_open_shop:
                OrderManageActivity.start(getContext(), 3);
                break;
            case R.id.cl_shangpingguanli:
                DensityUtils.openLink(getContext(), AppConstants.GOODS_MANAGE_URL, "web");
                break;
            case R.id.cl_dingdanguanli:
                DensityUtils.openLink(getContext(), AppConstants.ORDER_MANAGE_URL, "web");
                break;
            default: break;
        }
    }

    @Override
    public void refreshData() {
        // With a null or empty token nothing is requested, and the screen keeps whatever it last
        // showed.
        if(!TextUtils.isEmpty(AppContext.getInstance().getToken())){
            ApiService.getUserInfo(new UserInfoCallback(this, getContext()));
            // Each callback holds this fragment and the context; the numbers 12, 13 and 14 decide
            // which ad list each callback receives.
            ApiService.getAdvList(12, new MemberCountCallback(this, getContext()));
            ApiService.getAdvList(13, new BonusCallback(this, getContext()));
            ApiService.getAdvList(14, new CouponCallback(this, getContext()));
        }
    }

    public com.scwang.smartrefresh.layout.b.g mRefreshListener = new MineRefreshListener(this);

    /**
     * Any UserInfoEvent posted while the fragment is registered reruns refreshData on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(UserInfoEvent event) {
        refreshData();
    }

    /**
     * The parameter shadows the field mFloatLayout, so the grid passed in is the one filled. The
     * list must be non-null. An empty list hides mOtherLayout and leaves the old tiles in place.
     * Otherwise the grid is cleared first, so repeated refreshes do not stack up duplicate tiles.
     */
    final void fillOtherLayout(QMUIFloatLayout mFloatLayout, List<AdvBean> float2ListData) {
        if(float2ListData.size() <= 0){
            mOtherLayout.setVisibility(View.GONE);
            return;
        }

        mFloatLayout.removeAllViews();
        for (int i = 0; i < float2ListData.size(); i++) {

            final AdvBean item = float2ListData.get(i);

            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_mine_item, null);
            // Each tile's id is its index in the list, so the same ids can appear in both grids.
            view.setId(i);
            // 显示图片
            AppCompatImageView imageView = view.findViewById(R.id.iv_item_images);
            GlideImageLoader.loadImage(getContext(), item.thumb, imageView);
            AppCompatTextView idTv = view.findViewById(R.id.tv_item_text);
            idTv.setText(item.advname);
            // item is final, so each tile's click lambda opens that tile's own link.
            view.setOnClickListener(view1 -> DensityUtils.openLink(getContext(), item.link, "float"));
            // Each tile is one fifth of the value returned by the QMUI utility wide, and -2 is
            // WRAP_CONTENT for its height.
            int size = com.qmuiteam.qmui.util.d.e(getContext()) / 5;
            mFloatLayout.addView(view, new ViewGroup.LayoutParams(size, -2));
        }
    }

    /**
     * Follows the same steps as fillOtherLayout for the grid passed in, except that an empty list
     * hides mMarketLayout.
     */
    private void fillMarketLayout(QMUIFloatLayout marketFloatLayout, List<AdvBean> floatListData) {
        if(floatListData.size() <= 0){
            mMarketLayout.setVisibility(View.GONE);
            return;
        }
        marketFloatLayout.removeAllViews();
        for (int i = 0; i < floatListData.size(); i++) {

            final AdvBean item = floatListData.get(i);

            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_mine_item, null);
            view.setId(i);
            // 显示图片
            AppCompatImageView imageView = view.findViewById(R.id.iv_item_images);
            GlideImageLoader.loadImage(getContext(), item.thumb, imageView);
            AppCompatTextView idTv = view.findViewById(R.id.tv_item_text);
            idTv.setText(item.advname);
            view.setOnClickListener(view1 -> DensityUtils.openLink(getContext(), item.link, "float"));
            int size = com.qmuiteam.qmui.util.d.e(getContext()) / 5;
            marketFloatLayout.addView(view, new ViewGroup.LayoutParams(size, -2));
        }
    }
}
