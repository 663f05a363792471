/*
 * Lets the user request a refund for an order. The screen shows the maximum amount, offers pickers
 * for refund mode and reason, and collects photos in a sortable grid. On submit the input is
 * checked first. With no photos the refund is sent at once. Otherwise photoUrls is cleared and
 * ShopApi.getOssKeyUrl is called with a RefundResponseCallback. Photos then go up one at a time in
 * index order through uploadPhoto, PhotoUploadThread and PhotoUploadCallback, each success adding
 * one URL. Once the URL count equals the photo count, submitRefund sends them comma-joined. These
 * helper classes read the activity's fields directly.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.lk.beautybuy.utils.AppUtilsKt;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GlobalRefundActivity extends CommonTitleActivity implements BGASortableNinePhotoLayout.Delegate {

    @BindView(R.id.et_refund_content)
    AppCompatEditText etRefundContent;
    @BindView(R.id.et_refund_price)
    AppCompatEditText etRefundPrice;
    @BindView(R.id.tv_tips_price)
    AppCompatTextView tvTipsPrice;

    private int canReturn;
    private int canRefund;
    private String orderId;
    private String price;
    private String status;
    @BindView(R.id.tv_select_mode)
    AppCompatTextView tvSelectMode;
    @BindView(R.id.tv_select_reason)
    AppCompatTextView tvSelectReason;
    /**
     * The value -1 means no mode has been chosen yet, and checkInput refuses to submit while it
     * stays -1. The mode picker overwrites it with the chosen RefundBean's type.
     */
    private int refundType = -1;

    private OptionsPickerView reasonPicker;
    private OptionsPickerView modePicker;
    private List<RefundBean> refundModes;
    private List<RefundBean> refundReasons;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    public String getTitleText() {
        return "申请退款";
    }

    /**
     * The extras are id, price, status, canrefund, canreturn and isreturn; initData reads all of
     * them except isreturn. status must not be null, because initData calls equals on it.
     */
    public static void start(Context context, String orderId, String price, String status, int canrefund, int canreturn, boolean isreturn) {
        Intent intent = new Intent(context, GlobalRefundActivity.class);
        intent.putExtra("id", orderId);
        intent.putExtra("price", price);
        intent.putExtra("status", status);
        intent.putExtra("canrefund", canrefund);
        intent.putExtra("canreturn", canreturn);
        intent.putExtra("isreturn", isreturn);

        context.startActivity(intent);
    }

    @Override
    public void initData(ViewFinder finder) {
        orderId = getIntent().getStringExtra("id");
        price = getIntent().getStringExtra("price");
        status = getIntent().getStringExtra("status");
        // Both flags default to 0 when the extra is absent.
        canRefund = getIntent().getIntExtra("canrefund", 0);
        canReturn = getIntent().getIntExtra("canreturn", 0);

        // The price extra is shown unchanged in this hint and is also pre-filled as the editable
        // refund amount.
        tvTipsPrice.setText("提示:您可退款的最大金额为￥" + price);

        // Each picker is built only while its field is null, so a repeated initData call keeps the
        // existing pickers and lists.
        if (modePicker == null) {
            OptionsPickerView.Builder builder = new OptionsPickerView.Builder(context, (options1, option2, option3, v) -> {
                // options1 indexes refundModes, the same list handed to the picker, so the chosen
                // row and its type always match.
                refundType = refundModes.get(options1).type;
                tvSelectMode.setText(refundModes.get(options1).getPickerViewText());
            });
            builder.a("退款方式");
            builder.b(Color.BLACK);
            builder.c(Color.BLACK);
            builder.a(20);
            modePicker = builder.a();

            // Status "1" uses the first mode list as it is. Any other status uses the second list,
            // after every entry has been given the order's canRefund and canReturn values from the
            // intent.
            if (status.equals("1")) {
                refundModes = RefundBean.getRefundModeData();
            } else {

                for (int i = 0; i < RefundBean.getRefundModeData2().size(); i++) {

                    RefundBean.getRefundModeData2().get(i).setCanrefund(canRefund);
                    RefundBean.getRefundModeData2().get(i).setCanreturn(canReturn);
                }
                refundModes = RefundBean.getRefundModeData2();
            }
            modePicker.a(refundModes);
        }

        if (reasonPicker == null) {
            OptionsPickerView.Builder builder = new OptionsPickerView.Builder(context, (options1, option2, option3, v) -> {
                String reason = refundReasons.get(options1).getPickerViewText();
                tvSelectReason.setText(reason);
            });
            builder.a("退款原因");
            builder.b(Color.BLACK);
            builder.c(Color.BLACK);
            builder.a(20);
            reasonPicker = builder.a();
            // The reason list is fixed. Only the chosen text is kept, in tvSelectReason, which
            // checkInput requires to be non-empty and submitRefund sends as the reason.
            refundReasons = RefundBean.getRefundReasonData();
            reasonPicker.a(refundReasons);
        }
        etRefundPrice.setText(price);

        // 设置拖拽排序控件的代理
        mPhotosSnpl.setDelegate(this);
    }

    /**
     * Wired to tv_select_mode clicks by SelectModeClickListener in the view binding.
     */
    @OnClick(R.id.tv_select_mode)
    public void selectMode(View v) {
        modePicker.k();
    }

    @OnClick(R.id.tv_select_reason)
    public void selectReason(View v) {
        reasonPicker.k();
    }

    /**
     * Wired to the submit button by the view binding.
     */
    @OnClick(R.id.qrb_submit_apply)
    public void submitApply(View v) {
        if (checkInput()) {
            if (mPhotosSnpl.getItemCount() == 0) {
                submitRefund();
            } else {
                // The list is cleared because PhotoUploadCallback submits once its size equals the
                // photo count. For example, with 3 photos and 2 URLs left from an earlier attempt,
                // the first new success would reach 3 and submit too early.
                photoUrls.clear();
                ShopApi.getOssKeyUrl(new RefundResponseCallback(this));
            }
        }
    }

    /**
     * Checks mode, then reason, then amount, and stops at the first gap with a toast. The amount
     * is only checked for being non-empty.
     */
    private boolean checkInput() {
        if (refundType == -1) {
            ToastUtils.showShort("请选择退款方式");
            return false;
        }
        if (tvSelectReason.getText().length() <= 0) {
            ToastUtils.showShort("请选择退款原因");
            return false;
        }

        if (etRefundPrice.getText().length() <= 0) {
            ToastUtils.showShort("请填写退款金额");
            return false;
        }
        return true;
    }

    private void choicePhotoWrapper() {
        // 拍照后照片的存放目录
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "MWS_BGAPhotoPickerTakePhoto");

        BGAPhotoPickerActivity.IntentBuilder builder = new BGAPhotoPickerActivity.IntentBuilder(this);
        builder.a(takePhotoDir);
        // Only the free slots can be filled; for example, a layout allowing 9 that already holds 4
        // lets 5 more be picked.
        builder.a(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount());//最多可以选择几张
        builder.a((ArrayList<String>) null);
        builder.a(false);
        // Request code 2008 is matched in onActivityResult to add the picked paths.
        startActivityForResult(builder.a(), 2008);
    }

    /**
     * Holds the uploaded URLs in upload order. It must hold one entry per photo by the time
     * submitRefund joins it with commas.
     */
    ArrayList<String> photoUrls = new ArrayList<>();
    /**
     * Handed to OssUploader.initWithToken by every PhotoUploadThread; this class only creates it
     * empty.
     */
    JSONObject extraJson = new JSONObject();


    /**
     * Opens the photo picker through choicePhotoWrapper, but only from AndPermission's granted
     * callback for AppConstants.photoPermissions.
     */
    @Override
    public void a(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        AndPermission.a(context)
                .a()
                .a(AppConstants.photoPermissions)
                .a(grant -> choicePhotoWrapper())
                .start();
    }

    /**
     * Opens the preview on the tapped position with request code 2009, whose result replaces the
     * whole photo list in onActivityResult.
     */
    @Override
    public void a(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // 预览图片
        BGAPhotoPickerPreviewActivity.IntentBuilder builder = new BGAPhotoPickerPreviewActivity.IntentBuilder(this);
        builder.a(models);
        builder.b(models);
        builder.b(mPhotosSnpl.getMaxItemCount());
        builder.a(position);
        builder.a(false);
        startActivityForResult(builder.a(), 2009);
    }

    @Override
    public void b(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        mPhotosSnpl.b(position);
    }

    /**
     * Empty because uploads read mPhotosSnpl.getData() by index at upload time, so whatever order
     * the layout holds then becomes the upload order.
     */
    @Override
    public void a(BGASortableNinePhotoLayout sortableNinePhotoLayout, int oldPosition, int newPosition, ArrayList<String> models) {
    }

    @BindView(R.id.refund_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2008 needs RESULT_OK and adds the picked paths to the grid. Code 2009 is handled
        // for any result code and replaces the grid's data with the preview's list.
        if (resultCode == RESULT_OK && requestCode == 2008) {
            mPhotosSnpl.a(BGAPhotoPickerActivity.a(data));
        } else if (requestCode == 2009) {
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.b(data));
        }
    }

    /**
     * index is a position in mPhotosSnpl's data. The image is compressed first, and the
     * compression callback starts a PhotoUploadThread with the compressed file and the same index,
     * so PhotoUploadCallback can move on to index + 1.
     */
    final void uploadPhoto(int index) {
        AppUtilsKt.compressImage(mPhotosSnpl.getData().get(index), (isCompressed, compressedFile, throwable) -> new PhotoUploadThread(this, compressedFile, index).start());
    }

    /**
     * Sends the order id, the entered amount, the chosen mode type, the description, the
     * comma-joined photo URLs and the reason text. RefundSubmitCallback handles the reply.
     */
    final void submitRefund() {
        ShopApi.submitRefund(orderId, etRefundPrice.getText().toString(), refundType, etRefundContent.getText().toString(),
                AppUtilsKt.joinToString(photoUrls, ","), tvSelectReason.getText().toString(), new RefundSubmitCallback(this, context));
    }

}
