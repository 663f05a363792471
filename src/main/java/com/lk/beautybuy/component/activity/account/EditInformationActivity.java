/*
 * Shows the user's profile for editing and reloads it from the server whenever a UserInfoEvent
 * arrives. onCreate inflates the layout, binds views, registers with EventBus and requests user
 * info through a UserInfoLoadCallback given this activity. The avatar and sex actions do nothing
 * while userInfo is still null. Name and signature open EditActivity in modes 0 and 1, and
 * birthday opens a date picker. Sign-out asks for confirmation before logging out and returning to
 * MainActivity. onDestroy unregisters the subscriber.
 */
package com.lk.beautybuy.component.activity.account;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lk.beautybuy.AppContext;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.component.activity.MainActivity;
import com.lk.beautybuy.component.bean.UserInfoBean;
import com.lk.beautybuy.component.dialog.CheckSexDialog;
import com.lk.beautybuy.component.dialog.RoundCornerDialog;
import com.lk.beautybuy.event.UserInfoEvent;
import com.lk.beautybuy.widget.BlackTextView;
import com.qmuiteam.qmui.util.l;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditInformationActivity extends AppCompatActivity {
    // 修改时的用户信息
    UserInfoBean userInfo = null;

    @BindView(R.id.av_userHead)
    QMUIRadiusImageView av_userHead;

    @BindView(R.id.tv_userNick)
    BlackTextView tv_userNick;
    private CheckSexDialog sexDialog;
    String job;
    private String region, city, birthday, hobby, school, company, education;
    @BindView(R.id.tv_userSign)
    BlackTextView tv_userSign;
    @BindView(R.id.tv_info_sex)
    BlackTextView tv_info_sex;
    @BindView(R.id.tv_info_birthday)
    BlackTextView tv_info_birthday;

    /**
     * Delivered on the main thread; each event starts a fresh server request rather than using
     * data carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(UserInfoEvent event) {
        loadUserInfo();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        l.c(this);
        l.b(this);
        setContentView(R.layout.activity_edit_information);
        // Binding comes before the request, so the view fields are already set when any response
        // arrives.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        loadUserInfo();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, EditInformationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void loadUserInfo() {
        // Each call starts a new request; nothing here cancels an earlier one.
        ApiService.getUserInfo(new UserInfoLoadCallback(this, this));
    }

    @OnClick(R.id.editName)
    public void editName() {
        // Mode 0 makes EditActivity edit the nickname with a 15-character limit.
        EditActivity.start(this, 0, "编辑名字", "请设置2-8个汉字或字母，不包括字符~");
    }

    @OnClick(R.id.editSign)
    public void editSign() {
        // Any non-zero mode, here 1, edits the signature with a 100-character limit.
        EditActivity.start(this, 1, "个性签名", "好的个性签名会让更多人关注你哦~");
    }

    //保存日期
    private void saveField(String value) {
        // value goes in the fourth argument position, between birthday and hobby. The other
        // arguments are this activity's private fields as they stand.
        ApiService.updateUserInfo(region, city, birthday, value, hobby, school, company, education, new UserInfoSaveCallback(this));
    }

    @OnClick(R.id.editAvatar)
    public void editAvatar() {
        // userInfo stays null until loading fills it, so taps before then are ignored.
        if (userInfo == null) {
            return;
        }
        UserAvatarActivity.startFromEditInfo(this, userInfo.getAvatar_url());
    }

    @OnClick(R.id.editBirthday)
    public void editBirthday() {
        showBirthdayPicker(Calendar.getInstance());
    }

    @OnClick(R.id.editSex)
    public void editSex() {
        if (userInfo == null) {
            return;
        }
        new CheckSexDialog();
        // The dialog starts from the gender of the loaded profile.
        sexDialog = CheckSexDialog.newInstance(userInfo.getGender());
        // Shown with an empty tag, so it cannot later be looked up by a distinct tag.
        sexDialog.show(getSupportFragmentManager(), "");
    }

    @OnClick(R.id.btn_cance)
    public void canBack() {
        finish();
    }

    @OnClick(R.id.loginSignOut)
    public void loginSignOut() {
        RoundCornerDialog dialog = new RoundCornerDialog();
        dialog
                .setTitle("提示")
                .setMessage("确定要退出登录吗？")
                .setConfirmListener(v -> {
                    logout2();
                })
                .showDialog(getSupportFragmentManager());
    }

    private void showBirthdayPicker(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, the same base DatePickerDialog expects, so month is passed
        // on unchanged.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        // The listener gets the same Calendar instance that set the picker's starting date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new BirthdayPickListener(this, calendar),
                year, month, day);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // The earliest selectable day is 1 January 1950 in the device's default time zone;
            // this fixed text matches the pattern, so the catch only logs.
            Date date = sdf.parse("1950-01-01");
            datePickerDialog.getDatePicker().setMinDate(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        datePickerDialog.show();
    }

    private void logout2() {
        // The app session ends first, then the live-room logout, and both happen before
        // MainActivity starts.
        AppContext.getInstance().logout();
        MLVBLiveRoom.sharedInstance(this).logout();

        Intent intent = new Intent(EditInformationActivity.this, MainActivity.class);
        // NEW_TASK with CLEAR_TOP removes any activities above an existing MainActivity in its
        // task, so the user lands on the main screen instead of returning here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
