/*
 * Shows a paged list of comments for one product, filtered by a rating category chosen from a row
 * of labels. The starter passes a count bean as an extra. initData reads it, fills and preselects
 * the labels, and wires LabelClickListener, which updates evaluateType and refreshes. loadData
 * asks ShopApi for page pageIndex of that product's comments with the current type, and
 * GoodsEvaluateCallback receives the result. Tapping a picture inside a comment opens the photo
 * preview.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.GoodsDetailBean;
import com.lk.beautybuy.ui.bean.GoodsEvaluateBean;

import java.io.File;
import java.util.List;

public class GoodsEvaluateActivity extends CommonListActivity<GoodsEvaluateBean.ListBean> implements BGANinePhotoLayout.Delegate {


    /**
     * Stays null when the activity starts without the extra, and in that case the labels setup and
     * all loading are skipped.
     */
    private GoodsDetailBean.CountBean countBean = null;

    @BindView(R.id.lv_labels_view)
    LabelsView lvLabelsView;

    /**
     * Filter sent with each comment request. It starts as "all", which matches the first label,
     * and LabelClickListener rewrites it.
     */
    String evaluateType = "all";

    private BGAPhotoPreviewActivity.IntentBuilder photoPreview;

    public static void start(Context context, GoodsDetailBean.CountBean countBean) {
        Intent intent = new Intent(context, GoodsEvaluateActivity.class);
        // The bean travels as a Serializable extra and is read back under the same "countBean" key
        // in initData.
        intent.putExtra("countBean", countBean);
        context.startActivity(intent);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_evaluate;
    }

    @Override
    public String getTitleText() {
        return "全部评价";
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter<GoodsEvaluateBean.ListBean, BaseViewHolder> getAdapter() {
        return new GoodsEvaluateAdapter(this, R.layout.item_evaluate);
    }

    @Override
    public void initData(ViewFinder finder) {

        // The empty view goes into the recycler's parent, so it appears when a filter returns no
        // comments.
        adapter2.setEmptyView(R.layout.layout_empty, (ViewGroup) getRecyclerView().getParent());

        // Images the user saves from the preview go into this folder on external storage.
        File downloadDir = new File(Environment.getExternalStorageDirectory(), "MWSPhotoPickerDownload");
        photoPreview = new BGAPhotoPreviewActivity.IntentBuilder(this);
        photoPreview.saveImgDir(downloadDir);

        countBean = (GoodsDetailBean.CountBean) getIntent().getSerializableExtra("countBean");
        if (countBean != null) {
            lvLabelsView.setLabels(countBean.getCountData());
            // Label 0 is preselected to match the initial "all" filter.
            lvLabelsView.setSelects(new int[]{0});
            lvLabelsView.setOnLabelClickListener(new LabelClickListener(this));
        }

    }


    @Override
    public void loadData(boolean isRefresh) {
        if (countBean != null) {
            // The product id comes from the count bean, so every page and every filter change
            // queries the same product.
            ShopApi.getCommentList(pageIndex, countBean.goodsid, evaluateType, new GoodsEvaluateCallback(this, context, isRefresh));
        }
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // A single photo previews only the tapped item. With more photos, the whole set is
        // previewed, opening at the tapped position.
        if (ninePhotoLayout.getItemCount() == 1) {
            photoPreview.previewPhoto(ninePhotoLayout.getCurrentClickItem());
        } else if (ninePhotoLayout.getItemCount() > 1) {
            photoPreview.previewPhotos(ninePhotoLayout.getData());
            photoPreview.currentPosition(ninePhotoLayout.getCurrentClickItemPosition());
        }
        startActivity(photoPreview.build());
    }
}
