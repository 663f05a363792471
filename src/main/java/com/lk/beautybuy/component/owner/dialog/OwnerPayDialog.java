/*
 * Bottom-anchored payment picker for an owner order: the user picks one of three pay types and
 * submits. Without a chosen red envelope, submit calls ApiService.ownerPay with orderId and the
 * pay type. Results come back through PayResultListener, which bindContent registers with
 * WxPayManager. With redEnvelopeSelected true, a nested OwnerRedPondDialog lets the user pick an
 * envelope, and submit posts a CommitEvent over EventBus and closes instead. Call setOrderId and
 * setRedEnvelopeSelected before the dialog binds.
 */
package com.lk.beautybuy.component.owner.dialog;

import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.activity.pay.PayFailureActivity;
import com.lk.beautybuy.component.activity.pay.PaySuccessActivity;
import com.lk.beautybuy.component.bean.RedEnvelopeBean;
import com.lk.beautybuy.component.owner.listener.RedEnvelopeSelectListener;
import com.lk.beautybuy.event.CommitEvent;
import com.lk.beautybuy.utils.constant.PayTypeConstants;
import com.lk.beautybuy.wxapi.PayResultListener;
import com.lk.beautybuy.wxapi.WxPayManager;

import org.greenrobot.eventbus.EventBus;

public class OwnerPayDialog extends CommonDialogFragment implements PayResultListener, RedEnvelopeSelectListener {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_pay;
    }

    private String orderId;

    @BindView(R.id.tv_deductible)
    AppCompatTextView tv_deductible;
    @BindView(R.id.cb_set_weixin)
    RadioButton cb_set_weixin;
    @BindView(R.id.cb_set_balance)
    RadioButton cb_set_balance;
    @BindView(R.id.cb_set_ali)
    RadioButton cb_set_ali;

    /**
     * Created afresh in each bindContent. A cl_red_layout tap needs bindContent to have run first,
     * or this is still null.
     */
    private OwnerRedPondDialog redPondDialog = null;
    /**
     * Pay type codes as the click handlers set them: 1 for cb_set_ali, 2 for cb_set_weixin, 3 for
     * cb_set_balance.
     */
    private int payType = 2; // 默认微信
    private boolean redEnvelopeSelected = false;

    /**
     * Stays null until onRedEnvelopeSelected runs, so a submit before any pick posts a CommitEvent
     * with a null id.
     */
    public String redEnvelopeId;

    @Override
    public void setupWindow() {
        setGravity(Gravity.BOTTOM);
        setAnimInType(AnimInType.BOTTOM);
    }

    @Override
    public void bindContent(CommonViewHolder viewHolder, CommonDialogFragment commonDialogFragment) {
        WxPayManager.setPayResultListener(this);
        // The flag is read only here, so changing redEnvelopeSelected after binding does not
        // change cl_red_layout's visibility.
        viewHolder.setVisible(R.id.cl_red_layout, redEnvelopeSelected);
        redPondDialog = new OwnerRedPondDialog();
        redPondDialog.setOnRedPondListener(this);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @OnClick(R.id.cl_red_layout)
    public void cl_red_layout(View view) {
        redPondDialog.showDialog(getFragmentManager());
    }

    @OnClick(R.id.cb_set_ali)
    public void setAli(View view) {
        payType = 1;
        // Each pay-type handler unchecks the other two buttons by hand, so only the tapped one
        // stays checked and payType matches it.
        cb_set_weixin.setChecked(false);
        cb_set_balance.setChecked(false);
    }

    @OnClick(R.id.cb_set_balance)
    public void setBalance(View view) {
        payType = 3;
        cb_set_weixin.setChecked(false);
        cb_set_ali.setChecked(false);
    }

    @OnClick(R.id.cb_set_weixin)
    public void setWeixin(View view) {
        payType = 2;
        cb_set_balance.setChecked(false);
        cb_set_ali.setChecked(false);
    }

    @OnClick(R.id.iv_submit)
    public void toPay(View view) {
        if (!redEnvelopeSelected) {
            requestPay(payType);
        } else {
            // hand the chosen red envelope and pay type back over the event bus instead of paying here
            EventBus.getDefault().post(new CommitEvent(redEnvelopeId, payType));
            dismiss();
        }
    }

    private void requestPay(int payType) {
        // The callback gets the same payType that was sent, e.g. 3 after a cb_set_balance tap.
        ApiService.ownerPay(orderId, payType, new OwnerPayCallback(this, getContext(), payType));
    }

    public void setRedEnvelopeSelected(boolean model) {
        this.redEnvelopeSelected = model;
    }

    @Override
    public void onPaySuccess() {
        PaySuccessActivity.Companion.start(getContext(), 0, PayTypeConstants.OWNER);
    }

    @Override
    public void onPayCancel() {

    }

    @Override
    public void onPayFailure() {
        PayFailureActivity.start(getContext());
    }

    @Override
    public void onRedEnvelopeSelected(RedEnvelopeBean bean) {
        // The label is a fixed prefix, the envelope's bonus money, then a fixed suffix. The id
        // stored here is what toPay later posts.
        tv_deductible.setText("可抵扣" + bean.getBonus_money() + "元");
        redEnvelopeId = bean.getId();
    }
}
