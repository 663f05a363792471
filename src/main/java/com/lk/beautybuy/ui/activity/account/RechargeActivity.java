/*
 * Lets the user enter a gold-coin recharge amount, pick one of three payment layouts and submit
 * the order. initView fills the header from static PrefKeys values. onClick records the chosen
 * channel in payType and moves the highlight to it. recharge() checks the amount and passes it,
 * with payType, to ShopApi.rechargeGold. The server reply goes to RechargeResponseCallback, which
 * reads payType back and writes orderId into this activity, so both fields are state shared by the
 * two classes.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.BaseTopBarActivity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class RechargeActivity extends BaseTopBarActivity implements View.OnClickListener {

    /**
     * Written by RechargeResponseCallback from the result's id. It stays null until a reply with
     * inner status 0 arrives.
     */
    String orderId;
    // 1: Alipay, 2: WeChat, 3: balance
    int payType = 1;
    @BindView(R.id.avatar)
    QMUIRadiusImageView avatar;
    @BindView(R.id.name)
    AppCompatTextView name;
    @BindView(R.id.gold)
    AppCompatTextView gold;
    @BindView(R.id.txt1)
    AppCompatTextView txt1;
    @BindView(R.id.et_price)
    AppCompatEditText et_price;
    @BindView(R.id.ali_layout)
    ConstraintLayout ali_layout;
    @BindView(R.id.weixin_layout)
    ConstraintLayout weixin_layout;
    @BindView(R.id.yue_layout)
    ConstraintLayout yue_layout;

    /**
     * Only checks that the field is non-empty. The text is sent unparsed, so a value such as "0"
     * or "abc" still passes here.
     */
    private boolean validateAmount() {
        if (TextUtils.isEmpty(et_price.getText())) {
            ToastUtils.showShort("请输入充值金额");
            return false;
        }
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initView(View view) {
        topBar.a("金币充值");
        topBar.a().setOnClickListener(view1 -> {
            onBackPressed();
        });
        // Avatar, nickname, user id, balance and rate are read from PrefKeys once, when the view
        // is set up; of these only gold is rewritten later, by RechargeResponseCallback.
        Glide.with(this).load(PrefKeys.avatarKey).into(avatar);
        name.setText("账户:" + PrefKeys.nicknameKey + "(" + PrefKeys.userIdKey + ")");
        gold.setText("金币:" + PrefKeys.todayIncome + "币");
        // For example, with bonusAmount 10 the hint reads "充值提示:(1元=10金币)".
        txt1.setText("充值提示:(1元=" + PrefKeys.bonusAmount + "金币)");
    }

    @Override
    public void onClick(View v) {
        // Each branch sets payType, gives the tapped layout the pay_choose background and gives
        // the other two the gray border, so exactly one channel looks selected. For example,
        // tapping weixin_layout sets payType to 2. Any other id changes nothing.
        switch (v.getId()) {
            case R.id.ali_layout:
                payType = 1;
                ali_layout.setBackgroundResource(R.mipmap.pay_choose);
                weixin_layout.setBackgroundResource(R.drawable.border_pay_gray_shape);
                yue_layout.setBackgroundResource(R.drawable.border_pay_gray_shape);
                break;
            case R.id.weixin_layout:
                payType = 2;
                ali_layout.setBackgroundResource(R.drawable.border_pay_gray_shape);
                weixin_layout.setBackgroundResource(R.mipmap.pay_choose);
                yue_layout.setBackgroundResource(R.drawable.border_pay_gray_shape);
                break;
            case R.id.yue_layout:
                payType = 3;
                ali_layout.setBackgroundResource(R.drawable.border_pay_gray_shape);
                weixin_layout.setBackgroundResource(R.drawable.border_pay_gray_shape);
                yue_layout.setBackgroundResource(R.mipmap.pay_choose);
                break;
        }
    }

    /**
     * Bound to R.id.recharge through RechargeActivity_ViewBinding. A new callback is made for each
     * request, and it reads payType from this activity when the reply arrives, not when the
     * request is sent.
     */
    @OnClick(R.id.recharge)
    public void recharge() {
        if (validateAmount()) {
            ShopApi.rechargeGold(et_price.getText().toString(), payType, new RechargeResponseCallback(this));
        }
    }

}
