/*
 * Refreshes an already loaded circle detail page. It re-parses the detail JSON, overwrites the
 * activity's shared circleDetail and circleId, and updates only the comment count, like count and
 * goods list; the rest of the page keeps what the first load set.
 */
package com.lk.beautybuy.ui.activity.circle;

import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.ui.bean.CircleDetailBean;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.AppUtilsKt;
import com.lk.beautybuy.utils.JsonUtils;

class CircleDetailCallback extends NetCallback {
    final CircleDetailActivity activity;

    CircleDetailCallback(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response, int id) {
        String s = AppUtilsKt.parseResponse(response);
        if (!s.isEmpty()) {
            activity.circleDetail = JsonUtils.fromJson(s, CircleDetailBean.class);
            activity.circleId = String.valueOf(activity.circleDetail.getBonusid());
            // The count label is formatCount's result followed by the suffix 条评论.
            activity.count.setText(AppUtils.formatCount(String.valueOf(activity.circleDetail.getCommentnum())) + "条评论");
            activity.mZanNum.setText(activity.circleDetail.getPraisenum() + "");
            // The adapter's backing list is cleared before setNewData installs the freshly parsed
            // goods.
            if (activity.goodsAdapter.getData().size() > 0) {
                activity.goodsAdapter.getData().clear();
            }
            activity.goodsAdapter.setNewData(activity.circleDetail.getGoods());
        }
    }
}
