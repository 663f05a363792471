/*
 * A centered dialog fragment built from dialog_warm_tip. bindContent shows the agreement line with
 * both titles in red, and tapping it opens PrefKeys.mwsWebUrl in X5WebExplorerActivity. Back and
 * disagree only dismiss. Agree calls z.b with isAgreeIn and true, then dismisses.
 */
package com.lk.beautybuy.ui.dialog;

import android.text.Html;
import android.view.Gravity;

import butterknife.OnClick;

import com.blankj.utilcode.util.z;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.webview.X5WebExplorerActivity;

public class WarmTipDialog extends CommonDialogFragment {

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_warm_tip;
    }

    @Override
    public void setupWindow() {
        setGravity(Gravity.CENTER);
        setAnimInType(AnimInType.CENTER);
    }

    @Override
    public void bindContent(ViewFinder viewFinder, CommonDialogFragment dialogFragment) {
        // Html.fromHtml turns the font tags into red spans. The whole TextView is one tap target,
        // so both titles open the same URL.
        viewFinder.setText(R.id.tv_agreement,
                Html.fromHtml("选择同意即表示您已阅读并同意" +
                        "<font color='#FF0032'>《隐私政策》</font>" +
                        "和<font color='#FF0032'>《用户协议》</font>"));
        viewFinder.setOnClickListener(R.id.tv_agreement,
                view -> X5WebExplorerActivity.start(getContext(), PrefKeys.mwsWebUrl));
    }

    @OnClick(R.id.iv_back)
    public void canBack() {
        dismiss();
    }

    @OnClick(R.id.qrb_agree)
    public void agree() {
        // The z.b call runs before dismiss, so it happens even if the dismiss fails.
        z.b("isAgreeIn", true);
        dismiss();
    }

    @OnClick(R.id.qrb_unagree)
    public void unagree() {
        dismiss();
    }

}
