/*
 * Hosts the chat screen: five child fragments in a ViewPager driven by a MagicIndicator tab strip,
 * plus a function dropdown and a search entry. On first data load, and again whenever the fragment
 * is shown after being hidden, it branches on the IM login flag. Before login it requests the chat
 * account from the server; after login it creates a default friend group unless MMKV already holds
 * true under key_defaultfriendgroup. A ChatFunEvent with action 1 arriving over EventBus launches
 * the QR capture screen. Its result comes back to onActivityResult under request code 10001 and is
 * either opened as a link or reported as a failure.
 */
package com.lk.beautybuy.component.fragment.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.AppContext;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.BaseFragment;
import com.lk.beautybuy.component.activity.CustomCaptureActivity;
import com.lk.beautybuy.component.adapter.NavigatorAdapter;
import com.lk.beautybuy.component.adapter.SimplePagerAdapter;
import com.lk.beautybuy.component.chat.ChatSearchActivity;
import com.lk.beautybuy.component.chat.dialog.ChatFunDownDialog;
import com.lk.beautybuy.event.ChatFunEvent;
import com.lk.beautybuy.utils.DensityUtils;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatFragment extends BaseFragment {

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Default MMKV store, assigned in initViews; createDefaultFriendGroup dereferences it without
     * a check, so it relies on initViews having run first.
     */
    MMKV kv;

    /**
     * Created in initViews; the iv_function click handler shows it anchored to the tapped view.
     */
    private ChatFunDownDialog functionDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @OnClick(R.id.iv_function)
    public void iv_function(View view) {
        functionDialog.show(view);
    }

    @OnClick(R.id.tv_live_search)
    public void tv_live_search(View view) {
        ChatSearchActivity.start(mContext);
    }

    /**
     * Branches on the IM login flag: before login it tries to fetch the chat account, after login
     * it makes sure the default friend group exists. onHiddenChanged repeats the same branch
     * whenever the fragment becomes visible again.
     */
    @Override
    protected void initData() {
        if (!AppContext.getInstance().imLoggedIn) {
            loadFriendsIfLoggedIn();
        } else {
            createDefaultFriendGroup();
        }
    }

    @Override
    protected void initViews(View view) {

        // Paired with EventBus.getDefault().unregister(this) in onDestroy, on the same instance.
        EventBus.getDefault().register(this);

        kv = MMKV.defaultMMKV();

        functionDialog = new ChatFunDownDialog(mContext);

        // The five fragments and the five titles below are handed together to both the pager
        // adapter and the navigator adapter, so keep them the same length and in the same order.
        List<Fragment> fragmentArrayList = new ArrayList<>();

        fragmentArrayList.add(ChatMsgFragment.newInstance());
        fragmentArrayList.add(ChatFriendFragment.newInstance());
        fragmentArrayList.add(ChatGroupFragment.newInstance());
        fragmentArrayList.add(ChatNearFragment.newInstance());
        fragmentArrayList.add(ChatSontactsFragment.newInstance());

        String titles[] = new String[]{"消息", "好友", "群聊", "附近", "新朋友"};

        mViewPager.setAdapter(new SimplePagerAdapter(getChildFragmentManager(), fragmentArrayList, titles));

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the tabs across the full indicator width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter(fragmentArrayList, titles, mViewPager));
        mMagicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so the selected tab follows swipes and page changes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    /**
     * Calls the server only when a non-empty token exists; ChatAccountCallback receives this
     * fragment and the context to handle the answer.
     */
    private void loadFriendsIfLoggedIn() {
        if (!TextUtils.isEmpty(AppContext.getInstance().getToken())) {
            ApiService.getChatAccount(new ChatAccountCallback(this, mContext));
        }
    }

    /**
     * decodeBool returns false for a missing key, so the request goes out on every visit until
     * something stores true under that key. It creates one group, named from
     * R.string.default_group, with an empty member list, and DefaultGroupCallback receives the
     * outcome.
     */
    private void createDefaultFriendGroup() {
        if (!kv.decodeBool("key_defaultfriendgroup")) {
            List<String> groupList = new ArrayList<>();
            groupList.add(getResources().getString(R.string.default_group));
            TIMFriendshipManager.getInstance().createFriendGroup(groupList, new ArrayList<>(), new DefaultGroupCallback(this));
        }
    }

    /**
     * Handles only the scan started with request code 10001 in onRefreshList. When result_type is
     * 1, the text in result_string is opened through DensityUtils.openLink tagged "scan"; when it
     * is 2, a parse-failure toast is shown; any other value is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10001 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) return;
            if (bundle.getInt("result_type") == 1) {
                String url = bundle.getString("result_string");
                DensityUtils.openLink(getContext(), url, "scan");
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.showShort("解析二维码失败");
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so that no ChatFunEvent is delivered to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            if (!AppContext.getInstance().imLoggedIn) {
                loadFriendsIfLoggedIn();
            } else {
                createDefaultFriendGroup();
            }
        }
    }

    /**
     * Delivered on the main thread because it starts an activity; only action 1 is handled here,
     * and other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(ChatFunEvent event) {
        if (event.action == 1) {
            startActivityForResult(new Intent(getContext(), CustomCaptureActivity.class), 10001);
        }
    }
}
