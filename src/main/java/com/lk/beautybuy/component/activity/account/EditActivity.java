/*
 * Edits one profile text, chosen by the type extra. Mode 0 edits the nickname with a 15-character
 * limit, and any other mode edits the signature with a 100-character limit. The right top-bar
 * button sends a non-empty entry to the IM SDK's own profile through TIMFriendshipManager. In
 * every case it then sends all text fields to ApiService.updateUserInfo. start passes the type,
 * title and tv_title extras that onCreate reads back, and a CharCountWatcher built on this
 * activity follows typing.
 */
package com.lk.beautybuy.component.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.BaseTopBarActivity;
import com.lk.beautybuy.widget.ClearEditText;
import com.tencent.imsdk.TIMFriendshipManager;

import java.util.HashMap;

public class EditActivity extends BaseTopBarActivity {
    /**
     * Only nickname and signature are ever assigned in this class, and only one per tap; the rest
     * stay null when passed to updateUserInfo.
     */
    private String nickname, region, city, birthday, signature, school, job, hobby;
    int mode = 0;
    int minLength = 0, maxLength, hintLength;
    @BindView(R.id.tv_title)
    AppCompatTextView tv_title;
    @BindView(R.id.et_view)
    ClearEditText et_view;
    @BindView(R.id.num)
    AppCompatTextView num;

    @Override
    public void initView(View view) {
        TopBarHelper.a().setOnClickListener(view1 -> onBackPressed());
        TopBarHelper.b("完成", R.id.qmui_topbar_item_right_btn).setOnClickListener(v -> {
            if (mode == 0) {
                // An empty box skips the IM update and leaves nickname at its previous value.
                if (!TextUtils.isEmpty(et_view.getText().toString())) {
                    nickname = et_view.getText().toString();
                    HashMap<String, Object> profileMap = new HashMap<>();
                    // The map key picks which IM profile field modifySelfProfile changes; the
                    // signature branch uses its own key.
                    profileMap.put("Tag_Profile_IM_Nick", nickname);
                    TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new NickUpdateCallback(this));
                }
            } else {
                if (!TextUtils.isEmpty(et_view.getText().toString())) {
                    signature = et_view.getText().toString();
                    HashMap<String, Object> profileMap = new HashMap<>();
                    profileMap.put("Tag_Profile_IM_SelfSignature", signature);
                    TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new SignatureUpdateCallback(this));
                }
            }
            // Runs even when the box was empty, so the server gets whatever nickname and signature
            // hold at that moment, possibly null.
            ApiService.updateUserInfo(nickname, region, city, birthday, signature, job, hobby, school, new ProfileSaveCallback(this));
        });
        // For example, mode 1 gives maxLength 100, so the counter starts as "0/100".
        if (mode == 0) {
            maxLength = 15;
        } else {
            maxLength = 100;
        }
        num.setText("0/" + maxLength);
        et_view.addTextChangedListener(new CharCountWatcher(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0, the nickname mode, when the type extra is absent.
        mode = getIntent().getIntExtra("type", 0);
        String title = getIntent().getStringExtra("title");
        String tv_title_str = getIntent().getStringExtra("tv_title");
        TopBarHelper.a(title);
        tv_title.setText(tv_title_str);
    }

    /**
     * Launching takes an EditInformationActivity, which passes mode 0 or 1 as the type extra.
     */
    public static void start(EditInformationActivity activity, int mode, String title, String tv_title_str) {
        Intent intent = new Intent(activity, EditActivity.class);
        intent.putExtra("type", mode);
        intent.putExtra("title", title);
        intent.putExtra("tv_title", tv_title_str);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit;
    }
}
