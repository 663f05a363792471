/*
 * Builds the account settings screen, where each row is a LineControllerView whose right-hand text
 * is filled in initData. onClick routes taps on the rows to other screens, to confirmation
 * dialogs, or to helpers for calling, copying and version checks. The friend-request rule is kept
 * in two parallel lists: labels shown to the user and values written to the IM profile. Both are
 * indexed by defaultSelectIndex, which the list picker and setAllowType read. The WeChat and
 * Taobao rows toggle between bind and unbind, depending on whether AppConstants.wechatBindId is
 * empty and whether TaobaoBindUtils reports a binding.
 */
package com.lk.beautybuy.component.activity.center;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.blankj.utilcode.util.AppUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.AppConstants;
import com.lk.beautybuy.base.CommonTitleActivity;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.activity.login.SetPayPasswordCodeActivity;
import com.lk.beautybuy.component.activity.login.UpdatePhoneActivity;
import com.lk.beautybuy.component.activity.login.UpdatePwdActivity;
import com.lk.beautybuy.component.chat.ChatSelectionActivity;
import com.lk.beautybuy.component.webview.X5WebExplorerActivity;
import com.lk.beautybuy.utils.DensityUtils;
import com.lk.beautybuy.utils.ShareUtils;
import com.lk.beautybuy.utils.TaobaoBindUtils;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * describe:设置界面
 */

public class SettingActivity extends CommonTitleActivity {
    @BindView(R.id.lv_bind_wechat)
    LineControllerView mLvBindWechat;
    @BindView(R.id.lv_bind_taobao)
    LineControllerView mLvBindTaobao;
    @BindView(R.id.lv_friend_request)
    LineControllerView mLvFriendRequest;
    @BindView(R.id.lv_message_notifi)
    LineControllerView mLvMessageNotifi;
    @BindView(R.id.lv_clear_cache)
    LineControllerView mLvClearcache;
    @BindView(R.id.lv_check_version)
    LineControllerView mTvCheckVersion;
    @BindView(R.id.lv_service_hotline)
    LineControllerView mLvServiceHotline;
    @BindView(R.id.lv_service_wechat)
    LineControllerView mLvServiceWechat;
    /**
     * Labels for the friend-request rule, kept in the same order as allowTypeValues so that one
     * index picks both a label and its value.
     */
    ArrayList<String> allowTypeLabels = new ArrayList<>();
    /**
     * IM profile values for the rule. The list stays empty until initData fills it, so
     * setAllowType run before that would throw on get.
     */
    private ArrayList<String> allowTypeValues=new ArrayList<>();
    /**
     * The starting value 2 picks the third entry appended in initData, the need-confirm rule.
     */
    int defaultSelectIndex=2;//默认选中索引
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Writes the value at defaultSelectIndex into the IM profile field for friend requests, so
     * index 1 sends AllowType_Type_DenyAny. AllowTypeCallback receives the result of
     * modifySelfProfile.
     */
    final void setAllowType() {
        HashMap<String, Object> profileMap = new HashMap<>();
        profileMap.put("Tag_Profile_IM_AllowType", allowTypeValues.get(defaultSelectIndex));
        TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new AllowTypeCallback(this));
    }

    @Override
    public void initData(CommonViewHolder holder) {
        // The cache row shows whatever size string GlideImageLoader reports, and the version row
        // wraps the app version name in the fixed prefix and brackets.
        mLvClearcache.setContent(String.format(Locale.CHINA, "%s", GlideImageLoader.getCacheSize(mContext)));
        mTvCheckVersion.setContent(String.format(Locale.CHINA, "(当前版本v%s)", AppUtils.getAppVersionName()));
        mLvServiceHotline.setContent(String.format(Locale.CHINA, "%s", "020-12345678"));
        mLvServiceWechat.setContent(String.format(Locale.CHINA, "%s", "13800000000"));
        // An empty wechatBindId counts as not bound, and onClick uses the same test to choose
        // between binding and unbinding.
        mLvBindWechat.setContent(TextUtils.isEmpty(AppConstants.wechatBindId)?"未绑定":"已绑定");
        mLvBindTaobao.setContent(TaobaoBindUtils.isBound()?"已绑定":"未绑定");

        // The three labels and three values are appended in matching order. Each call of initData
        // appends again, so the method must run only once per screen for the indexes to stay
        // valid.
        allowTypeLabels.add(getResources().getString(R.string.allow_type_allow_any));
        allowTypeLabels.add(getResources().getString(R.string.allow_type_deny_any));
        allowTypeLabels.add(getResources().getString(R.string.allow_type_need_confirm));
        allowTypeValues.add("AllowType_Type_AllowAny");
        allowTypeValues.add("AllowType_Type_DenyAny");
        allowTypeValues.add("AllowType_Type_NeedConfirm");
        // Both lists are complete before the self profile is requested, so anything the reply
        // reaches through this activity finds all three entries in place.
        TIMFriendshipManager.getInstance().getSelfProfile(new ProfileCallback(this));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public String getTitleText() {
        return "设置";
    }


    //绑定淘宝
    public void showBindTaobaoDialog() {
        // Binding starts only after this confirmation, and BindTaobaoDialogListener handles the
        // user's choice.
        AlertView alertView = new AlertView("提示", "确定绑定淘宝？", "取消", new String[]{"确定"}, null, mContext, AlertView.Style.Alert, new BindTaobaoDialogListener(this));
        alertView.j();
    }

    //绑定微信
    public void bindWechat() {
        // Starts WeChat single sign-on through ShareUtils, and WechatLoginCallback receives the
        // outcome.
        ShareUtils.getInstance(this).with(this).SSOWechatLogin(new WechatLoginCallback(this));
    }

    public void showClearCacheDialog() {
        // ClearCacheDialogListener handles the choice, so nothing is cleared by showing the dialog
        // itself.
        AlertView alertView = new AlertView("提示", "确定清除缓存吗？", "取消", new String[]{"确定"}, null, mContext, AlertView.Style.Alert, new ClearCacheDialogListener(this));
        alertView.j();
    }

    @OnClick({R.id.lv_update_password, R.id.lv_update_phone, R.id.lv_bind_taobao, R.id.lv_bind_wechat,
            R.id.lv_friend_request, R.id.lv_message_notifi, R.id.lv_setpay_password,
            R.id.lv_clear_cache, R.id.lv_check_version, R.id.lv_about, R.id.lv_service_hotline, R.id.lv_service_wechat})
    public void onClick(View view) {
        // Every id in the @OnClick list reaches this switch. An id with no case does nothing.
        switch (view.getId()) {
            case R.id.lv_clear_cache://清除缓存
                showClearCacheDialog();
                break;
            case R.id.lv_update_phone://修改手机号
                UpdatePhoneActivity.start(mContext);
                break;
            case R.id.lv_update_password://修改密码
                UpdatePwdActivity.start(mContext);
                break;
            case R.id.lv_setpay_password://设置支付密码
                SetPayPasswordCodeActivity.start(mContext);
                break;
            // The picker receives the title, all labels and the current index, and
            // FriendRequestCallback receives the selection.
            case R.id.lv_friend_request:
                Bundle param = new Bundle();
                String title = getResources().getString(R.string.add_rule);
                param.putString("title", title);
                param.putStringArrayList("list", allowTypeLabels);
                param.putInt("default_select_item_index",defaultSelectIndex);
                ChatSelectionActivity.startListSelection(mContext, param, new FriendRequestCallback(this));
                break;
            case R.id.lv_check_version://版本更新
                DensityUtils.checkUpdate(mContext,
                        AppConstants.versionUrl,true);
                break;
            case R.id.lv_bind_taobao://绑定淘宝
                if(TaobaoBindUtils.isBound()){
                    showUnbindTaobaoDialog();
                }else{
                    showBindTaobaoDialog();
                }
                break;
            case R.id.lv_bind_wechat://绑定微信
                // This test is written the other way round from the Taobao one, because an empty
                // id means not bound, so the binding branch comes first.
                if(TextUtils.isEmpty(AppConstants.wechatBindId)){
                    bindWechat();
                }else{
                    showUnbindWechatDialog();
                }
                break;
            case R.id.lv_message_notifi://消息提醒
                com.blankj.utilcode.util.ToastUtils.showShort("消息提醒");
                break;
            case R.id.lv_about://关于我们
                X5WebExplorerActivity.start(mContext, AppConstants.aboutUrl);
                break;
            case R.id.lv_service_hotline:
                // Both service rows act on the text currently shown in the row as set by initData,
                // so changing that text changes the number dialled or copied.
                DensityUtils.callPhone(mContext, mLvServiceHotline.getContent());
                break;
            case R.id.lv_service_wechat:
                DensityUtils.copyToClipboard(mContext, mLvServiceWechat.getContent());
                break;

        }
    }


    /**
     * UnbindTaobaoListener acts on the choice made in this confirmation.
     */
    public void showUnbindTaobaoDialog() {
        AlertView alertView = new AlertView("提示", "确定解绑淘宝？", "取消", new String[]{"确定"}, null, mContext, AlertView.Style.Alert, new UnbindTaobaoListener(this));
        alertView.j();
    }


    /**
     * UnbindWechatListener acts on the choice made in this confirmation.
     */
    public void showUnbindWechatDialog() {
        AlertView alertView = new AlertView("提示", "确定解绑微信？", "取消", new String[]{"确定"}, null, mContext, AlertView.Style.Alert, new UnbindWechatListener(this));
        alertView.j();
    }
}
