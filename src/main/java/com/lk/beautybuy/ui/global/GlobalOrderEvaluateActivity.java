/*
 * Lets the user rate and review one global order. The order arrives as a serializable intent
 * extra, and its icon and title are shown. Tapping submit either posts the comment at once or
 * first starts uploading the chosen photos. Photos sit in a sortable grid whose delegate callbacks
 * open a picker (request 2008) or a preview (request 2009), and onActivityResult passes those
 * results back to the grid. evaluateImages is shared between the upload path, which fills it, and
 * submitComment, which serializes whatever it holds when called.
 */
package com.lk.beautybuy.ui.global;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.OssInfoBean;
import com.lk.beautybuy.ui.global.bean.GlobalOrderManageBean;
import com.lk.beautybuy.utils.ImageUploader;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

import java.io.File;
import java.util.ArrayList;

public class GlobalOrderEvaluateActivity extends CommonTitleActivity implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Null until initView reads the extra, and stays null when the launcher sent none, which makes
     * submitEvaluate return without doing anything.
     */
    private GlobalOrderManageBean.ListBean order = null;

    @BindView(R.id.iv_goods_icon)
    AppCompatImageView ivGoodsIcon;
    @BindView(R.id.tv_goods_title)
    AppCompatTextView tvGoodsTitle;
    @BindView(R.id.et_evaluate_content)
    AppCompatEditText etEvaluateContent;
    @BindView(R.id.rb_ratingBar)
    AppCompatRatingBar rbRatingBar;

    @BindView(R.id.bga_moment_add_photos)
    BGASortableNinePhotoLayout bgaMomentAddPhotos;

    /**
     * Checked by submitEvaluate: while null, an OSS key request is made before any photo upload.
     */
    OssInfoBean ossInfo = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_global_order_evaluate;
    }

    @Override
    public String getTitleText() {
        return "订单评价";
    }

    public static void start4(Context context, GlobalOrderManageBean.ListBean order) {
        Intent intent = new Intent(context, GlobalOrderEvaluateActivity.class);
        // The key must match the one initView reads back with getSerializableExtra.
        intent.putExtra("listBean", order);
        context.startActivity(intent);
    }

    @Override
    public void initView(ViewFinder viewFinder) {
        // Routes the grid's delegate callbacks to the methods at the end of this class.
        bgaMomentAddPhotos.setDelegate(this);

        order = (GlobalOrderManageBean.ListBean) getIntent().getSerializableExtra("listBean");
        if (order != null) {
            GlideImageLoader.loadImage(context, order.getExpressIcon(), ivGoodsIcon);
            tvGoodsTitle.setText(order.getExpressTitle());
        }
    }

    /**
     * Filled during the photo upload path and turned into a JSON string by submitComment.
     */
    ArrayList<String> evaluateImages = new ArrayList<>();

    @OnClick(R.id.tv_submit_evaluate)
    public void submitEvaluate(View view) {
        if (order == null) {
            return;
        }
        showLoading();
        if (bgaMomentAddPhotos.getItemCount() > 0) {
            // Emptied before each upload pass, so a second tap on submit does not append to
            // entries left from the first.
            evaluateImages.clear();
            // Without OSS info, the key is fetched first through a callback that holds this
            // activity; otherwise uploading starts at index 0.
            if (ossInfo == null) {
                ShopApi.getOssKeyUrl(new OrderEvaluateOssCallback(this));
            } else {
                uploadPhoto(0);
            }
        } else {
            submitComment();
        }
    }

    /**
     * Uploads the photo at position. The callback hands the compressed local file and the same
     * position to ImageUploadThread, which uploads it.
     */
    final void uploadPhoto(int position) {
        // position must be below the grid's item count, or get throws IndexOutOfBoundsException.
        ImageUploader.uploadFile(bgaMomentAddPhotos.getData().get(position),
                (success, file, error) -> new ImageUploadThread(this, file, position).start());
    }

    public void submitComment() {
        // Relies on submitEvaluate having already checked order for null; with no photos the image
        // list serializes to "[]".
        ShopApi.submitComment(order.id,
                rbRatingBar.getRating(),
                etEvaluateContent.getText().toString(),
                com.blankj.utilcode.util.GsonUtils.toJson(evaluateImages),
                new OrderEvaluateCallback(this, context));
    }

    private void choicePhotoWrapper() {
        // 拍照后照片的存放目录
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "MWS_BGAPhotoPickerTakePhoto");

        BGAPhotoPickerActivity.IntentBuilder photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this);
        photoPickerIntent.a(takePhotoDir);
        // The value is the room left in the grid: a limit of 9 with 3 photos already shown gives
        // 6.
        photoPickerIntent.a(bgaMomentAddPhotos.getMaxItemCount() - bgaMomentAddPhotos.getItemCount());// 最多选择照片张数
        photoPickerIntent.a((ArrayList<String>) null);// 当前已选中的照片集合
        photoPickerIntent.a(false);

        // 2008 is matched in onActivityResult, which hands the picker's result to the grid.
        startActivityForResult(photoPickerIntent.a(), 2008);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are used only when the result is RESULT_OK and the code is 2008.
        if (resultCode == Activity.RESULT_OK && requestCode == 2008) {
            bgaMomentAddPhotos.a(BGAPhotoPickerActivity.a(data));
        } else if (requestCode == 2009) {
            bgaMomentAddPhotos.setData(BGAPhotoPickerPreviewActivity.b(data));
        }
    }

    /*
     * 实现照片选择相关回调
     * */
    @Override
    public void b(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        bgaMomentAddPhotos.b(position);
    }

    @Override
    public void a(BGASortableNinePhotoLayout sortableNinePhotoLayout, int oldPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    public void a(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The picker started here returns its result under request 2008.
        choicePhotoWrapper();
    }

    @Override
    public void a(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the preview at the tapped position over all current photos; its result returns
        // under 2009.
        BGAPhotoPickerPreviewActivity.IntentBuilder builder = new BGAPhotoPickerPreviewActivity.IntentBuilder(this);
        builder.a(models);
        builder.b(models);
        builder.b(bgaMomentAddPhotos.getMaxItemCount());
        builder.a(position);
        builder.a(false);
        startActivityForResult(builder.a(), 2009);
    }
}
