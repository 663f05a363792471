/*
 * Fills EditInformationActivity's profile views from a fetched UserInfoBean. It stores the bean on
 * the activity, loads the avatar with Glide, then sets the nickname, gender, birthday and
 * signature text. A null bean leaves every view untouched.
 */
package com.lk.beautybuy.ui.activity.account;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.lk.beautybuy.R;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.UserInfoBean;

class UserInfoCallback extends BaseJsonCallback<UserInfoBean> {
    final EditInformationActivity activity;

    UserInfoCallback(EditInformationActivity editInformationActivity, Context context) {
        super(context);
        this.activity = editInformationActivity;
    }

    @Override
    public void onResult(UserInfoBean userInfoBean, int i) {
        if (userInfoBean != null) {
            this.activity.userInfo = userInfoBean;
            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity).load(this.activity.userInfo.getAvatar_url());
            requestBuilder.apply(new RequestOptions().b(R.mipmap.img_loading));
            requestBuilder.into(this.activity.av_userHead);
            this.activity.tv_userNick.setText(this.activity.userInfo.getNickname());
            if (!TextUtils.isEmpty(this.activity.userInfo.getGender())) {
                String gender = this.activity.userInfo.getGender();
                // String switch: c stays -1 unless the gender is exactly "1" (c = 0) or "2" (c =
                // 1). The checks against 49 and 50 are the hash codes of those one-char strings,
                // and equals confirms the match.
                int c = -1;
                int hashCode = gender.hashCode();
                if (hashCode != 49) {
                    if (hashCode == 50 && gender.equals("2")) {
                        c = 1;
                    }
                } else if (gender.equals("1")) {
                    c = 0;
                }
                // Maps c to text: 0 shows 男, 1 shows 女, and any other value such as "0" or "3"
                // shows 未知. An empty gender skips this block and keeps the previous text.
                if (c == 0) {
                    this.activity.tv_info_sex.setText("男");
                } else if (c != 1) {
                    this.activity.tv_info_sex.setText("未知");
                } else {
                    this.activity.tv_info_sex.setText("女");
                }
            }
            if (!TextUtils.isEmpty(this.activity.userInfo.getBirthyear())) {
                EditInformationActivity editInformationActivity = this.activity;
                // Shown only when the year is non-empty, and the parts are joined raw; for
                // example, year 1990, month 5 and day 8 give 1990-5-8.
                editInformationActivity.tv_info_birthday.setText(editInformationActivity.userInfo.getBirthyear() + '-' + this.activity.userInfo.getBirthmonth() + '-' + this.activity.userInfo.getBirthday());
            }
            this.activity.tv_userSign.setText(this.activity.userInfo.getSignature());
        }
    }
}
