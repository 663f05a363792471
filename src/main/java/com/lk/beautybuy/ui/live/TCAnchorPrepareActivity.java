/*
 * Screen where an anchor enters a live room's title and numeric fields, picks and crops a cover,
 * and collects goods before moving to the camera preview screen. The cover goes from the photo
 * picker (request 1) to a crop (request 3), then into coverPath and an upload. A goods list
 * returned under request 1010 fills the inherited list. Publishing checks the title and cover,
 * joins the goods ids and passes everything on to TCAnchorPrepareActivityV2. The screen registers
 * on EventBus in initViews and closes itself when a RefreshListEvent arrives.
 */
package com.lk.beautybuy.ui.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGABaseAdapterUtil;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.imageloader.BGAImage;
import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.common.AppConstants;
import com.lk.beautybuy.event.RefreshListEvent;
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.utils.ConfigUtils;
import com.lk.beautybuy.utils.OssUploader;
import com.tencent.qcloud.tim.uikit.component.goods.StoreGoodsBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TCAnchorPrepareActivity extends CommonListActivity<StoreGoodsBean.ListBean> {

    private final String TAG = TCAnchorPrepareActivity.class.getSimpleName();
    @BindView(R.id.tv_live_title)
    AppCompatEditText mLiveTitle;
    @BindView(R.id.tv_live_deduct)
    AppCompatEditText mLiveDeduct;
    @BindView(R.id.tv_live_total)
    AppCompatEditText mLiveTotal;
    @BindView(R.id.tv_live_enough)
    AppCompatEditText mLiveEnough;
    @BindView(R.id.tv_live_day)
    AppCompatEditText mLiveDay;
    @BindView(R.id.snpl_moment_add_photos)
    AppCompatImageView mPhotosSnpl;
    /**
     * Local path of the cropped cover, set only when the crop result returns; while it is empty,
     * publishing is refused.
     */
    String coverPath;
    /**
     * External-storage folder where the picker's camera writes its photos; photoPicker is built on
     * the same folder.
     */
    private File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
    /**
     * Created in initViews; its state is saved and restored with the activity so a crop result can
     * still be read after recreation.
     */
    private BGAPhotoHelper photoPicker;
    private ArrayList<String> selectedPhotos;

    public static void start(Context context) {
        Intent starter = new Intent(context, TCAnchorPrepareActivity.class);
        context.startActivity(starter);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @OnClick(R.id.anchor_btn_publish)
    public void anchor_btn_publish() {
        // The title must be non-blank after trimming; the deduct, total, enough and day fields are
        // not checked here and may be empty.
        if (TextUtils.isEmpty(mLiveTitle.getText().toString().trim())) {
            ToastUtils.showShort("请输入内容(0-50字）");
            return;
        }
        if (TextUtils.isEmpty(coverPath)) {
            ToastUtils.showShort("请选择封面");
            return;
        }
        // Joins the ids of the listed goods with commas and removes the trailing comma, e.g. ids 5
        // and 9 give "5,9"; with no goods or no adapter the string is empty.
        StringBuilder goodsIds = new StringBuilder();
        if (adapter2 != null) {
            for (int i = 0; i < adapter2.getData().size(); i++) {
                goodsIds.append(adapter2.getData().get(i).id);
                goodsIds.append(",");
            }
            if (goodsIds.length() > 0) {
                goodsIds.deleteCharAt(goodsIds.length() - 1);
            }
        }
        // This screen does not finish itself here; it stays open until a RefreshListEvent or back
        // navigation.
        TCAnchorPrepareActivityV2.start(context, mLiveTitle.getText().toString().trim(), coverPath, goodsIds.toString(), mLiveDeduct.getText().toString().trim()
                , mLiveTotal.getText().toString().trim(), mLiveEnough.getText().toString().trim(), mLiveDay.getText().toString().trim());
    }

    @Override
    public BaseQuickAdapter<StoreGoodsBean.ListBean, BaseViewHolder> getAdapter() {
        return new PrepareGoodsAdapter(this, R.layout.item_store_goods);
    }

    @OnClick(R.id.iv_add_goods)
    public void iv_add_goods() {
        TCLiveGoodsActivity.launch(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the picker result: the first chosen photo is sent to a 200 by 200 crop
        // under request 3. Any exception, including an empty selection, deletes the crop file and
        // shows the crop-unsupported message.
        if (resultCode == RESULT_OK && requestCode == 1) {
            try {
                selectedPhotos = BGAPhotoPickerActivity.getSelectedPhotos(data);
                startActivityForResult(photoPicker.getCropIntent(selectedPhotos.get(0), 200, 200), 3);
            } catch (Exception e) {
                photoPicker.deleteCropFile();
                BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop);
                e.printStackTrace();
            }
        } else if (resultCode == RESULT_OK && requestCode == 3) {
            // After cropping, the crop file becomes the cover, is previewed at 200dp and is
            // uploaded at once.
            coverPath = photoPicker.getCropFilePath();
            BGAImage.display(mPhotosSnpl, R.mipmap.bga_pp_ic_holder_light, coverPath, BGABaseAdapterUtil.dp2px(200));
            uploadCover(coverPath);
        } else if (data != null && requestCode == 1010) {
            List<StoreGoodsBean.ListBean> goodsBeanList = (List<StoreGoodsBean.ListBean>) data.getSerializableExtra("key_request_goods_list");
            if (goodsBeanList != null && goodsBeanList.size() > 0) {
                loadDataPaged(true, goodsBeanList, false);
                getRecyclerView().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A delete tap removes that row and redraws the list; when the last row is removed, the
        // list view is hidden again.
        if (view.getId() == R.id.iv_delete) {
            adapter2.getData().remove(position);
            adapter2.notifyDataSetChanged();
            if (adapter2.getData().size() <= 0) {
                getRecyclerView().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(RefreshListEvent event) {
        // Any RefreshListEvent, delivered on the main thread, closes this screen.
        finish();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores photoPicker's saved file paths so a crop result that arrives after recreation
        // can still be located.
        BGAPhotoHelper.onRestoreInstanceState(photoPicker, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BGAPhotoHelper.onSaveInstanceState(photoPicker, outState);
    }

    @OnClick(R.id.snpl_moment_add_photos)
    public void snpl_moment_add_photos() {
        // Single selection with nothing preselected and camera photos written to takePhotoDir; the
        // result comes back as request 1.
        BGAPhotoPickerActivity.IntentBuilder builder = new BGAPhotoPickerActivity.IntentBuilder(this);
        builder.cameraFileDir(takePhotoDir);
        builder.maxChooseCount(1);
        builder.selectedPhotos(null);
        builder.pauseOnScroll(false);
        startActivityForResult(builder.build(), 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anchor_prepare;
    }

    @Override
    public String getTitleText() {
        return "发布直播内容";
    }

    @Override
    public void loadData(boolean refresh) {
        // No goods are fetched here, only the shared OSS uploader is initialised, so the list
        // fills only from request 1010 results.
        OssUploader.getInstance().init(getApplicationContext());
    }

    @Override
    public void initViews(ViewFinder viewFinder) {
        // Registers for RefreshListEvent and creates photoPicker before any picker result can
        // arrive.
        EventBus.getDefault().register(this);
        ConfigUtils.check(AppConstants.liveStreamPermissions);
        photoPicker = new BGAPhotoHelper(takePhotoDir);
    }

    private void uploadCover(final String coverPath) {
        // Publishing checks only coverPath, which is already set by the time this runs, so it does
        // not wait for the upload to finish.
        OssUploader.uploadImageWithKey(coverPath, new CoverUploadCallback(this));
    }
}
