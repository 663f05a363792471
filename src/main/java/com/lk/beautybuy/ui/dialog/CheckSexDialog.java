/*
 * Dialog for picking the user's gender, held as the strings "1" and "2". newInstance puts the
 * current value in the arguments, and onCreateView reads it back to preset the radio buttons. Each
 * radio change overwrites the gender field. Tapping ok sends that field both to the IM profile and
 * to the shop backend through updateGender. Cancel dismisses the dialog; ok does not dismiss it
 * itself.
 */
package com.lk.beautybuy.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.tencent.imsdk.TIMFriendshipManager;

import java.util.HashMap;

/**
 * 选择性别的弹出窗
 */

public class CheckSexDialog extends DialogFragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener{
    private AppCompatTextView cancelView;
    private AppCompatTextView okView;

    private RadioGroup genderGroup;
    private RadioButton maleButton;
    private RadioButton femaleButton;


    private String gender;

    private String profileValue1;
    private String profileValue2;
    private String profileValue3;
    private String profileValue4;
    private String profileValue5;
    private String profileValue6;
    private String profileValue7;

    public static CheckSexDialog newInstance(String gender){
        CheckSexDialog checkSexDialog = new CheckSexDialog();
        Bundle args = new Bundle();
        args.putString("gender",gender);
        checkSexDialog.setArguments(args);
        return checkSexDialog;
    }


    /**
     * The ShopApi request is issued right after the IM request, without waiting for its result, so
     * the two updates succeed or fail independently.
     */
    private void updateGender(String gender) {
        HashMap<String, Object> profileParam = new HashMap<>();
        // Only "2" maps to IM gender value 0; "1", null or any other string such as "0" maps to 1.
        if ("2".equals(gender)) {
            profileParam.put("Tag_Profile_IM_Gender", 0);
        } else {
            profileParam.put("Tag_Profile_IM_Gender", 1);
        }

        TIMFriendshipManager.getInstance().modifySelfProfile(profileParam, new ModifyProfileCallback(this));

        ShopApi.updateMember(profileValue1, gender,
                profileValue2, profileValue3, profileValue4, profileValue5, profileValue6, profileValue7, new CheckSexCallback(this));

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        // Ids other than the two buttons leave gender unchanged.
        switch (checkId){
            case R.id.radioButton_male:
                gender = "1";
                break;
            case R.id.radioButton_female:
                gender = "2";
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel:
                dismiss();
                break;
            case R.id.ok:
                updateGender(gender);
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature must be requested before the dialog's content is set, which happens
        // after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_check_sex, container, false);
        //初始化取消按钮，并赋予取消和确定事件监听
        cancelView = (AppCompatTextView) view.findViewById(R.id.cancel);
        cancelView.setOnClickListener(this);
        okView = (AppCompatTextView) view.findViewById(R.id.ok);
        okView.setOnClickListener(this);
        //初始化性别按钮，并赋予选择事件监听
        genderGroup = (RadioGroup) view.findViewById(R.id.radioGroup_gender);
        // The group listener is attached before the preset below. Checking a button there fires
        // onCheckedChanged, which rewrites gender with the same value.
        genderGroup.setOnCheckedChangeListener(this);
        maleButton = (RadioButton) view.findViewById(R.id.radioButton_male);
        femaleButton = (RadioButton) view.findViewById(R.id.radioButton_female);
        //获取传入参数，判断当前用户性别如何
        gender = getArguments().getString("gender");
        // A switch on a null string throws a NullPointerException, so a missing argument becomes
        // "" and falls to the default branch. For example, an argument of "0" leaves both buttons
        // unchecked, and gender stays "0" until the user picks one.
        switch (gender == null ? "" : gender) {
            case "1":
                maleButton.setChecked(true);
                femaleButton.setChecked(false);
                break;
            case "2":
                maleButton.setChecked(false);
                femaleButton.setChecked(true);
                break;
            default:
                maleButton.setChecked(false);
                femaleButton.setChecked(false);
                break;
        }

        return view;
    }

    /**
     * 设置弹出窗口的属性值，大小位置等等
     */
    @Override
    public void onStart() {
        // Runs after super.onStart, when the dialog window exists. It makes the window full width
        // and wrap-content high, centered vertically, with a transparent background so only the
        // layout's own background shows.
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog != null){
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
