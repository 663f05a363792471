/*
 * Shows the progress of an after-sales request and lets the user cancel it, reopen it for editing,
 * or send the courier and tracking number for a return shipment. start puts the order id, refund
 * id and pass-through values into the intent, and onInit reads them back and registers with
 * EventBus. onInit then calls loadDetail, which fetches the detail for orderId through ShopApi
 * into a callback object. showAftermark turns a fetched bean's refund status into which sections
 * and buttons are visible. While registered, every OrderManageEvent triggers another fetch; the
 * registration is removed in onDestroy.
 */
package com.lk.beautybuy.ui.global;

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

/**
 * 售后申请进度
 */
public class GlobalAftermarkActivity extends CommonTitleActivity {

    @BindView(R.id.tv_address_name)
    AppCompatTextView tvAddressName;
    @BindView(R.id.tv_address_details)
    AppCompatTextView tvAddressDetails;
    @BindView(R.id.tv_aftermark_reply)
    TextView tvAftermarkReply;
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
    @BindView(R.id.ll_aftermark_layout)
    LinearLayout aftermarkLayout;
    @BindView(R.id.ll_express_layout)
    LinearLayout expressLayout;
    @BindView(R.id.ll_address_layout)
    ConstraintLayout addressLayout;


    /**
     * Key for the detail fetch, and passed on to the cancel call and the edit screen.
     */
    private String orderId;

    /**
     * Courier code stored by the picker's selection handler; it is null until the user picks a
     * row, and it is sent together with the shown courier name.
     */
    private String expressCode;
    /**
     * Built at most once, the first time status 3 is rendered; being non-null is what lets
     * chooseExpress open it.
     */
    private a_2 picker;
    /**
     * price, status, canRefund and canReturn are read from the intent only to be handed on to
     * GlobalRefundActivity.
     */
    private String price;
    private String status;
    private int canRefund;
    private int canReturn;
    /**
     * The list the picker was filled with; the row index the picker reports is looked up in this
     * list.
     */
    private List<AftermarkBean.ExpressListBean> expressList;

    /**
     * Refund record id used by the cancel request and the courier submission, separate from
     * orderId.
     */
    String refundId;
    @BindView(R.id.tv_status)
    AppCompatTextView tv_status;


    @Override
    public int getLayoutId() {
        return R.layout.activity_aftermark;
    }

    /**
     * The extra keys written here must match the reads in onInit and updataAfter; isreturn is not
     * copied into a field but read from the intent again each time the edit button is pressed.
     */
    public static void start(Context context, String id, String refundId, String price, String status, int canRefund, int canReturn, boolean isreturn) {
        Intent intent = new Intent(context, GlobalAftermarkActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("refundid", refundId);
        intent.putExtra("price", price);
        intent.putExtra("status", status);
        intent.putExtra("canrefund", canRefund);
        intent.putExtra("canreturn", canReturn);
        intent.putExtra("isreturn", isreturn);
        context.startActivity(intent);
    }

    @Override
    public void onInit(ViewFinder finder) {
        tvAddressName.setText("退货地址");
        // Paired with the unregister in onDestroy; without that pairing EventBus would keep a
        // reference to the finished activity.
        EventBus.getDefault().register(this);
        orderId = getIntent().getStringExtra("id");
        refundId = getIntent().getStringExtra("refundid");
        price = getIntent().getStringExtra("price");
        status = getIntent().getStringExtra("status");
        // getInt yields 0 when the extra is absent.
        canRefund = getIntent().getExtras().getInt("canrefund");
        canReturn = getIntent().getExtras().getInt("canreturn");

        loadDetail();
    }


    /**
     * Any OrderManageEvent, whatever it carries, reloads the whole detail on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(OrderManageEvent event) {
        loadDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void loadDetail() {
        // The result reaches the screen through AftermarketDetailCallback rather than through a
        // return value.
        ShopApi.refundGpsmallOrder(orderId, new AftermarketDetailCallback(this, context));
    }

    /**
     * Visibility changes only inside the matched case, so views a case leaves alone keep their
     * earlier state: after a reload moves the status from 0 to 3, the cancel and edit buttons
     * shown for 0 remain visible.
     */
    void showAftermark(AftermarkBean aftermarkBean) {
        tvAftermarkReply.setText(aftermarkBean.refundstatus_str);
        // A null or empty status sets only the reply text; a non-numeric one makes parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(aftermarkBean.refundstatus)) {
            switch (Integer.parseInt(aftermarkBean.refundstatus)) {
                // Statuses -2 and 1 change nothing beyond the reply text.
                case -2:
                    break;
                // Statuses -1 and 0 both offer cancelling and editing the request.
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
                // Status 3 asks the user to ship the return: the address, the courier inputs and
                // the submit button appear.
                case 3:
                    addressLayout.setVisibility(View.VISIBLE);
                    expressLayout.setVisibility(View.VISIBLE);
                    qrb_submit_apply.setVisibility(View.VISIBLE);

                    // 快递公司选择器
                    if (picker == null) {
                        // The picker reports the chosen row as options1 and the other indices are
                        // ignored; picking row 2, for example, stores expressList.get(2).express
                        // as the code and shows that item's picker text.
                        a_2.a_3 pickerBuilder = new a_2.a_3(context, (options1, options2, options3, view2) -> {
                            expressCode = expressList.get(options1).express;
                            tvChooseExpress.setText(expressList.get(options1).getPickerViewText());
                        });

                        pickerBuilder.a("快递公司");
                        pickerBuilder.b(0xFF000000);
                        pickerBuilder.c(0xFF000000);
                        pickerBuilder.a(20);

                        picker = pickerBuilder.a();
                        // The list is captured only when the picker is first built, so a later
                        // reload with a different express_list does not change the picker's rows.
                        expressList = aftermarkBean.express_list;
                        picker.a(expressList);
                    }
                    break;
                // Status 4 shows the submitted courier and number; the number field is locked
                // while the courier label stays enabled, and only cancel is offered.
                case 4:
                    addressLayout.setVisibility(View.VISIBLE);
                    expressLayout.setVisibility(View.VISIBLE);
                    qrb_cancel_after.setVisibility(View.VISIBLE);
                    qrb_updata_after.setVisibility(View.GONE);

                    tvChooseExpress.setText(aftermarkBean.expresscom);
                    tvNumberExpress.setText(aftermarkBean.expresssn);
                    tvNumberExpress.setEnabled(false);
                    break;
                // Status 5 locks both fields and hides both action buttons.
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
                // Any other numeric status, such as 2, hides the express section.
                default:
                    expressLayout.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @OnClick(R.id.qrb_cancel_after)
    public void cancelAfter(View view) {
        // The cancel request is sent only when the dialog's confirm callback fires, and it carries
        // both refundId and orderId.
        new RoundCornerDialog().setTitle("提示").setContent("确认取消售后吗？")
                .setCallback(v -> ShopApi.cancelRefund2(refundId, orderId, new RefundSuccessCallback(this, context))).show(getSupportFragmentManager());
    }

    @OnClick(R.id.qrb_updata_after)
    public void updataAfter(View view) {
        // Both branches open the refund form with the same values and differ only in the isreturn
        // flag they forward, which is false when the extra is absent.
        Boolean isreturn = getIntent().getBooleanExtra("isreturn", false);
        if (isreturn) {
            GlobalRefundActivity.start(context, orderId, price, status, canRefund, canReturn, true);
        } else {
            GlobalRefundActivity.start(context, orderId, price, status, canRefund, canReturn, false);
        }
    }

    @OnClick(R.id.qrb_submit_apply)
    public void submitApply() {
        // Nothing is sent unless both the courier and the tracking number are filled.
        if (!validateExpressInput()) {
            return;
        }
        // Sends the visible courier name and the typed number together with expressCode, the value
        // stored by the picker's selection handler.
        ShopApi.sendRefundExpress(refundId, tvChooseExpress.getText().toString(), tvNumberExpress.getText().toString(),
                expressCode, new AftermarkSubmitCallback(this, context));

    }

    /**
     * Checks the courier label text rather than expressCode, then the tracking number; the first
     * empty one shows a toast and stops the submission.
     */
    private boolean validateExpressInput() {
        if (tvChooseExpress.getText().length() <= 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请选择快递公司");
            return false;
        }
        if (tvNumberExpress.getText().length() <= 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请填写快递单号");
            return false;
        }
        return true;
    }

    @OnClick(R.id.tv_choose_express)
    public void chooseExpress(View view) {
        // The picker exists only after status 3 has been rendered, so taps in any other state do
        // nothing.
        if (picker != null) {
            picker.k();
        }
    }

    @Override
    public String getTitleText() {
        return "售后申请";
    }
}
