/*
 * Callback for a group-detail query made from the QR code screen. On success it writes the group
 * name and member count into that screen's views through the ViewFinder. Errors are only logged.
 */
package com.lk.beautybuy.ui.chat.group;

import com.blankj.utilcode.util.LogUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.List;

class GroupDetailCallback implements TIMValueCallBack<List<TIMGroupDetailInfoResult>> {
    final ChatGroupQrcodeActivity qrcodeActivity;
    final ViewFinder viewHelper;

    GroupDetailCallback(ChatGroupQrcodeActivity qrcodeActivity, ViewFinder viewHelper) {
        this.qrcodeActivity = qrcodeActivity;
        this.viewHelper = viewHelper;
    }

    @Override
    public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {
        // Only the first result is used. An empty list leaves the views unchanged. For example, a
        // group of 12 shows "12人".
        if (timGroupDetailInfoResults.size() > 0) {
            TIMGroupDetailInfo groupDetailInfo = timGroupDetailInfoResults.get(0);
            viewHelper.setText(R.id.tv_group_name, groupDetailInfo.getGroupName());
            viewHelper.setText(R.id.tv_member_num, groupDetailInfo.getMemberNum() + "人");
        }
    }

    @Override
    public void onError(int i, String s) {
        LogUtils.d("Error code = " + i + ", desc = " + s);
    }
}
