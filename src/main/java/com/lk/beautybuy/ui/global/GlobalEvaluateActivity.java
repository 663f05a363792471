/*
 * Shows a paged list of comments for one goods item, opened through start with a comment-count
 * bean. initView reads that bean from the intent, fills the label row from its count data and
 * builds the photo preview builder. loadData then asks ShopApi for one page of comments for the
 * bean's goods id and the current comment type, passing an EvaluateLoadCallback. Tapping a photo
 * in an item's nine-photo grid ends in the callback at the bottom, which starts the photo preview
 * activity.
 */
package com.lk.beautybuy.ui.global;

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
import com.lk.beautybuy.ui.bean.GoodsEvaluateBean;
import com.lk.beautybuy.ui.global.bean.GlobalPurchaseBean;

import java.io.File;
import java.util.List;

public class GlobalEvaluateActivity extends CommonListActivity<GoodsEvaluateBean.ListBean> implements BGANinePhotoLayout.a_2 {


    private BGAPhotoPreviewActivity.a_2 photoPreviewBuilder;
    @BindView(R.id.lv_labels_view)
    LabelsView lvLabelsView;
    /**
     * Stays null unless the activity was launched with a countBean extra, and while it is null
     * loadData sends no request.
     */
    private GlobalPurchaseBean.CommentCountBean commentCountBean = null;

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
        return new EvaluateAdapter(this, R.layout.item_evaluate);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_evaluate;
    }

    @Override
    public String getPageTitle() {
        return "全部评价";
    }

    /**
     * Sent as the comment type on every page request; it starts as "all".
     */
    String commentType = "all" ;
    public static void start(Context context, GlobalPurchaseBean.CommentCountBean bean) {
        Intent intent = new Intent(context, GlobalEvaluateActivity.class);
        intent.putExtra("countBean", bean);
        context.startActivity(intent);
    }

    @Override
    public void loadData(final boolean isRefresh) {
        if (commentCountBean != null){
            ShopApi.getComments(pageIndex,commentCountBean.goodsid,commentType,new EvaluateLoadCallback(this,context,isRefresh));
        }
    }

    @Override
    public void initView(ViewFinder finder) {
        // The empty-state layout is inflated against the recycler view's parent and shown by the
        // adapter when it holds no items.
        adapter2.setEmptyView(R.layout.layout_empty,(ViewGroup) getRecyclerView().getParent());
        File downloadDir = new File(Environment.getExternalStorageDirectory(), "MWSPhotoPickerDownload");
        BGAPhotoPreviewActivity.a_2 builder = new BGAPhotoPreviewActivity.a_2(this);
        builder.a(downloadDir);
        photoPreviewBuilder = builder;
        commentCountBean = (GlobalPurchaseBean.CommentCountBean) getIntent().getSerializableExtra("countBean");
        if (commentCountBean != null){
            lvLabelsView.setLabels(commentCountBean.getCountData());
            // Position 0 is preselected, so the label row opens with its first label marked.
            lvLabelsView.setSelects(0);
            lvLabelsView.setOnLabelClickListener(new EvaluateLabelSelectListener(this));
        }

    }
    @Override
    public void a(BGANinePhotoLayout bgaNinePhotoLayout, View view, int index, String itemData, List<String> data) {
        // With a single photo only the tapped item is passed; with several, the whole list and the
        // tapped position are passed.
        if (bgaNinePhotoLayout.getItemCount() == 1) {
            photoPreviewBuilder.a(bgaNinePhotoLayout.getCurrentClickItem());
        } else if (bgaNinePhotoLayout.getItemCount() > 1) {
            photoPreviewBuilder.a(bgaNinePhotoLayout.getData());
            photoPreviewBuilder.a(bgaNinePhotoLayout.getCurrentClickItemPosition());
        }
        startActivity(photoPreviewBuilder.a());
    }
}
