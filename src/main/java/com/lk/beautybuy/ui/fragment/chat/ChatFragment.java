/*
 * Hosts the chat screen: a pager of five tabs (messages, friends, group chats, nearby, new
 * friends) tied to a title indicator, plus a function menu, a search entry and a QR scan flow.
 * When the screen is shown, it either starts the IM login or, once logged in, creates a default
 * friend group unless an MMKV flag says one exists. The login path fetches live settings, and
 * ChatInitCallback then initializes and logs in TUIKit. ChatLoginCallback sets the app-wide
 * isInitialized flag on success. A ChatEvent of type 1 from EventBus opens the scanner, and its
 * result is routed by scheme or reported as a parse failure.
 */
package com.lk.beautybuy.ui.fragment.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.event.ChatEvent;
import com.lk.beautybuy.ui.activity.CustomCaptureActivity;
import com.lk.beautybuy.ui.adapter.SimplePagerAdapter;
import com.lk.beautybuy.ui.adapter.SimpleTitleNavigatorAdapter;
import com.lk.beautybuy.ui.base.BaseFragment;
import com.lk.beautybuy.ui.chat.ChatSearchActivity;
import com.lk.beautybuy.ui.chat.dialog.ChatFunDownDialog;
import com.lk.beautybuy.utils.AppUtils;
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
    MMKV mmkv;
    private ChatFunDownDialog funDownDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void lazyLoad() {

        // lazyLoad and onHiddenChanged follow the same split. ChatLoginCallback sets isInitialized
        // only on a successful login, so every visit before that retries the login.
        if(!AppContext.getInstance().isInitialized){
            loginImSdk();
        } else {
            ensureDefaultFriendGroup();
        }

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the switch to visible runs the check; hiding the fragment does nothing.
        if(!hidden){
            if(!AppContext.getInstance().isInitialized){
                loginImSdk();
            }else {
                ensureDefaultFriendGroup();
            }
        }
    }

    private void loginImSdk(){
        // With an empty token the live-settings request is skipped, so the IM login waits until
        // the user has a token.
        if(!TextUtils.isEmpty(AppContext.getInstance().getToken())){
            ShopApi.getLiveSettings(new ChatInitCallback(this, this.context));
        }
    }

    private void ensureDefaultFriendGroup(){
        // An absent key decodes as false, so creation is attempted on each visit until the key is
        // stored as true. mmkv is assigned in initView, which must have run first.
        boolean defaultFriendGroup = mmkv.decodeBool("key_defaultfriendgroup");
        if (!defaultFriendGroup) {
            List<String> groups = new ArrayList<>();
            groups.add(getResources().getString(R.string.default_group));
            // Creates one group, named by the default_group string, with an empty member list;
            // FriendResultCallback receives the result.
            TIMFriendshipManager.getInstance().createFriendGroup(groups, new ArrayList<String>(), new FriendResultCallback(this));
        }
    }

    @Override
    protected void initView(View rootView) {
        // Paired with the unregister in onDestroy; without it the fragment would not receive
        // ChatEvent.
        EventBus.getDefault().register(this);
        mmkv = MMKV.defaultMMKV();
        funDownDialog = new ChatFunDownDialog(context);

        // The fragment order must match mTitles, because page i of the pager is labelled by title
        // i.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(ChatMsgFragment.newInstance());
        fragmentList.add(ChatFriendFragment.newInstance());
        fragmentList.add(ChatGroupFragment.newInstance());
        fragmentList.add(ChatNearFragment.newInstance());
        fragmentList.add(ChatSontactsFragment.newInstance());

        String[] mTitles = new String[]{
                "消息",
                "好友",
                "群聊",
                "附近",
                "新朋友"
        };

        mViewPager.setAdapter(new SimplePagerAdapter(getChildFragmentManager(), fragmentList, mTitles));

        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the five titles across the indicator width instead of making them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new SimpleTitleNavigatorAdapter(fragmentList, mTitles, mViewPager));
        mMagicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's selection and scroll position in step with the pager.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @OnClick(R.id.iv_function)
    public void iv_function(View view) {
        funDownDialog.show(view);
    }

    @OnClick(R.id.tv_live_search)
    public void tv_live_search(View view) {
        ChatSearchActivity.start(context);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(ChatEvent event) {
        // Only type 1 opens the scanner; 10001 is the request code that onActivityResult matches.
        if (event.type == 1) {
            startActivityForResult(new Intent(getContext(), CustomCaptureActivity.class), 10001);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10001) {
            // A scan that returns no intent or no extras is ignored.
            if (data == null) {
                return;
            }

            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type 1 carries the decoded text, which is routed by scheme with source
            // "scan". Type 2 shows a "failed to parse QR code" toast, and any other type does
            // nothing.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                AppUtils.routeByScheme(getContext(), result, "scan");
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.showShort("解析二维码失败");
            }
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
