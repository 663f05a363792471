/*
 * Shows one after-sale request and lets the user cancel it, change it, or submit return shipping
 * details. The screen reads its identifiers from intent extras written by start, then loads the
 * detail through ShopApi in initViews and again whenever an OrderManageEvent is posted. Responses
 * reach showAftermarkStatus, which uses the numeric refundstatus to decide which buttons and
 * shipping fields appear. The "isreturn" extra is read on every request and chooses one of two
 * ShopApi calls each time, for loading, cancelling and submitting shipping alike. It is also
 * forwarded to RefundActivity when the user asks to change the request.
 */
package com.lk.beautybuy.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.a_2;
import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.event.OrderManageEvent;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.AftermarkBean;
import com.lk.beautybuy.ui.dialog.RoundCornerDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AftermarkActivity extends CommonTitleActivity {

    @BindView(R.id.tv_address_name)
    AppCompatTextView tvAddressName;

    @BindView(R.id.tv_address_details)
    AppCompatTextView tvAddressDetails;

    @BindView(R.id.ll_aftermark_layout)
    LinearLayout aftermarkLayout;

    @BindView(R.id.tv_aftermark_reply)
    TextView tvAftermarkReply;

    @BindView(R.id.ll_address_layout)
    ConstraintLayout addressLayout;

    @BindView(R.id.tv_aftermark_mode)
    TextView tvAftermarkMode;

    @BindView(R.id.tv_aftermark_reason)
    TextView tvAftermarkRreason;

    @BindView(R.id.tv_aftermark_content)
    TextView tvAftermarkContent;

    @BindView(R.id.tv_aftermark_price)
    TextView tvAftermarkPrice;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.ll_express_layout)
    LinearLayout expressLayout;

    @BindView(R.id.tv_choose_express)
    AppCompatTextView tvChooseExpress;

    @BindView(R.id.tv_number_express)
    AppCompatEditText tvNumberExpress;

    @BindView(R.id.qrb_cancel_after)
    QMUIRoundButton qrb_cancel_after;

    @BindView(R.id.qrb_updata_after)
    QMUIRoundButton qrb_updata_after;

    @BindView(R.id.qrb_submit_apply)
    QMUIRoundButton qrb_submit_apply;

    @BindView(R.id.tv_status)
    AppCompatTextView tv_status;

    @BindView(R.id.aftermark_price)
    LinearLayout aftermark_price;

    /**
     * Filled from the first status-3 response when the picker is built; the picker callback
     * indexes it with the chosen position.
     */
    private List<AftermarkBean.ExpressListBean> expressList;

    /**
     * Set only by the picker callback, so it stays null until the user picks a company, and it is
     * sent as-is by submitApply.
     */
    private String expressCode;
    /**
     * Copied from the intent extras in initViews; price, status, canRefund and canReturn are only
     * passed on to RefundActivity in updataAfter.
     */
    private String aftermarkId;
    private String price;
    private String status;
    private int canRefund;
    private int canReturn;

    /**
     * Taken from the "refundid" extra; the non-return cancel call and both shipping submissions
     * send it.
     */
    String refundId;

    /**
     * Each argument goes into an extra under the key that initViews or requestAftermarkDetail
     * reads back. The final flag, stored as "isreturn", picks the ShopApi call set for the whole
     * screen.
     */
    public static void start(Context context, String aftermarkId,String refundId, String price, String status, int canRefund, int canReturn,boolean is) {
        Intent intent = new Intent(context, AftermarkActivity.class);
        intent.putExtra("id", aftermarkId);
        intent.putExtra("refundid", refundId);
        intent.putExtra("price", price);
        intent.putExtra("status", status);
        intent.putExtra("canrefund", canRefund);
        intent.putExtra("canreturn", canReturn);
        intent.putExtra("isreturn", is);
        context.startActivity(intent);
    }

    /**
     * Static entry point that forwards a loaded bean to showAftermarkStatus.
     */
    static void access$9400(AftermarkActivity activity, AftermarkBean aftermarkBean) {
        activity.showAftermarkStatus(aftermarkBean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aftermark;
    }

    @Override
    public String getTitleText() {
        return "售后申请";
    }

    @Override
    public void initViews(ViewFinder viewFinder) {
        // Registered here and unregistered in onDestroy, so each OrderManageEvent posted while the
        // activity exists triggers a reload.
        EventBus.getDefault().register(this);

        tvAddressName.setText("退货地址");
        aftermark_price.setVisibility(View.VISIBLE);
        aftermarkId = getIntent().getStringExtra("id");
        refundId=getIntent().getStringExtra("refundid");
        price = getIntent().getStringExtra("price");
        status = getIntent().getStringExtra("status");
        // Read through getExtras, so a missing key yields 0.
        canRefund = getIntent().getExtras().getInt("canrefund");
        canReturn = getIntent().getExtras().getInt("canreturn");

        requestAftermarkDetail();

    }

    /**
     * Delivered on the main thread, so the reload and the view updates that follow run where views
     * may be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(OrderManageEvent event) {
        requestAftermarkDetail();
    }

    private void requestAftermarkDetail() {
        // Return mode uses refundOrder2 with AftermarkDetailCallback; otherwise refundOrder with
        // AftermarkBeanFillCallback. Both load by aftermarkId.
        if (getIntent().getBooleanExtra("isreturn",false)) {
            ShopApi.refundOrder2(aftermarkId, new AftermarkDetailCallback(this, context));


        } else {
            ShopApi.refundOrder(aftermarkId, new AftermarkBeanFillCallback(this, context));

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The reply text is set on every call, but views are mostly only switched on. A refresh that
     * moves to a new status keeps anything an earlier status made visible unless the new case
     * hides it.
     */
    void showAftermarkStatus(AftermarkBean aftermarkBean) {
        tvAftermarkReply.setText(aftermarkBean.refundstatus_str);
        // With a null or empty refundstatus, only the reply text changes and every other view
        // keeps its state.
        if (!TextUtils.isEmpty(aftermarkBean.refundstatus)) {

            int i = Integer.parseInt(aftermarkBean.refundstatus);
            // -2 and 1 change nothing; -1 and 0 show cancel and change; 3 opens address, shipping
            // fields and submit; 4 shows saved shipping with only cancel; 5 shows it read-only
            // with no buttons; other values hide the shipping fields.
            switch (i) {
                case -2:
                    break;
                case -1:
                    qrb_cancel_after.setVisibility(View.VISIBLE);
                    qrb_updata_after.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    qrb_cancel_after.setVisibility(View.VISIBLE);
                    qrb_updata_after.setVisibility(View.VISIBLE);

                    break;
                case 1:
                    break;
                case 3:
                    addressLayout.setVisibility(View.VISIBLE);
                    expressLayout.setVisibility(View.VISIBLE);
                    qrb_submit_apply.setVisibility(View.VISIBLE);
                    // The picker is built only once, so later status-3 refreshes keep the company
                    // list from the first response.
                    if (pickerView == null) {
                        // options1 is the chosen position in expressList, and it supplies both the
                        // code to submit and the text shown in tvChooseExpress.
                        a_2.a_3 builder = new a_2.a_3(context, (options1, options2, options3, v) -> {
                            expressCode = expressList.get(options1).express;
                            tvChooseExpress.setText(expressList.get(options1).getPickerViewText());
                        });
                        builder.a("快递公司");
                        builder.b(0xFF000000);

                        builder.c(0xFF000000);
                        builder.a(20);

                        pickerView = builder.a();

                        // expressList is assigned while the picker is built, before the user can
                        // open it, so the callback never sees it unset.
                        expressList = aftermarkBean.express_list;
                        pickerView.a(expressList);
                    }

                    break;
                case 4:
                    addressLayout.setVisibility(View.VISIBLE);
                    expressLayout.setVisibility(View.VISIBLE);
                    qrb_cancel_after.setVisibility(View.VISIBLE);
                    qrb_updata_after.setVisibility(View.GONE);
                    tvChooseExpress.setText(aftermarkBean.expresscom);
                    tvNumberExpress.setText(aftermarkBean.expresssn);
                    // Only the number field is locked here, so the company view still takes
                    // clicks; chooseExpress does nothing unless a status-3 response built the
                    // picker.
                    tvNumberExpress.setEnabled(false);
                    break;
                case 5:
                    addressLayout.setVisibility(View.VISIBLE);
                    expressLayout.setVisibility(View.VISIBLE);
                    qrb_cancel_after.setVisibility(View.GONE);
                    qrb_updata_after.setVisibility(View.GONE);
                    tvChooseExpress.setText(aftermarkBean.expresscom);
                    tvNumberExpress.setText(aftermarkBean.expresssn);
                    tvChooseExpress.setEnabled(false);
                    tvNumberExpress.setEnabled(false);
                    break;
                default:
                    expressLayout.setVisibility(View.GONE);

                    break;
            }
        }
    }



    /**
     * Stays null until a status-3 response arrives; chooseExpress checks it before use.
     */
    private a_2 pickerView;

    /**
     * Sends the cancel call chosen by "isreturn". Return mode sends only aftermarkId; otherwise
     * refundId and aftermarkId go together.
     */
    private void requestRefundDetail() {
        if (getIntent().getBooleanExtra("isreturn",false)) {
            ShopApi.cancelSingleRefund(aftermarkId, new AftermarkSubmitCallback(this, context));

        } else {
            ShopApi.cancelRefund(refundId, aftermarkId, new AftermarkRequestRefundCallback(this, context));

        }
    }

    @OnClick(R.id.qrb_cancel_after)
    public void cancelAfter(View v) {
        // The click only opens a confirmation dialog, and the cancel request is sent from the
        // dialog's callback.
        new RoundCornerDialog()
                .setTitle("提示")
                .setContent("确认取消售后吗？")
                .setCallback(v1 -> requestRefundDetail()).show(getSupportFragmentManager());
    }

    @OnClick(R.id.tv_choose_express)
    public void chooseExpress(View v) {
        // Before any status-3 response there is no picker, so a tap on the company view has no
        // effect.
        if (pickerView != null) {
            pickerView.k();
        }

    }

    @OnClick(R.id.qrb_submit_apply)
    public void submitApply() {
        // Nothing is sent unless validation passes. The request carries the picked code, the shown
        // company name, the typed number and refundId, and "isreturn" picks the endpoint and
        // callback.
        if (validateExpressInput()) {
            if (getIntent().getBooleanExtra("isreturn",false)) {

                ShopApi.sendSingleRefundExpress(expressCode, tvChooseExpress.getText().toString(), tvNumberExpress.getText().toString(), refundId, new AftermarkFinishCallback(this, context));

            } else {
                ShopApi.submitRefundExpress(expressCode, tvChooseExpress.getText().toString(), tvNumberExpress.getText().toString(), refundId, new AftermarkExitCallback(this, context));

            }
        }

    }

    /**
     * Checks the shown texts in order and stops at the first empty one. For example, an empty
     * company text shows one toast, returns false and leaves the number unchecked. In status 3 the
     * company text is set only by the picker callback, which also sets expressCode.
     */
    private boolean validateExpressInput() {
        if (tvChooseExpress.getText().length() <= 0) {
            ToastUtils.showShort("请选择快递公司");
            return false;
        }
        if (tvNumberExpress.getText().length() <= 0) {
            ToastUtils.showShort("请填写快递单号");
            return false;
        }
        return true;
    }

    @OnClick(R.id.qrb_updata_after)
    public void updataAfter(View v) {

        // Both branches pass the same values; only the final flag differs, and it carries this
        // screen's "isreturn" value on to RefundActivity.
        if (getIntent().getBooleanExtra("isreturn",false)) {
            RefundActivity.start(context, aftermarkId, price, status, canRefund, canReturn,true);

        } else {
            RefundActivity.start(context, aftermarkId, price, status, canRefund, canReturn,false);

        }

    }
}
