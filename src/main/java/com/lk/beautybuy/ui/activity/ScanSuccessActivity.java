/*
 * Shows a scanned result string passed in the "EXTRA_RESULT" extra and copies it to the clipboard
 * when the text is tapped. The value reaches the screen through scanResult: the getIntent override
 * fills it, and bindData writes it into tvResult.
 */
package com.lk.beautybuy.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;

public class ScanSuccessActivity extends CommonTitleActivity {
    @BindView(R.id.tv_result)
    TextView tvResult;
    private String scanResult;

    public static void start(Context context, String result) {
        Intent intent = new Intent(context, ScanSuccessActivity.class);
        intent.putExtra("EXTRA_RESULT", result);
        context.startActivity(intent);
    }

    @OnClick({R.id.tv_result})
    public void copyResult(View v) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // Copies the text currently shown in tvResult, not the scanResult field, so it copies
        // whatever the view holds.
        ClipData clipData = ClipData.newPlainText("label-scan-result", tvResult.getText());
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.showShort("已复制到剪切板");
    }

    /**
     * scanResult is assigned only here, so it stays null unless getIntent runs before bindData.
     * Without the extra, the field keeps its earlier value.
     */
    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        if (intent.hasExtra("EXTRA_RESULT")) {
            scanResult = intent.getStringExtra("EXTRA_RESULT");
        }
        return intent;
    }

    @Override
    public void bindData(ViewFinder viewFinder) {
        tvResult.setText(scanResult);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_success;
    }

    @Override
    public String getBarTitle() {
        return "提示";
    }
}
