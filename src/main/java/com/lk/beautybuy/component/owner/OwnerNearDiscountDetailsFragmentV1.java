/*
 * Shows one nearby-discount store from the ListBean passed to newInstance(). convertView fills the
 * logo, three thumbnails, title, distance, address, type and content, and prepares a chat share
 * message and a photo preview intent builder. Click handlers use that same listBean to dial the
 * store's mobile after a confirmation dialog, open the preview at the tapped thumbnail, start map
 * navigation to its coordinates, or share it through chat or ShareUtils. loadDetail() requests the
 * store from ApiService.nearDiscountInfo by id. Every handler returns silently when listBean is
 * null, and the preview and chat share also wait until convertView has run.
 */
package com.lk.beautybuy.component.owner;

import android.os.Environment;
import android.widget.ImageView;

import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.base.LazyLoadFragment;
import com.lk.beautybuy.component.chat.ChatShareMsgActivity;
import com.lk.beautybuy.component.chat.beans.ChatShareEnum;
import com.lk.beautybuy.component.chat.beans.ChatShareMsgBean;
import com.lk.beautybuy.component.dialog.RoundCornerDialog;
import com.lk.beautybuy.component.owner.bean.OwnerNearDiscountBean;
import com.lk.beautybuy.listener.ItemBinder;
import com.lk.beautybuy.utils.DensityUtils;
import com.lk.beautybuy.utils.ShareUtils;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.tencent.qcloud.tim.uikit.utils.ThirdPartyMapsGuide;

import java.io.File;
import java.util.ArrayList;

/**
 * 附近优惠详情V1
 */

public class OwnerNearDiscountDetailsFragmentV1 extends LazyLoadFragment implements ItemBinder {
    /**
     * shareMsg and photoPreview stay null until convertView() runs with a non-null listBean; the
     * share and thumbnail handlers do nothing while they are null.
     */
    private ChatShareMsgBean shareMsg = null;
    /**
     * Set only through newInstance(); while null, loadDetail and convertView do nothing and every
     * click handler returns without effect.
     */
    private OwnerNearDiscountBean.ListBean listBean = null;
    private BGAPhotoPreviewActivity.IntentBuilder photoPreview;

    public static OwnerNearDiscountDetailsFragmentV1 newInstance(OwnerNearDiscountBean.ListBean listBean) {
        OwnerNearDiscountDetailsFragmentV1 fragment = new OwnerNearDiscountDetailsFragmentV1();
        fragment.listBean = listBean;
        return fragment;
    }

    @Override
    public void loadDetail() {
        // With no listBean there is no id to request, so no call is made.
        if (listBean != null) {
            ApiService.nearDiscountInfo(
                    listBean.id,
                    new NearDiscountV1LoadCallback(OwnerNearDiscountDetailsFragmentV1.this, getContext()));
        }
    }

    @OnClick(R.id.iv_call_mobile)
    public void iv_call_mobile() {
        // The dialog shows the number, and only its confirm button dials; the lambda reads
        // listBean.mobile at confirm time.
        if (listBean != null) {
            //拨打商家电话
            new RoundCornerDialog()
                    .setTitle("提示")
                    .setMessage("是否拨打该电话:" + listBean.mobile)
                    .setConfirmListener(view -> DensityUtils.callPhone(getContext(), listBean.mobile))
                    .show(getFragmentManager());
        }
    }

    @OnClick(R.id.iv_thumb_bottom)
    public void iv_thumb_bottom() {
        if (listBean != null && photoPreview != null) {
            // Opens the preview list at position 2; the left thumbnail uses 0 and the top one 1.
            photoPreview.currentPosition(2);
            startActivity(photoPreview.build());
        }
    }

    @OnClick(R.id.iv_thumb_left)
    public void iv_thumb_left() {
        if (listBean != null && photoPreview != null) {
            // The same builder is reused on every tap; only the start position changes before
            // build().
            photoPreview.currentPosition(0);
            startActivity(photoPreview.build());
        }
    }

    @OnClick(R.id.iv_thumb_top)
    public void iv_thumb_top() {
        if (listBean != null && photoPreview != null) {
            photoPreview.currentPosition(1);
            startActivity(photoPreview.build());
        }
    }

    @OnClick(R.id.tv_share_daohang)
    public void tv_share_daohang() {
        if (listBean != null) {
            // Longitude is passed before latitude.
            ThirdPartyMapsGuide.goToGaoDeMap(getContext(), listBean.lng, listBean.lat);
        }
    }

    @OnClick(R.id.tv_share_meiliao)
    public void tv_share_meiliao() {
        if (listBean != null && shareMsg != null) {
            // Values are copied from listBean at tap time onto the single ChatShareMsgBean created
            // in convertView; the store id fills both the share id and the link.
            shareMsg.setShareId(listBean.id);
            shareMsg.setTitle(listBean.title);
            shareMsg.setSubtitle(listBean.address);
            shareMsg.setLink(listBean.id);
            shareMsg.setLogo(listBean.logo);
            shareMsg.setLng(listBean.lng);
            shareMsg.setLat(listBean.lat);
            shareMsg.setShareEnum(ChatShareEnum.TEXT);
            ChatShareMsgActivity.start(getContext(), shareMsg);
        }
    }

    @OnClick(R.id.tv_share_pengyouquan)
    public void tv_share_pengyouquan() {
        if (listBean != null) {
            // Shares title, content, logo and share_url under the WechatMoments platform name;
            // tv_share_weixin passes the same four values with Wechat.NAME.
            ShareUtils.share(getContext(),
                    WechatMoments.NAME,
                    listBean.title,
                    listBean.content,
                    listBean.logo,
                    listBean.share_url);
        }
    }


    @OnClick(R.id.tv_share_weixin)
    public void tv_share_weixin() {
        if (listBean != null) {
            ShareUtils.share(getContext(),
                    Wechat.NAME,
                    listBean.title,
                    listBean.content,
                    listBean.logo,
                    listBean.share_url);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_near_discount_details_v1;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void convertView(CommonViewHolder holder) {
        // Runs its body only with a listBean; each such run registers this fragment with
        // ShareUtils again and replaces shareMsg and photoPreview with new instances.
        if (listBean != null) {
            GlideImageLoader.load(getContext(), listBean.logo, (ImageView) holder.getView(R.id.iv_logo));
            GlideImageLoader.load(getContext(), listBean.getThumbLeft(), (ImageView) holder.getView(R.id.iv_thumb_left));
            GlideImageLoader.load(getContext(), listBean.getThumbTop(), (ImageView) holder.getView(R.id.iv_thumb_top));
            GlideImageLoader.load(getContext(), listBean.getThumbBottom(), (ImageView) holder.getView(R.id.iv_thumb_bottom));
            holder.setText(R.id.tv_title, listBean.title);
            // The distance is shown as received after the fixed prefix; no unit or formatting is
            // added here.
            holder.setText(R.id.tv_distance, "距离：" + listBean.distance);
            holder.setText(R.id.tv_address, listBean.address);
            holder.setText(R.id.tv_shoptype, listBean.shoptype);
            holder.setText(R.id.tv_content, listBean.content);

            ShareUtils.register(this);

            shareMsg = new ChatShareMsgBean();

            photoPreview = new BGAPhotoPreviewActivity.IntentBuilder(getContext());
            // Images saved from the preview go to a folder directly under the external storage
            // root.
            photoPreview.saveImgDir(new File(Environment.getExternalStorageDirectory(), "MWSPhotoPickerDownload"));
            // The preview list is the whole thumbs list, so the positions used by the thumbnail
            // handlers index into it.
            photoPreview.previewPhotos((ArrayList<String>) listBean.thumbs);
        }
    }

    @Override
    public void onDataLoaded() {

    }

    @Override
    public void onDataEmpty() {

    }
}
