/*
 * Shows a paged list of reviews for one product, opened through start with a count bean that
 * carries the product id and label data. initData reads that bean back from the intent, fills the
 * label row and sets up photo preview. loadData then requests the current page for that product
 * and the current evaluateType. Tapping review images opens a preview screen. Both loading and
 * previewing depend on initData having set countBean and photoPreviewHelper.
 */
package com.lk.beautybuy.component.activity.goods;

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
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonListActivity;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.bean.GoodsDetailBean;
import com.lk.beautybuy.component.bean.GoodsEvaluateBean;

import java.io.File;
import java.util.List;

//商品评价
public class GoodsEvaluateActivity extends CommonListActivity<GoodsEvaluateBean.ListBean> implements BGANinePhotoLayout.Delegate {
    /**
     * Stays null until initData reads it from the intent; while it is null, loadData sends no
     * request.
     */
    private GoodsDetailBean.CountBean countBean = null;

    @BindView(R.id.lv_labels_view)
    LabelsView lvLabelsView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_evaluate;
    }

    @Override
    public String getTopBarTitle() {
        return "全部评价";
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseQuickAdapter<GoodsEvaluateBean.ListBean, BaseViewHolder> getAdapter() {
        return new EvaluateAdapter(this, R.layout.item_evaluate);
    }

    /**
     * The review filter sent with each request; it starts as "all".
     */
    String evaluateType = "all";

    /**
     * The extra key must match the one initData reads. The bean must be Serializable, because it
     * is read back with getSerializableExtra.
     */
    public static void start(Context context, GoodsDetailBean.CountBean countBean) {
        Intent intent = new Intent(context, GoodsEvaluateActivity.class);
        intent.putExtra("countBean", countBean);
        context.startActivity(intent);
    }

    @Override
    public void loadData(boolean showLoading) {
        if (countBean != null) {
            ApiService.getGoodsEvaluateList(page, countBean.goodsid, evaluateType, new EvaluateLoadCallback(this, context,
                    showLoading));
        }
    }

    @Override
    public void initData(CommonViewHolder holder) {
        adapter.setEmptyView(R.layout.layout_empty, (ViewGroup) getRecyclerView().getParent());
        // Images saved from the preview screen go into this folder on external storage.
        File downloadDir = new File(Environment.getExternalStorageDirectory(), "MWSPhotoPickerDownload");
        photoPreviewHelper = new BGAPhotoPreviewActivity.IntentBuilder(this);
        photoPreviewHelper.saveImgDir(downloadDir);
        countBean = (GoodsDetailBean.CountBean) getIntent().getSerializableExtra("countBean");
        if (countBean != null) {
            lvLabelsView.setLabels(countBean.getCountData());
            // The first label starts out selected.
            lvLabelsView.setSelects(0);
            lvLabelsView.setOnLabelClickListener(new EvaluateLabelClickListener(this));
        }
    }

    private BGAPhotoPreviewActivity.IntentBuilder photoPreviewHelper;

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
        // With one photo, only the tapped item is previewed. With several, the whole list is
        // passed and currentPosition opens it at the tapped photo, e.g. tapping the third of five
        // shows all five starting at the third.
        if (ninePhotoLayout.getItemCount() == 1) {
            photoPreviewHelper.previewPhoto(ninePhotoLayout.getCurrentClickItem());
        } else if (ninePhotoLayout.getItemCount() > 1) {
            photoPreviewHelper.previewPhotos(ninePhotoLayout.getData());
            photoPreviewHelper.currentPosition(ninePhotoLayout.getCurrentClickItemPosition());
        }
        startActivity(photoPreviewHelper.build());
    }
}
