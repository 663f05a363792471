/*
 * Promotion screen for a single goods item received through the intent. It lists the item's small
 * images horizontally for selection and shows a share code. The code can be copied, or the chosen
 * images shared to WeChat friends or Moments, or saved through Glide. loadData builds the image
 * list and requests share info from ShopApi, and the QR checkbox requests a QR image for the first
 * image. loadData and every button action do nothing while goodsBean, read from the intent in
 * initData, is null.
 */
package com.lk.beautybuy.ui.taoker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.taoker.bean.TaokerGoodsBean;
import com.lk.beautybuy.ui.taoker.bean.TaokerPromoteBean;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.DialogUtils;
import com.lk.beautybuy.utils.ShareUtils;
import com.lk.beautybuy.widget.decoration.CustomItemDecoration;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

/**
 * @desc : 推广赚：选择商品图片，分享或保存
 */

public class TaokerPromoteActivity extends CommonListActivity<TaokerPromoteBean> implements CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.et_kou_ling)
    AppCompatEditText etKouLing;

    @BindView(R.id.tv_select_count)
    AppCompatTextView tvSelectCount;

    @BindView(R.id.tv_copy_content)
    AppCompatTextView tvCopyContent;

    @BindView(R.id.cb_image_code)
    AppCompatCheckBox cbImageCode;



    /**
     * Cast from the "listBean" extra in initData; while null, loadData and all button actions
     * return early.
     */
    TaokerGoodsBean.ListBean goodsBean = null;
    /**
     * Rebuilt from goodsBean.small_images in loadData. It is read again when building the share
     * image set and when requesting the QR image.
     */
    private List<TaokerPromoteBean> promoteList = null;

    /**
     * Changed by one per tap in onItemClick and shown in tvSelectCount; it is never recounted from
     * the list.
     */
    private int selectCount = 1;  //默认为 1

    /**
     * Cleared to null when the checkbox is unchecked. It is passed to getImageArray together with
     * promoteList whenever a share set is built.
     */
    String selectedImage;//当前勾选的二维码

    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {

        //点击编辑框的时候，禁止父控件拦截触摸事件
        etKouLing.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            // Returning false leaves the event unconsumed, so the edit text still handles the
            // touch and can scroll its own text.
            return false;
        });
    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Horizontal, so the candidate images scroll sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new CustomItemDecoration(context, CustomItemDecoration.LAYOUT_TYPE.HORIZONTAL_LIST, 8.0F, R.color.transparent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_promote;
    }

    @Override
    public String getTitleText() {
        return "推广赚";

    }

    @OnClick(R.id.tv_copy_content)
    public void copyContent(View view) {
        if (goodsBean != null) {
            // Copies the goods url and shows a toast.
            AppUtils.copyLinkWithToast(context, goodsBean.url);
        }
    }

    @OnClick(R.id.tv_share_content)
    public void shareContent(View view) {

        if (goodsBean != null) {
            //分享口令
            AppUtils.copyLinkWithToast(context, goodsBean.getKouLing());
        }
    }

    @OnClick(R.id.tv_share_wx)
    public void shareWX(View view) {

        if (goodsBean != null) {
            //口令复制到粘贴板，同时分享图片
            AppUtils.copyToClipboard(context, goodsBean.getKouLing());

            // All three share paths build the image set the same way, from promoteList and
            // selectedImage.
            String[] images = TaokerPromoteBean.getImageArray(promoteList, selectedImage);

            ShareUtils.shareImages(context, Wechat.NAME, images);
        }
    }

    @OnClick(R.id.tv_share_pyq)
    public void sharePYQ(View view) {
        if (goodsBean != null) {
            // Mirrors shareWX: the share code goes to the clipboard first, then the images go to
            // Moments.
            AppUtils.copyToClipboard(context, goodsBean.getKouLing());

            String[] images = TaokerPromoteBean.getImageArray(promoteList, selectedImage);

            ShareUtils.shareImages(context, WechatMoments.NAME, images);
        }
    }

    @OnClick(R.id.tv_share_xz)
    public void shareXZ(View view) {
        if (goodsBean != null) {

            // This one dialog instance is handed to every bitmap target created below.
            QMUITipDialog qmuiTipDialog = DialogUtils.showTipDialog(context, "保存中，请稍等"); //正在保存图片

            String[] images = TaokerPromoteBean.getImageArray(promoteList, selectedImage);

            // Starts one Glide bitmap request per image, each delivering to its own
            // TaokerPromoteBitmapTarget; an empty array starts no request.
            for (int i = 0; i < images.length; i++) {
                Glide.with(context)
                        .asBitmap()
                        .load(images[i])
                        .into(new TaokerPromoteBitmapTarget(this, qmuiTipDialog));
            }
        }
    }

    /**
     * Passes the goods bean as a Serializable extra under "listBean", the key initData reads.
     */
    public static void start(Context activity, TaokerGoodsBean.ListBean bean) {
        Intent intent = new Intent(activity, TaokerPromoteActivity.class);
        intent.putExtra("listBean", bean);
        activity.startActivity(intent);
    }

    @Override
    public void loadData(boolean isRefresh) {
        if (goodsBean == null) return;

        // Rebuilt on each call and loaded with isRefresh false and Integer.MAX_VALUE as the page
        // size.
        promoteList = TaokerPromoteBean.getPromoteList(goodsBean.small_images);
        loadDataWithMin(false, promoteList, Integer.MAX_VALUE, true);

        // A type_c of 0 labels the button for copying a Taobao share code; any other value labels
        // it for an order link.
        tvCopyContent.setText(goodsBean.type_c == 0 ? "复制淘口令" : "复制下单链接");

        // The share info arrives asynchronously in TaokerPromoteInfoCallback.
        ShopApi.getTbShare(goodsBean.num_iid, goodsBean.type_c, new TaokerPromoteInfoCallback(this, context));

    }

    @Override
    public void initData(ViewFinder finder) {

        // Null when the activity is started without the extra.
        goodsBean = (TaokerGoodsBean.ListBean) getIntent().getSerializableExtra("listBean");

        // Registered after goodsBean is read, because onCheckedChanged uses goodsBean.
        cbImageCode.setOnCheckedChangeListener(this);

        bindListeners();

    }

    @Override
    public BaseQuickAdapter<TaokerPromoteBean, BaseViewHolder> getAdapter() {
        return new TaokerPromoteAdapter(this, R.layout.item_promote);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles the tapped item and moves selectCount by one. For example, starting at 1,
        // selecting a second image gives 2, and deselecting it returns to 1.
        TaokerPromoteBean promoteBean = (TaokerPromoteBean) adapter.getData().get(position);
        if (promoteBean.isSelect) {
            promoteBean.isSelect = false;
            selectCount -= 1;
        } else {
            promoteBean.isSelect = true;
            selectCount += 1;
        }

        tvSelectCount.setText("已选 " + selectCount + " 张");

        // A full refresh redraws every row so the changed selection shows.
        adapter.notifyDataSetChanged();
    }

    //选中二维码  获取二维码信息
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking drops the QR image and makes no request.
        if (!isChecked) {
            selectedImage = null;
            return;
        }

        // While promoteList is null, before loadData has run, nothing is requested and the box
        // stays checked.
        if (promoteList != null) {

            // Only the image from getFirstImage goes to getShare; the reply arrives in
            // TaokerPromoteQrCallback.
            String image = TaokerPromoteBean.getFirstImage(promoteList);
            if (!TextUtils.isEmpty(image)) {
                ShopApi.getShare(goodsBean.num_iid, goodsBean.type_c, image, new TaokerPromoteQrCallback(this, context));
            } else {
                // 提示选择图片
                com.blankj.utilcode.util.ToastUtils.showShort("请选择一张图");
                // Unchecking here calls onCheckedChanged again with false, which clears
                // selectedImage.
                buttonView.setChecked(false);
            }
        }
    }


}
