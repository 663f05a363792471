/*
 * First load of a circle post's detail page. It parses the detail JSON into CircleDetailBean,
 * stores it and its bonus id on the activity, and then fills the title bar, text fields,
 * timestamp, image banner, spec and goods adapters, and like state. BannerClickListener and
 * ZanClickListener are created here and read the stored circleDetail on every tap, so they must
 * only be attached after it is set. An empty unwrapped response leaves the screen untouched.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.text.TextUtils;
import android.view.View;

import com.lk.beautybuy.R;
import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.ui.adapter.ParameterAdapter2;
import com.lk.beautybuy.ui.bean.CircleDetailBean;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.AppUtilsKt;
import com.lk.beautybuy.utils.JsonUtils;
import com.lk.beautybuy.utils.TimeFormatUtils;
import com.lk.beautybuy.utils.glide.GlideBannerImageLoader;

class CircleDetailLoadCallback extends NetCallback {
    final CircleDetailActivity activity;

    CircleDetailLoadCallback(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response, int id) {
        String s = AppUtilsKt.parseResponse(response);
        if (!s.isEmpty()) {
            activity.circleDetail = JsonUtils.fromJson(s, CircleDetailBean.class);
            // circleId is derived from the bonus id, not the post id; ZanClickListener sends getId
            // instead.
            activity.circleId = String.valueOf(activity.circleDetail.getBonusid());
            activity.mTopBar.a(activity.circleDetail.getUsername());
            activity.mTvType.setText("#" + activity.circleDetail.getCattitle());
            activity.mTvLook.setText(activity.circleDetail.getReadnum() + "浏览量");
            activity.mTvContent.setText(activity.circleDetail.getContent());
            activity.count.setText(AppUtils.formatCount(String.valueOf(activity.circleDetail.getCommentnum())) + "条评论");
            //红包（0：还未抢 1：抢过的）
            if (activity.circleDetail.getBonusxz() == 0) {
                // Only the not-yet-grabbed flag 0 triggers the red packet check; any other value
                // skips it.
                activity.checkRedEnvelope();
            }
            // Content longer than three lines is clipped to three and the more link is shown;
            // otherwise the link is hidden.
            if (activity.mTvContent.getLineCount() > 3) {
                activity.mTvContent.setMaxLines(3);
                activity.tv_more.setVisibility(View.VISIBLE);
            } else {
                activity.tv_more.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(activity.circleDetail.getAddtime())) {
                // Appending "000" multiplies the timestamp string by 1000 as text before it is
                // formatted; for example, "123" becomes "123000".
                activity.mTvTime.setText(TimeFormatUtils.formatRelativeTime(activity.circleDetail.getAddtime() + "000"));
            }
            // The banner is shown only when the post has slide images. Both the banner's image
            // list and its click handler use mapThumbInfo, so tap positions line up with the
            // images.
            if (activity.circleDetail.mapThumbInfo().size() > 0) {
                activity.banner.setVisibility(View.VISIBLE);
                activity.banner.setOnBannerListener(new BannerClickListener(this));
                activity.banner.setImageLoader(new GlideBannerImageLoader("1"))
                        .setBannerStyle(1)
                        .setIndicatorGravity(6)
                        .setImages(activity.circleDetail.mapThumbInfo())
                        .start();
            } else {
                activity.banner.setVisibility(View.GONE);
            }
            // A new ParameterAdapter2 replaces the activity's field on each load and is filled
            // with the category specs.
            activity.parameterAdapter = new ParameterAdapter2();
            activity.parameterAdapter.addData(activity.circleDetail.getCatespecs());
            activity.goodsAdapter.setNewData(activity.circleDetail.getGoods());
            // A like flag other than 0 or 1 leaves the icon as it was.
            switch (activity.circleDetail.getIspraise()) {//是否已点赞（1：是 0：不是）
                case 0:
                    activity.zan_selected.setImageResource(R.mipmap.circle_detail_zan);
                    break;
                case 1:
                    activity.zan_selected.setImageResource(R.mipmap.circle_detail_zan_selected);
                    break;
            }
            // The like listener is attached after circleDetail is assigned, because its tap
            // handler reads and changes that bean.
            activity.zan_selected.setOnClickListener(new ZanClickListener(this));
            activity.mZanNum.setText(activity.circleDetail.getPraisenum() + "");
        }
    }
}
