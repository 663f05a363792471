/*
 * Main tabbed screen: four radio buttons swap fragments inside R.id.content, and a publish button
 * opens PublishActivity. initView starts the loads for settings, user info, profile and config,
 * registers the unread watcher, and then selects the shop tab. Calls for user info, profile,
 * location and bonus are only sent when AppContext holds a non-empty token. As an
 * OnLocationListener it receives location and bonus events and forwards them to ApiService.
 * updateSelfProfile and loadConversations are package-visible so that the callback classes it
 * creates can reach them.
 */
package com.lk.beautybuy.component.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.TextUtils;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.z;
import com.lk.beautybuy.AppContext;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.BaseActivity;
import com.lk.beautybuy.component.fragment.chat.ChatFragment;
import com.lk.beautybuy.component.fragment.home.ShopFragment;
import com.lk.beautybuy.component.fragment.live.LiveFragment;
import com.lk.beautybuy.component.fragment.my.MineFragment;
import com.lk.beautybuy.component.video.PublishActivity;
import com.lk.beautybuy.utils.ActivityStack;
import com.lk.beautybuy.utils.ListUtils;
import com.lk.beautybuy.utils.NavigationUtils;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.listener.OnLocationListener;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.HashMap;

public class MainActivity extends BaseActivity implements OnLocationListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @BindView(R.id.msg_total_unread)
    UnreadCountTextView mMsgUnread;
    @BindView(R.id.rb_shop)
    AppCompatRadioButton rb_shop;
    @BindView(R.id.rb_circle)
    AppCompatRadioButton rb_circle;
    @BindView(R.id.rb_video)
    AppCompatRadioButton rb_video;
    @BindView(R.id.rb_mine)
    AppCompatRadioButton rb_mine;


    /**
     * Each tab fragment is made once and reused; switchFragment adds it on first use and
     * afterwards only hides or shows it.
     */
    private LiveFragment liveFragment=new LiveFragment();
    private ShopFragment shopFragment=new ShopFragment();
    private ChatFragment chatFragment=new ChatFragment();
    private MineFragment mineFragment=new MineFragment();
    /**
     * Starts as a bare Fragment that is never added, so the first switchFragment call always has a
     * non-null fragment to hide.
     */
    private Fragment currentFragment =new Fragment();


    @OnClick(R.id.rb_publish)
    public void publish(){
        // Publishing only opens when NavigationUtils.checkLogin returns true.
        if (NavigationUtils.checkLogin(context)) {
            PublishActivity.start(context);
        }

    }

    @OnClick(R.id.rb_shop)
    public void shop(){
        // The button is checked in code so that the call from initView also marks it. commitNow
        // applies the change at once, so currentFragment and the visible fragment agree before the
        // next click.
        rb_shop.setChecked(true);
        switchFragment(shopFragment).commitNow();
    }

    @OnClick(R.id.rb_circle)
    public void circle(){
        rb_circle.setChecked(true);
        switchFragment(liveFragment).commitNow();
    }
    @OnClick(R.id.rb_video)
    public void video(){
        // The rb_video tab shows chatFragment. If the login check fails, neither the button nor
        // the fragment changes.
        if (NavigationUtils.checkLogin(context)) {
            rb_video.setChecked(true);
            switchFragment(chatFragment).commitNow();
        }

    }

    @OnClick(R.id.rb_mine)
    public void mine(){
        if (NavigationUtils.checkLogin(context)) {
            rb_mine.setChecked(true);
            switchFragment(mineFragment).commitNow();
        }

    }
    /**
     * Time of the last back press that showed the exit toast, used for double-back exit. Example:
     * a press at 10000 ms shows the toast; a press at 11500 ms gives 1500, which is at most 2000,
     * so every activity is finished. A press at 13000 ms gives 3000, which shows the toast again.
     */
    private long lastBackPressTime = 0L;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.showShort(R.string.exit_app_text);
                lastBackPressTime = System.currentTimeMillis();
            } else {
                ActivityStack.getInstance().finishAll();
            }
            // The back event is consumed, so the default back action never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        context.startActivity(starter);
    }
    private void loadUserInfo(){
        if (!TextUtils.isEmpty(AppContext.getInstance().getToken())) {
            ApiService.getUserInfo(new UserInfoCallback(this, this.context));
        }
    }

    /**
     * Registered with the ConversationManagerKit singleton in registerUnreadWatcher and removed in
     * onDestroy, so the singleton stops holding a destroyed activity.
     */
    private UnreadWatcher unreadWatcher;

    @Override
    protected void onDestroy() {
        if (unreadWatcher != null) {
            ConversationManagerKit.getInstance().removeUnreadWatcher(unreadWatcher);
            unreadWatcher = null;
        }
        super.onDestroy();
    }

    private void registerUnreadWatcher(){
        unreadWatcher = new UnreadWatcher(this);
        ConversationManagerKit.getInstance().addUnreadWatcher(unreadWatcher);
        // 仅获取实例以完成初始化
        GroupChatManagerKit.getInstance();

    }
    private void loadProfile(){
        if (!TextUtils.isEmpty(AppContext.getInstance().getToken())) {
            ApiService.getProfile(new ProfileCallback(this, this.context));
        }
    }
    /**
     * 设置头象、昵称和性别
     */
    final void updateSelfProfile(){
        HashMap<String,Object> selfProfileModifiedMap = new HashMap<>();
        selfProfileModifiedMap.put("Tag_Profile_IM_Nick", z.a("userName"));
        selfProfileModifiedMap.put("Tag_Profile_IM_Image", z.a("userAvatar"));
        selfProfileModifiedMap.put("Tag_Profile_IM_Gender", z.a("userGender"));
        TIMFriendshipManager.getInstance().modifySelfProfile(selfProfileModifiedMap, new ModifyProfileCallback(this));
    }

    private void loadConfig(){
        // Calls the same ApiService.getAd endpoint as ADActivity, but handles the reply with
        // ConfigCallback.
        ApiService.getAd(new ConfigCallback(this, context));
    }

    private void loadSettings(){
        ApiService.getSettings(new SettingsCallback(this, context));
    }


    @Override
    public void initView() {
        com.qmuiteam.qmui.util.l.c(this);
        ListUtils.requestPermission(this);
        // Startup order: remote loads first, then the shop tab is shown.
        loadSettings();
        loadUserInfo();
        registerUnreadWatcher();
        loadProfile();
        loadConfig();
        shop();
    }

    final void loadConversations(){
        // Loads conversations and passes them to ConversationCallback, which is given this
        // activity.
        ConversationManagerKit.getInstance().loadConversation(new ConversationCallback(this));
    }

    @Override
    public void gatBonusapp(String userId,String orderId,String sharerId,double cAmount,double bonusCredits) {

        LogUtils.d("gatBonusapp="+userId+"--"+orderId+"--"+sharerId);
        uploadBonus(userId,orderId,sharerId,cAmount,bonusCredits);

    }

    @Override
    public void saveAMapLocation(AMapLocation aMapLocation) {

        LogUtils.d("saveAMapLocation="+aMapLocation.getCity());
        z.a("pref_location_city",aMapLocation.getCity());
    }

    @Override
    public void uploadLogLat(double lon, double lat) {

        LogUtils.d(lon+"=uploadLogLat="+lat);
        uploadLocation(lon,lat);
    }
    private void uploadLocation(double lon, double lat) {
        if (!TextUtils.isEmpty(AppContext.getInstance().getToken())) {
            ApiService.postLocation(lat,lon,new LocationCallback(this, Utils.c()));
        }
    }
    private void uploadBonus(String userId,String orderId,String sharerId,double cAmount,double bonusCredits) {
        if (!TextUtils.isEmpty(AppContext.getInstance().getToken())) {
            ApiService.postBonus(userId,orderId,sharerId,cAmount,bonusCredits,new BonusCallback(this,this.context));
        }
    }

    /**
     * 切换Fragment
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!fragment.isAdded()) { // 先判断是否被add过
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.content, fragment);
        } else {
            transaction.hide(currentFragment).show(fragment);
        }
        currentFragment = fragment;
        return transaction;
    }



}
