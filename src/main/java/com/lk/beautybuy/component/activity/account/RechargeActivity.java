/*
 * Shows the account's avatar, name, id and gold balance from AppConstants, lets the user pick a
 * payment method, and sends a recharge amount through ApiService. onClick keeps payType and the
 * three option backgrounds in step. recharge() sends whichever payType was chosen last, or 1 if no
 * option was tapped. The request goes out only after checkPriceInput passes, and RechargeCallback,
 * which is given this activity, handles the reply.
 */
package com.lk.beautybuy.component.activity.account;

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
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.api.AppConstants;
import com.lk.beautybuy.base.BaseTopBarActivity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class RechargeActivity extends BaseTopBarActivity implements View.OnClickListener {
    @BindView(R.id.avatar)
    QMUIRadiusImageView avatar;
    @BindView(R.id.name)
    AppCompatTextView   name;
    @BindView(R.id.gold)
    AppCompatTextView   gold;
    @BindView(R.id.txt1)
    AppCompatTextView   txt1;
    @BindView(R.id.et_price)
    AppCompatEditText   et_price;

    @BindView(R.id.ali_layout)
    ConstraintLayout ali_layout;
    @BindView(R.id.weixin_layout)
    ConstraintLayout weixin_layout;
    @BindView(R.id.yue_layout)
    ConstraintLayout yue_layout;
    String rechargeNote;
    /**
     * Payment method code sent with the recharge: 1 for ali_layout, 2 for weixin_layout, 3 for
     * yue_layout. It starts at 1, so a recharge with no option tapped uses the first method.
     */
    int    payType = 1;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initView(View view) {
        topBar.a("金币充值");
        topBar.a().setOnClickListener(v -> onBackPressed());
        Glide.with(this).a(AppConstants.avatarUrl).a(avatar);
        // Builds a label such as 账户:name(id) from the cached account values.
        name.setText("账户:" + AppConstants.accountName + "(" + AppConstants.accountId + ")");
        gold.setText("金币:" + AppConstants.goldBalance+"币");
        // Hint embeds the exchange rate; for example, a goldPerYuan of 10 reads 充值提示:(1元=10金币).
        txt1.setText("充值提示:(1元=" + AppConstants.goldPerYuan + "金币)");

    }


    @OnClick(R.id.recharge)
    public void recharge() {
        // Only the presence of text is checked, and the raw string, not a parsed number, is passed
        // to ApiService.recharge.
        if (checkPriceInput()) {
            ApiService.recharge(et_price.getText().toString(), payType, new RechargeCallback(this));
        }
    }

    private boolean checkPriceInput() {
        // TextUtils.isEmpty treats both null and zero-length text as empty, so a blank field shows
        // a toast and stops the request.
        if (TextUtils.isEmpty(et_price.getText())) {
            ToastUtils.showShort("请输入充值金额");
            return false;
        }
        return true;
    }


    @Override
    public void onClick(View v) {
        // Each branch sets payType, gives the tapped option the pay_choose background and resets
        // the other two to the grey border, so one option looks selected at a time. Any other id
        // falls through with no change.
        switch (v.getId()) {
            case R.id.ali_layout:
                payType = 1;
                ali_layout.setBackgroundResource(R.mipmap.pay_choose);
                weixin_layout.setBackgroundResource(R.drawable.border_999999_bg_white);
                yue_layout.setBackgroundResource(R.drawable.border_999999_bg_white);
                break;
            case R.id.weixin_layout:
                payType = 2;
                ali_layout.setBackgroundResource(R.drawable.border_999999_bg_white);
                weixin_layout.setBackgroundResource(R.mipmap.pay_choose);
                yue_layout.setBackgroundResource(R.drawable.border_999999_bg_white);
                break;
            case R.id.yue_layout:
                payType = 3;
                ali_layout.setBackgroundResource(R.drawable.border_999999_bg_white);
                weixin_layout.setBackgroundResource(R.drawable.border_999999_bg_white);
                yue_layout.setBackgroundResource(R.mipmap.pay_choose);
                break;
        }
    }
}
