/*
 * A centred notice that asks the user to accept the privacy policy and the user agreement. Tapping
 * the agreement text passes AppConstants.AGREEMENT_URL to X5WebExplorerActivity.a. Disagree and
 * back only dismiss, while agree first calls z.b with the key isAgreeIn and true, then dismisses.
 */
package com.lk.beautybuy.component.dialog;

import android.text.Html;
import android.view.Gravity;

import butterknife.OnClick;

import com.blankj.utilcode.util.z;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.AppConstants;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.webview.X5WebExplorerActivity;

/**
 *  温馨提示弹窗
 */
public class WarmTipDialog extends CommonDialogFragment {


    @Override
    public int getLayoutId() {
        return R.layout.dialog_warm_tip;
    }

    @Override
    public void convertView(CommonViewHolder holder, CommonDialogFragment dialog) {
        // Html.fromHtml turns the font tags into coloured spans, so the two document titles appear
        // coloured inside plain text.
        holder.setText(R.id.tv_agreement, Html.fromHtml("选择同意即表示您已阅读并同意<font color='#FF0032'>《隐私政策》</font>和<font color='#FF0032'>《用户协议》</font>"));
        holder.setOnClickListener(R.id.tv_agreement, v -> X5WebExplorerActivity.a(getContext(), AppConstants.AGREEMENT_URL));
    }


    @OnClick(R.id.qrb_unagree)
    public void unagree() {
        dismiss();
    }

    @OnClick(R.id.iv_back)
    public void canBack() {
        dismiss();
    }

    @OnClick(R.id.qrb_agree)
    public void agree() {
        z.b("isAgreeIn", true);
       dismiss();
    }


    @Override
    public void initParams() {
        setGravity(Gravity.CENTER);
        setAnimInType(AnimInType.CENTER);
    }
}
