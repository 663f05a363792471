/*
 * One screen that serves as a text editor, a single-choice list or a group notice editor,
 * depending on the "type" int in the bundle. Each static starter stamps a type and calls launch,
 * which wraps the bundle under "content", starts the activity and stores the caller's listener in
 * a static field. getIntent copies title, default index, type and limit from the bundle. initView
 * shows only the widget for that type. Tapping OK runs submit, which sends the entered text or the
 * checked index to the listener and closes the screen. onDestroy clears the listener.
 */
package com.lk.beautybuy.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.tencent.qcloud.tim.uikit.listener.OnResultReturnListener;
import com.tencent.qcloud.tim.uikit.utils.TUIToastUtil;

import java.util.List;

public class ChatSelectionActivity extends CommonTitleActivity {
    /**
     * Static, so only one caller can wait for a result at a time. A new launch replaces the
     * earlier listener.
     */
    private static OnResultReturnListener resultListener; // 全局的结果监听
    private String title;
    private Bundle bundle;
    private RadioGroup radioGroup;
    private AppCompatEditText contentEdit;
    private AppCompatEditText noticeEdit; // 群公告编辑
    private int defaultSelectIndex; // 选择器默认选择第几项
    private int selectionType; // 选择器类型
    private int limit; // 文本长度限制

    /**
     * Writes type 2 into the caller's bundle. The bundle should also hold "title", "list" and
     * "default_select_item_index".
     */
    public static void startSingleChoice(Context context, Bundle bundle, OnResultReturnListener listener) {
        bundle.putInt("type", 2);
        ChatSelectionActivity.launch(context, bundle, listener);
    }

    /**
     * Type 3 edits a group notice. It reads "init_content" and "limit" like the text editor.
     */
    public static void startNotice(Context context, Bundle bundle, OnResultReturnListener listener) {
        bundle.putInt("type", 3);
        ChatSelectionActivity.launch(context, bundle, listener);
    }

    /**
     * Type 1 is plain text. It optionally reads "init_content" and a "limit" for maximum length.
     */
    public static void startEditText(Context context, Bundle bundle, OnResultReturnListener listener) {
        bundle.putInt("type", 1);
        ChatSelectionActivity.launch(context, bundle, listener);
    }

    private static void launch(Context context, Bundle bundle, OnResultReturnListener listener) {
        Intent intent = new Intent(context, ChatSelectionActivity.class);
        intent.putExtra("content", bundle);
        // NEW_TASK lets callers start this screen from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // The listener is cleared in onDestroy.
        resultListener = listener;
    }

    @Override
    public String getTitleText() {
        // submit gets the title because the empty-input checks for types 1 and 3 apply only to
        // certain titles.
        getTopBar().b(getString(R.string.ok), R.id.topbar_chat_selection_r1).setOnClickListener(v -> submit(title));
        return title;
    }

    /**
     * Needs the "content" bundle from launch. Missing ints read as 0, so no limit means no length
     * filter, and the default index becomes 0.
     */
    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        bundle = intent.getBundleExtra("content");
        title = bundle.getString("title");
        defaultSelectIndex = bundle.getInt("default_select_item_index");
        selectionType = bundle.getInt("type");
        limit = bundle.getInt("limit");
        return intent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resultListener = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.selection_activity;
    }

    @Override
    public void initView(ViewFinder holder) {
        radioGroup = (RadioGroup) holder.getView(R.id.content_list_rg);
        contentEdit = (AppCompatEditText) holder.getView(R.id.edit_content_et);
        noticeEdit = (AppCompatEditText) holder.getView(R.id.tv_update_notice);
        int selectionType = bundle.getInt("type");
        switch (selectionType) {
            case 1: // 文本
                radioGroup.setVisibility(View.GONE);
                noticeEdit.setVisibility(View.GONE);
                String initContent = bundle.getString("init_content");
                if (!TextUtils.isEmpty(initContent)) {
                    contentEdit.setText(initContent);
                    // Puts the cursor after the prefilled text.
                    contentEdit.setSelection(initContent.length());
                }
                // A limit of 0 or less leaves the input unlimited.
                if (limit > 0) {
                    contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
                }
                break;
            case 2: // 列表
                contentEdit.setVisibility(View.GONE);
                noticeEdit.setVisibility(View.GONE);
                List<String> list = bundle.getStringArrayList("list");
                // An empty or missing list leaves the group with no buttons, so submit sends -1,
                // the id RadioGroup reports when nothing is checked.
                if (list == null || list.size() == 0) {
                    break;
                }
                for (int i = 0; i < list.size(); i++) {
                    RadioButton radioButton = new RadioButton(this);
                    radioButton.setText(" " + list.get(i));
                    // Each button's id is its list position, so the checked id in submit is the
                    // chosen index. Example: picking the third item returns 2.
                    radioButton.setId(i);
                    radioButton.setGravity(Gravity.CENTER_VERTICAL);
                    radioButton.setButtonDrawable(R.drawable.sex_radiobutton);
                    radioButton.setPadding(0, 20, 0, 30);
                    radioGroup.addView(radioButton, i, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }

                // Works by id, and ids match positions, so this selects the item at
                // defaultSelectIndex.
                radioGroup.check(defaultSelectIndex);
                radioGroup.invalidate();
                break;
            case 3: // 群公告
                contentEdit.setVisibility(View.GONE);
                radioGroup.setVisibility(View.GONE);
                String initNoticeContent = bundle.getString("init_content");
                if (!TextUtils.isEmpty(initNoticeContent)) {
                    noticeEdit.setText(initNoticeContent);
                    noticeEdit.setSelection(initNoticeContent.length());
                }
                if (limit > 0) {
                    noticeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
                }
                break;
            // Any other type closes the screen without showing anything.
            default:
                finish();
                break;
        }
    }

    /**
     * 选择器提交按钮被点击
     */
    private void submit(String title) {
        // An empty entry is refused only when the title is the remark-edit string (type 1) or the
        // notice-edit string (type 3). With any other title, empty text is sent as it is.
        switch (selectionType) {
            case 1:
                if (TextUtils.isEmpty(contentEdit.getText().toString()) && title.equals(getResources().getString(R.string.profile_remark_edit))) {
                    TUIToastUtil.toastLongMessage("没有输入昵称，请重新填写");
                    return;
                }

                if (resultListener != null) {
                    resultListener.onReturn(contentEdit.getText().toString());
                }
                break;
            case 2:
                if (resultListener != null) {
                    // Sends an Integer, while types 1 and 3 send a String. The listener must
                    // handle both.
                    resultListener.onReturn(radioGroup.getCheckedRadioButtonId());
                }
                break;
            case 3:
                if (TextUtils.isEmpty(noticeEdit.getText().toString()) && title.equals(getResources().getString(R.string.modify_group_notice))) {
                    TUIToastUtil.toastLongMessage("没有输入公告信息，请重新填写");
                    return;
                }

                if (resultListener != null) {
                    resultListener.onReturn(noticeEdit.getText().toString());
                }
                break;
            default:
                break;
        }
        // Every case that does not return early ends the screen, including unknown types, which
        // send no result.
        finish();
    }
}
