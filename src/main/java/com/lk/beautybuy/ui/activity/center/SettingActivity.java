/*
 * Settings screen that shows the cache size, app version, service contacts and Taobao and WeChat
 * binding state as LineControllerView rows. Every row tap goes through one onClick switch on the
 * view id. bindData fills the rows and the friend-request choice lists, then asks the IM
 * friendship manager for the user's own profile through AllowTypeCallback. Binding, unbinding,
 * clearing the cache and signing out go through confirmation dialogs, and the listener objects
 * passed to those dialogs carry out the action. The friend-request setting is kept as parallel
 * label and value lists plus defaultAllowTypeIndex, which modifyAllowType sends as the profile's
 * allow type.
 */
package com.lk.beautybuy.ui.activity.center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.activity.MainActivity;
import com.lk.beautybuy.ui.activity.login.UpdatePhoneActivity;
import com.lk.beautybuy.ui.activity.login.UpdatePwdActivity;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.chat.ChatSelectionActivity;
import com.lk.beautybuy.ui.dialog.RoundCornerDialog;
import com.lk.beautybuy.ui.webview.X5WebExplorerActivity;
import com.lk.beautybuy.utils.AlibcTradeUtils;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.ShareUtils;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class SettingActivity extends CommonTitleActivity {
    @BindView(R.id.lv_clear_cache)
    LineControllerView mLvClearcache;
    @BindView(R.id.lv_check_version)
    LineControllerView mTvCheckVersion;
    @BindView(R.id.lv_service_hotline)
    LineControllerView mLvServiceHotline;
    @BindView(R.id.lv_service_wechat)
    LineControllerView mLvServiceWechat;
    @BindView(R.id.lv_friend_request)
    LineControllerView mLvFriendRequest;
    @BindView(R.id.lv_bind_wechat)
    LineControllerView mLvBindWechat;
    @BindView(R.id.lv_bind_taobao)
    LineControllerView mLvBindTaobao;
    @BindView(R.id.lv_message_notifi)
    LineControllerView mLvMessageNotifi;

    /**
     * Display labels for the three friend-request modes, in the same order as allowTypeValues so
     * one index selects both. The list is package-private, so other classes in this package can
     * read it.
     */
    ArrayList<String> allowTypeLabels = new ArrayList<>();
    private ArrayList<String> allowTypeValues = new ArrayList<>();
    /**
     * Index into both lists. The value 2 means the third entry: the need-confirm label and the
     * value "AllowType_Type_NeedConfirm". It is package-private, so same-package code can change
     * it before modifyAllowType runs.
     */
    int defaultAllowTypeIndex = 2;

    @Override
    public void bindData(ViewFinder finder) {
        // The cache size text comes from GlideImageLoader and is read when this method runs.
        mLvClearcache.setContent(String.format(Locale.CHINA, "%s", GlideImageLoader.getCacheSize(context)));
        mTvCheckVersion.setContent(String.format(Locale.CHINA, "(当前版本v%s)", com.blankj.utilcode.util.AppUtils.getAppVersionName()));
        mLvServiceHotline.setContent(String.format(Locale.CHINA, "%s", "020-55501234"));
        mLvServiceWechat.setContent(String.format(Locale.CHINA, "%s", "13800000000"));
        // A non-empty PrefKeys.tempText counts as WeChat bound. onClick uses the same test, so the
        // label and the tap action agree.
        mLvBindWechat.setContent(TextUtils.isEmpty(PrefKeys.tempText) ? "未绑定" : "已绑定");
        // Taobao counts as bound while AlibcTradeUtils reports a login, which matches the test in
        // onClick.
        mLvBindTaobao.setContent(!AlibcTradeUtils.isLoggedIn() ? "未绑定" : "已绑定");

        // Labels and values are added in the same order (allow any, deny any, need confirm), which
        // keeps index i pointing at matching entries.
        allowTypeLabels.add(getResources().getString(R.string.allow_type_allow_any));
        allowTypeLabels.add(getResources().getString(R.string.allow_type_deny_any));
        allowTypeLabels.add(getResources().getString(R.string.allow_type_need_confirm));

        allowTypeValues.add("AllowType_Type_AllowAny");
        allowTypeValues.add("AllowType_Type_DenyAny");
        allowTypeValues.add("AllowType_Type_NeedConfirm");

        // The own-profile lookup is asynchronous, and its result goes to AllowTypeCallback.
        TIMFriendshipManager.getInstance().getSelfProfile(new AllowTypeCallback(this));
    }

    private void logoutAndExit() {
        // The order is: app session logout, then the live-room logout, then MainActivity is
        // started with CLEAR_TOP and NEW_TASK so that activities above an existing MainActivity
        // are removed, and finally this screen finishes.
        AppContext.getInstance().logout();
        MLVBLiveRoom.sharedInstance(context).logout();
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    final void modifyAllowType() {
        HashMap<String, Object> profileParam = new HashMap<>();
        // The value sent is taken from defaultAllowTypeIndex at call time, so with the initial 2
        // it is "AllowType_Type_NeedConfirm". An index outside 0 to 2 makes get throw
        // IndexOutOfBoundsException.
        profileParam.put("Tag_Profile_IM_AllowType", allowTypeValues.get(defaultAllowTypeIndex));

        TIMFriendshipManager.getInstance().modifySelfProfile(profileParam, new ModifyProfileCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public String getBarTitle() {
        return "设置";
    }

    /**
     * One handler covers twelve ids. Each case below matches one of them, and an id that is not
     * listed does nothing.
     */
    @OnClick({R.id.tv_login_sign_out, R.id.lv_update_password, R.id.lv_update_phone, R.id.lv_about,
            R.id.lv_bind_taobao, R.id.lv_bind_wechat, R.id.lv_check_version, R.id.lv_clear_cache,
            R.id.lv_friend_request, R.id.lv_service_hotline, R.id.lv_message_notifi, R.id.lv_service_wechat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login_sign_out:
                new RoundCornerDialog()
                        .setTitle("提示")
                        .setContent("确定要退出登录吗？")
                        .setCallback(v -> {
                            logoutAndExit();
                        })
                        .show(getSupportFragmentManager());
                break;
            case R.id.lv_update_password: {//修改登录密码
                UpdatePwdActivity.start(context);
                break;
            }
            case R.id.lv_update_phone: {//修改手机号
                UpdatePhoneActivity.start(context);
                break;
            }
            case R.id.lv_bind_taobao: {//淘宝绑定
                if (AlibcTradeUtils.isLoggedIn()) {
                    showUnbindTaobaoDialog();
                } else {
                    showBindTaobaoDialog();
                }
                break;
            }
            case R.id.lv_bind_wechat: {//微信绑定
                // If WeChat is unbound, the SSO login starts straight away. If it is bound, the
                // user is asked to confirm before unbinding.
                if (TextUtils.isEmpty(PrefKeys.tempText)) {
                    bindWechat();
                } else {
                    showUnbindWechatDialog();
                }
                break;
            }
            case R.id.lv_friend_request: {//好友申请方式
                Bundle bundle = new Bundle();
                bundle.putString("title", getResources().getString(R.string.add_rule));
                bundle.putStringArrayList("list", allowTypeLabels);
                // The picker opens with the current index preselected, and the chosen entry is
                // handled by AllowTypeSelectListener.
                bundle.putInt("default_select_item_index", defaultAllowTypeIndex);
                ChatSelectionActivity.startSingleChoice(context, bundle, new AllowTypeSelectListener(this));
                break;
            }
            case R.id.lv_message_notifi: {//消息通知
                com.blankj.utilcode.util.ToastUtils.showShort("消息提醒");
                break;
            }
            case R.id.lv_about: {//关于我们
                X5WebExplorerActivity.start(context, PrefKeys.mwsWebUrl);
                break;
            }
            case R.id.lv_clear_cache: {//清除缓存
                showClearCacheDialog();
                break;
            }
            case R.id.lv_check_version://检查版本
                AppUtils.checkAppUpdate(context, PrefKeys.pageSize, true);
                break;
            case R.id.lv_service_hotline: {//客服热线
                // Dials whatever text the hotline row shows, which is the number set in bindData.
                AppUtils.dialPhone(context, mLvServiceHotline.getContent());
                break;
            }
            case R.id.lv_service_wechat: {//客服微信
                // Copies the WeChat row's displayed text, so changing the copied value means
                // changing bindData.
                AppUtils.copyTextWithToast(context, mLvServiceWechat.getContent());
                break;
            }
        }
    }

    public void showBindTaobaoDialog() {
        // Each confirm dialog here has one confirm button besides cancel. The action on confirm
        // lives in the listener object passed in, here TaobaoAuthConfirmListener.
        new AlertView("提示", "确定绑定淘宝？", "取消", new String[]{"确定"},
                null, context, AlertView.Style.Alert, new TaobaoAuthConfirmListener(this))
                .j();
    }

    public void bindWechat() {
        // attach(this) hands the activity to the ShareUtils instance before the login starts, and
        // the login result arrives at PlatformAuthCallback.
        ShareUtils.getInstance(this).attach(this).SSOWechatLogin(new PlatformAuthCallback(this));
    }

    public void showClearCacheDialog() {
        new AlertView("提示", "确定清除缓存吗？", "取消", new String[]{"确定"},
                null, context, AlertView.Style.Alert, new ClearCacheConfirmListener(this))
                .j();
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    public void showUnbindTaobaoDialog() {
        new AlertView("提示", "确定解绑淘宝？", "取消", new String[]{"确定"},
                null, context, AlertView.Style.Alert, new TaobaoUnbindConfirmListener(this))
                .j();
    }

    public void showUnbindWechatDialog() {
        new AlertView("提示", "确定解绑微信？", "取消", new String[]{"确定"},
                null, context, AlertView.Style.Alert, new WechatUnbindConfirmListener(this))
                .j();
    }
}
