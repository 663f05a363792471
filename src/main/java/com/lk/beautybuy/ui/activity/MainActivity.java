package com.lk.beautybuy.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.TextUtils;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.common.AppConstants;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.common.AppManager;
import com.lk.beautybuy.ui.base.BaseActivity;
import com.lk.beautybuy.ui.fragment.chat.ChatFragment;
import com.lk.beautybuy.ui.fragment.home.ShopFragment;
import com.lk.beautybuy.ui.fragment.live.LiveFragment;
import com.lk.beautybuy.ui.fragment.my.MineFragment;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.ConfigUtils;
import com.qmuiteam.qmui.util.l;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

/**
 * Home screen with four tabs. Each tab fragment is created once and kept, and switching only hides
 * and shows them.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.rb_shop)
    AppCompatRadioButton rb_shop;
    @BindView(R.id.rb_circle)
    AppCompatRadioButton rb_circle;
    @BindView(R.id.rb_video)
    AppCompatRadioButton rb_video;
    @BindView(R.id.rb_mine)
    AppCompatRadioButton rb_mine;
    private ShopFragment shopFragment = new ShopFragment();
    private LiveFragment liveFragment = new LiveFragment();
    private ChatFragment chatFragment = new ChatFragment();
    private MineFragment mineFragment = new MineFragment();
    /**
     * Placeholder until the first switch. It is never added to the fragment manager.
     */
    private Fragment currentFragment = new Fragment();
    @BindView(R.id.msg_total_unread)
    UnreadCountTextView mMsgUnread;

    /**
     * Time of the last back press that showed the exit hint. 0 means there has been none yet.
     */
    private long lastBackPressTime = 0L;

    private void fetchProfile() {
        ShopApi.getScreen(new AdCallback(this, context));
    }

    private void fetchConfig() {
        ShopApi.getConfig(new ConfigCallback(this, context));
    }

    final void loadConversations() {
        ConversationManagerKit.getInstance().loadConversation(new ImLoadCallback(this));
    }

    private void fetchLoggedInInfo() {
        if (!TextUtils.isEmpty(AppContext.getInstance().getToken())) {
            ShopApi.getLiveSettings(new LiveSetCallback(this, context));
        }
    }

    private UnreadWatcher unreadWatcher;

    @Override
    protected void onDestroy() {
        ConversationManagerKit.getInstance().removeUnreadWatcher(unreadWatcher);
        super.onDestroy();
    }

    private void registerUnreadWatcher() {
        unreadWatcher = new UnreadWatcher(this);
        ConversationManagerKit.getInstance().addUnreadWatcher(unreadWatcher);
        GroupChatManagerKit.getInstance();
    }

    private void fetchUserData() {
        if (!TextUtils.isEmpty(AppContext.getInstance().getToken())) {
            ShopApi.getMemberInfo(new UserInfoCallback(this, context));
        }
    }

    @OnClick(R.id.rb_circle)
    public void circle() {
        rb_circle.setChecked(true);
        switchFragment(liveFragment).commitNow();
    }

    /**
     * Config loading and unread watching start for everyone. Live settings and user info are
     * requested only with a non-empty token. shop() runs last to select the default tab.
     */
    @Override
    public void initView() {
        l.c(this);
        ConfigUtils.init(AppConstants.mainPermissions);
        fetchConfig();
        fetchLoggedInInfo();
        registerUnreadWatcher();
        fetchUserData();
        fetchProfile();
        shop();

    }

    @OnClick(R.id.rb_mine)
    public void mine() {
        // The tab switches only when checkLogin returns true. Otherwise the previous tab stays
        // visible.
        if (AppUtils.checkLogin(context)) {
            rb_mine.setChecked(true);
            switchFragment(mineFragment).commitNow();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two presses within 2000 ms exit the app. A press 1500 ms after the hint exits, while
            // one 2500 ms after shows the hint again and restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                ToastUtils.showShort(R.string.exit_app_text);
                lastBackPressTime = System.currentTimeMillis();
            } else {
                AppManager.getInstance().exitApp();
            }
            // Back is consumed on both paths, so default back handling never finishes this
            // activity.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.rb_shop)
    public void shop() {
        rb_shop.setChecked(true);
        switchFragment(shopFragment).commitNow();
    }

    @OnClick(R.id.rb_video)
    public void video() {
        // Same login gate as mine().
        if (AppUtils.checkLogin(context)) {
            rb_video.setChecked(true);
            switchFragment(chatFragment).commitNow();
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * Returns an uncommitted transaction, and every caller commits it with commitNow. The first
     * selection of a fragment adds it to R.id.content, and later selections show it again.
     * currentFragment is updated before the commit happens.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.content, targetFragment);
        } else {
            // Re-selecting the current tab hides and then shows the same fragment, so it stays
            // visible.
            transaction.hide(currentFragment).show(targetFragment);
        }

        currentFragment = targetFragment;
        return transaction;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_main;
    }
}
