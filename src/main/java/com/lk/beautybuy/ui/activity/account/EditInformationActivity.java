/*
 * Profile overview screen. It loads member info through ShopApi in onCreate and again on every
 * RefreshEvent, passing the reply to UserInfoCallback. Row clicks open editors: nickname and
 * signature go to EditActivity in mode 0 or 1, avatar to UserAvatarActivity, sex to
 * CheckSexDialog, and birthday to a date picker using BirthdayDateSetListener. updateInfo sends
 * one changed value together with the gender, signature, province and city held in this activity.
 */
package com.lk.beautybuy.ui.activity.account;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.event.RefreshEvent;
import com.lk.beautybuy.ui.bean.UserInfoBean;
import com.lk.beautybuy.ui.dialog.CheckSexDialog;
import com.lk.beautybuy.widget.BlackTextView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditInformationActivity extends AppCompatActivity {
    @BindView(R.id.av_userHead)
    QMUIRadiusImageView av_userHead;
    @BindView(R.id.tv_userNick)
    BlackTextView tv_userNick;
    @BindView(R.id.tv_info_sex)
    BlackTextView tv_info_sex;
    @BindView(R.id.tv_info_birthday)
    BlackTextView tv_info_birthday;
    @BindView(R.id.tv_userSign)
    BlackTextView tv_userSign;
    private String province, city, gender, signature, wechatId, phone, email;
    String birthday;


    /**
     * editAvatar and editSex do nothing while this is null, so those taps are ignored until it has
     * been set.
     */
    UserInfoBean userInfo = null;
    private CheckSexDialog sexDialog;


    private void loadUserInfo() {
        // Both arguments are the same activity instance.
        ShopApi.getMemberInfo(new UserInfoCallback(EditInformationActivity.this, this));
    }

    @OnClick(R.id.iv_back)
    public void canBack() {
        finish();
    }

    @OnClick(R.id.av_userHead)
    public void editAvatar() {
        if (userInfo == null) {
            return;
        }
        UserAvatarActivity.start(EditInformationActivity.this, userInfo.getAvatar_url());
    }

    @OnClick(R.id.rl_userNick)
    public void editName() {
        // Mode 0 opens the nickname editor; the second string is its top title and the third its
        // prompt.
        EditActivity.start(this, 0, "编辑名字", "请设置2-8个汉字或字母，不包括字符~");
    }

    @OnClick(R.id.rl_userSex)
    public void editSex() {
        if (userInfo == null) {
            return;
        }
        sexDialog = new CheckSexDialog();
        // The dialog starts from the gender currently stored in userInfo.
        sexDialog = CheckSexDialog.newInstance(userInfo.getGender());
        sexDialog.show(getSupportFragmentManager(), "");
    }

    @OnClick(R.id.rl_userBirthday)
    public void editBirthday() {
        // The picker opens on today's date, not on the stored birthday.
        showBirthdayPicker(Calendar.getInstance());
    }

    @OnClick(R.id.rl_userSign)
    public void editSign() {
        EditActivity.start(this, 1, "个性签名", "好的个性签名会让更多人关注你哦~");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.c(this);
        QMUIStatusBarHelper.b(this);
        setContentView(R.layout.activity_edit_information);
        // Binding must follow setContentView so the views exist. Registering after binding means
        // any event delivered to onUpdate finds the views already bound.
        ButterKnife.bind(this);
        // This is paired with unregister in onDestroy; every RefreshEvent posted while registered
        // triggers a reload.
        EventBus.getDefault().register(this);
        loadUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(RefreshEvent event) {
        loadUserInfo();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, EditInformationActivity.class);
        context.startActivity(intent);
    }

    /**
     * 显示 出生年月日选择器
     */
    private void showBirthdayPicker(Calendar cd) {
        // The same Calendar supplies the initial year, 0-based month and day, which
        // DatePickerDialog also expects 0-based, and it is also handed to the listener.
        final DatePickerDialog datePickerDialog = new DatePickerDialog(EditInformationActivity.this, new BirthdayDateSetListener(EditInformationActivity.this, cd), cd.get(Calendar.YEAR), cd.get(Calendar.MONTH), cd.get(Calendar.DAY_OF_MONTH));
        try {
            //最小日期
            DatePicker datePickerView = datePickerDialog.getDatePicker();
            // The lower bound is midnight of 1950-01-01 in the device's default time zone. The
            // fixed literal matches the pattern, so parsing it succeeds.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = simpleDateFormat.parse("1950-01-01");
            long minTime = date.getTime();
            datePickerView.setMinDate(minTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        datePickerDialog.show();
    }



    /**
     * 编辑
     */
    void updateInfo(String address) {
        // The argument goes in the fourth slot, the same position EditActivity uses for birthday.
        // Nickname, avatar and the eighth argument are sent as null.
        ShopApi.updateMember(
                null, gender, null,
                address,
                signature,
                province, city,
                null,
                new EditInformationResponseListener(this)
        );
    }

}
