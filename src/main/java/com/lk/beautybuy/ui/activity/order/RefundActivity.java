/*
 * Lets the user apply for a refund on one order. The order id, price, status and refund and return
 * flags arrive as intent extras through start. onInit builds two option pickers once, for refund
 * mode and refund reason, fills the mode list according to status, and prefills the amount.
 * submitApply validates the form, then sends either a single refund or a full refund request
 * depending on the isreturn extra. Photos are picked and previewed through activities started with
 * request codes 2008 and 2009, and onActivityResult puts their results back into the nine-photo
 * layout.
 */
package com.lk.beautybuy.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.common.AppConstants;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.RefundBean;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RefundActivity extends CommonTitleActivity implements BGASortableNinePhotoLayout.Delegate {
    @BindView(R.id.tv_select_mode)
    AppCompatTextView tvSelectMode;
    @BindView(R.id.tv_select_reason)
    AppCompatTextView tvSelectReason;
    @BindView(R.id.et_refund_content)
    AppCompatEditText etRefundContent;
    @BindView(R.id.et_refund_price)
    AppCompatEditText etRefundPrice;
    @BindView(R.id.tv_tips_price)
    AppCompatTextView tvTipsPrice;
    @BindView(R.id.refund_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;

    private OptionsPickerView modePicker; // 选择退款方式
    private OptionsPickerView reasonPicker; // 选择退款原因

    private List<RefundBean> refundModes; // 退款方式
    private List<RefundBean> refundReasons; // 退款原因

    private String orderId;
    private String price;
    private String status;

    /**
     * -1 means no mode chosen yet; checkInput blocks submission until the mode picker sets a real
     * type.
     */
    private int refundType = -1; // 退款方式
    /**
     * Both flags come from the intent with a default of 0 and are copied onto each entry of the
     * second mode list.
     */
    private int canRefund; //是否可以退款
    private int canReturn; //是否可以退货

    @Override
    public String getTitleText() {
        return "\u7533\u8bf7\u9000\u6b3e";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund;
    }

    /**
     * The extra keys written here must match the reads in onInit and the isreturn read in
     * submitApply.
     */
    public static void start(Context context, String id, String price,
                              String status,
                              int canRefund,
                              int canReturn,
                              boolean isReturn) {
        Intent intent = new Intent(context, RefundActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("price", price);
        intent.putExtra("status", status);
        intent.putExtra("canrefund", canRefund);
        intent.putExtra("canreturn", canReturn);
        intent.putExtra("isreturn", isReturn);
        context.startActivity(intent);
    }


    @Override
    public void onInit(ViewFinder finder) {
        orderId = getIntent().getStringExtra("id");
        price = getIntent().getStringExtra("price");
        status = getIntent().getStringExtra("status");

        canRefund = getIntent().getIntExtra("canrefund", 0);
        canReturn = getIntent().getIntExtra("canreturn", 0);

        // The tip text ends with the price passed in, which is also used to prefill the amount
        // field.
        tvTipsPrice.setText("\u63d0\u793a:\u60a8\u53ef\u9000\u6b3e\u7684\u6700\u5927\u91d1\u989d\u4e3a\uffe5"+ price);

        // The null guards make sure each picker is built and filled only once, even if onInit runs
        // again.
        if (modePicker == null) {
            OptionsPickerView.Builder builder = new OptionsPickerView.Builder(
                    context, (options1, options2, options3, v) -> {
                        // options1 is the index of the chosen row in refundModes. That entry's
                        // type becomes refundType and its picker text goes into the label.
                        refundType = refundModes.get(options1).type;
                        tvSelectMode.setText(refundModes.get(options1).getPickerViewText());
                    });
            builder.a("\u9000\u6b3e\u65b9\u5f0f");
            builder.b(0xFF000000);
            builder.c(0xFF000000);
            builder.a(20);
            modePicker = builder.a();
            // A status of "1" uses the first mode list. Any other status uses the second list,
            // after canRefund and canReturn are stored on each of its entries.
            if(status.equals("1")){
                refundModes = RefundBean.getRefundModeData(); // 退款方式
            }else{
                for (int i = 0;i<RefundBean.getRefundModeData2().size();i++){
                    RefundBean.getRefundModeData2().get(i).setCanrefund(canRefund);
                    RefundBean.getRefundModeData2().get(i).setCanreturn(canReturn);
                }
                refundModes = RefundBean.getRefundModeData2(); // 退款方式
            }

            modePicker.a(refundModes);
        }

        if (reasonPicker == null) {
            OptionsPickerView.Builder builder = new OptionsPickerView.Builder(
                    context, (options1, options2, options3, v) -> tvSelectReason.setText(refundReasons.get(options1).getPickerViewText()));
            builder.a("\u9000\u6b3e\u539f\u56e0");
            builder.b(0xFF000000);
            builder.c(0xFF000000);
            builder.a(20);
            reasonPicker = builder.a();
            refundReasons = RefundBean.getRefundReasonData();
            reasonPicker.a(refundReasons);
        }

        // The full price is prefilled, and the user may edit it before submitting.
        etRefundPrice.setText(price);

        // Registers this activity for the photo layout's callbacks, such as add, preview, delete
        // and reorder.
        mPhotosSnpl.setDelegate(this);
    }

    // 选择退款方式
    @OnClick(R.id.tv_select_mode)
    public void selectMode(View view) {
        modePicker.k();
    }

    // 选择退款原因
    @OnClick(R.id.tv_select_reason)
    public void selectReason(View view) {
        reasonPicker.k();
    }

    // 退款内容检查
    private boolean checkInput() {
        // 退款方式
        if (refundType == -1) {
            ToastUtils.showShort("\u8bf7\u9009\u62e9\u9000\u6b3e\u65b9\u5f0f");
            return false;
        }

        // 退款原因
        if (tvSelectReason.getText().length() <= 0) {
            ToastUtils.showShort("\u8bf7\u9009\u62e9\u9000\u6b3e\u539f\u56e0");
            return false;
        }

        // 退款说明
        if (etRefundContent.getText().length() <= 0) {
            ToastUtils.showShort("\u8bf7\u586b\u5199\u9000\u6b3e\u8bf4\u660e");
            return false;
        }

        // 退款金额
        if (etRefundPrice.getText().length() <= 0) {
            ToastUtils.showShort("\u8bf7\u586b\u5199\u9000\u6b3e\u91d1\u989d");
            return false;
        }

        return true;
    }

    // 提交申请
    @OnClick(R.id.qrb_submit_apply)
    public void submitApply(View view) {
        if (!checkInput()) {
            return;
        }

        // The isreturn extra chooses the endpoint and its callback. Both calls pass the same form
        // values and the order id.
        if (getIntent().getBooleanExtra("isreturn", false)) {
            ShopApi.submitSingleRefund(
                    refundType,
                    tvSelectReason.getText().toString(),
                    etRefundContent.getText().toString(),
                    etRefundPrice.getText().toString(),
                    "",
                    orderId ,
                    new RefundSubmitCallback(this, context));
        } else {
            ShopApi.submitRefund(
                    refundType,
                    tvSelectReason.getText().toString(),
                    etRefundContent.getText().toString(),
                    etRefundPrice.getText().toString(),
                    "",
                    orderId,
                    new RefundApplyCallback(this, context));
        }
    }


    private void choicePhotoWrapper() {
        // Photos taken with the camera go to this folder on external storage.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "MWS_BGAPhotoPickerTakePhoto");
        BGAPhotoPickerActivity.IntentBuilder builder = new BGAPhotoPickerActivity.IntentBuilder(this);
        builder.a(takePhotoDir);
        // Only the remaining capacity can be picked. With a maximum of 9 and 3 photos already
        // added, 6 more are allowed.
        builder.a(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount());
        builder.a((ArrayList) null);
        builder.a(false);
        // Request code 2008 marks a picker result in onActivityResult.
        startActivityForResult(builder.a(), 2008);
    }

    private void photoPreviewWrapper(int position, ArrayList<String> list) {
        BGAPhotoPickerPreviewActivity.IntentBuilder builder = new BGAPhotoPickerPreviewActivity.IntentBuilder(this);
        builder.a(list);
        builder.b(list);
        builder.b(mPhotosSnpl.getMaxItemCount());
        builder.a(position);
        builder.a(false);
        // Request code 2009 marks a preview result in onActivityResult.
        startActivityForResult(builder.a(), 2009);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are added only on RESULT_OK. A preview result replaces the layout's data
        // whatever its result code.
        if (resultCode == RESULT_OK && requestCode == 2008) {
            mPhotosSnpl.a(BGAPhotoPickerActivity.a(data));
        } else if (requestCode == 2009) {
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.b(data));
        }
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, ArrayList<String> list) {
        // Runs choicePhotoWrapper from the lambda passed to the AndPermission chain, with
        // AppConstants.photoPermissions as the permissions requested.
        AndPermission.a(context).a().a(AppConstants.photoPermissions)
                .a(permissions -> choicePhotoWrapper())
                .start();
    }

    @Override
    public void a(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int i, String s, ArrayList<String> list) {
        photoPreviewWrapper(i, list);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {

    }

    @Override
    public void b(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int index, String tag, ArrayList<String> list) {
        mPhotosSnpl.b(index);
    }

}
