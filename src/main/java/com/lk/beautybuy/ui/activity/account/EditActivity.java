/*
 * Single-field profile editor that works in two modes: nickname when type is 0 and signature
 * otherwise. onCreate reads the mode and two title texts from the launching intent. initView sets
 * a length limit of 15 for type 0 or 100 otherwise, with a counter kept up by LimitTextWatcher.
 * The right top-bar action sends the edited value through ShopApi.updateMember, and EditCallback
 * handles the reply.
 */
package com.lk.beautybuy.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.BaseTopBarActivity;
import com.lk.beautybuy.widget.ClearEditText;

public class EditActivity extends BaseTopBarActivity {

    int type = 0;              //    用于控制显示页面内容等
    @BindView(R.id.tv_title)
    AppCompatTextView tv_title;

    @BindView(R.id.et_view)
    ClearEditText et_view;

    @BindView(R.id.num)
    AppCompatTextView num;

    int maxLength, count;
    /**
     * These are passed as a whole to updateMember. This class assigns only nickname or signature,
     * so the other fields go as they are, null.
     */
    private String nickname, avatar, province, city, gender, birthday, wechatId, signature;

    int flag = 0;


    /**
     * The parameter is typed EditInformationActivity rather than Context, so only that screen can
     * call this. It sends the mode, the top title and the prompt text as extras.
     */
    public static void start(EditInformationActivity context, int type, String title, String title_txt) {
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("tv_title", title_txt);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    public void initView(View view) {
        topBar.a().setOnClickListener(view12 -> onBackPressed());
        //保存
        topBar.b("完成", R.id.qmui_topbar_item_right_btn).setOnClickListener(view1 -> {
            //保存


            if (type == 0) {
                // Empty input leaves the field unchanged, so saving a blank box sends nickname as
                // it stood before.
                if (!TextUtils.isEmpty(et_view.getText().toString()))
                    nickname = et_view.getText().toString();
            } else {
                if (!TextUtils.isEmpty(et_view.getText().toString()))
                    signature = et_view.getText().toString();
            }


            // All profile fields go in one request, and any field not set here is sent as null.
            ShopApi.updateMember(nickname, gender, avatar, birthday, signature, province, city, null, new EditCallback(EditActivity.this));
        });

        //计算字数，参数也要动态变化
        if (type == 0) {
            maxLength = 15;
        } else {
            maxLength = 100;
        }
        // The counter starts at "0/15" or "0/100"; from then on LimitTextWatcher updates it.
        num.setText("0/" + maxLength);    //最大长度
        et_view.addTextChangedListener(new LimitTextWatcher(EditActivity.this));    //根据输入的字数来判断最大长度，已经是否超出

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any value other than 0 selects the signature branches, because the code tests only type
        // == 0.
        type = getIntent().getIntExtra("type", 0);       //昵称    0表示  昵称  1表示个性签名   需要根据不同内容显示不同样式
        topBar.a(getIntent().getStringExtra("title"));              //标题存在顶部
        tv_title.setText(getIntent().getStringExtra("tv_title"));            //标题存在中间，随着type变化
    }
}
