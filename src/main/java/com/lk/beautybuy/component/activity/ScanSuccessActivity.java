/*
 * Shows a scanned text result and copies it to the clipboard when tapped. start puts the text
 * under EXTRA_RESULT. The getIntent override copies it into result as a side effect, and
 * onInitView writes that field to tvResult.
 */
package com.lk.beautybuy.component.activity;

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
import com.lk.beautybuy.base.CommonTitleActivity;
import com.lk.beautybuy.base.CommonViewHolder;

public class ScanSuccessActivity  extends CommonTitleActivity {
    public static void start(Context context, String result) {
        Intent intent = new Intent(context, ScanSuccessActivity.class);
        intent.putExtra(EXTRA_RESULT, result);
        context.startActivity(intent);
    }
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_scan_success;
    }

    private String result;

    @Override
    public String getTitleText() {
        return "提示";
    }

    /**
     * result is only filled when something calls getIntent; onInitView reads the field, not the
     * intent.
     */
    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        // Without the extra, result stays null, and setText(null) shows empty text.
        if (intent.hasExtra(EXTRA_RESULT)){
            result = intent.getStringExtra(EXTRA_RESULT);
        }
        return intent;
    }
    @BindView(R.id.tv_result)
    TextView tvResult;
    @OnClick(R.id.tv_result)
    public void copyResult(View v){
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("label-scan-result", tvResult.getText());
// 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtils.showShort("已复制到剪切板");
    }
    @Override
    public void onInitView(CommonViewHolder holder) {
        tvResult.setText(result);
    }

    /**
     * Extra key shared by start and getIntent.
     */
    public static final String EXTRA_RESULT = "EXTRA_RESULT";
}
