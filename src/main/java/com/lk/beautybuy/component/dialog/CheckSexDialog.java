/*
 * Dialog for choosing male or female, which saves the choice both to the IM profile and to the app
 * server. newInstance stores the current gender code in the fragment arguments. onCreateView
 * inflates the layout, wires the buttons and checks the radio button matching that code. Checking
 * a radio button sets gender to "1" for male or "2" for female. OK passes gender to updateGender,
 * which writes the IM SDK gender tag and calls ApiService.updateUserInfo with the other profile
 * fields. Cancel only dismisses the dialog.
 */
package com.lk.beautybuy.component.dialog;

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
import com.lk.beautybuy.api.ApiService;
import com.tencent.imsdk.TIMFriendshipManager;

import java.util.HashMap;

public class CheckSexDialog extends DialogFragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private RadioGroup genderGroup;//选择性别组
    private RadioButton maleButton; //男
    private RadioButton femaleButton;//女，

    private AppCompatTextView cancelButton;//取消按钮
    private AppCompatTextView okButton;    //确定按钮
    /**
     * Holds "1" or "2" after a radio change. Until then it holds whatever the argument held, which
     * may be null.
     */
    private String gender;


    /**
     * These fields and userId are passed as they stand to ApiService.updateUserInfo together with
     * the new gender.
     */
    private String userId;
    private String nickname;
    private String avatar;
    private String signature;
    private String location;
    private String birthday;
    private String region;







    /**
     * Keeping the code in the arguments lets it survive fragment recreation. onCreateView reads it
     * back under the same "gender" key.
     */
    public static CheckSexDialog newInstance(String user_gender) {

        CheckSexDialog f = new CheckSexDialog();
        Bundle args = new Bundle();
        args.putString("gender", user_gender);
        f.setArguments(args);
        return f;
    }

    private void updateGender(String gender) {

        final HashMap <String, Object> profile = new HashMap<>();
        // Maps the app's code to the IM value: "2" sends 0, and any other value sends 1, including
        // "1", null or "".
        if ("2".equals(gender)) {
            profile.put("Tag_Profile_IM_Gender", 0);
        } else {
            profile.put("Tag_Profile_IM_Gender", 1);
        }

        // The IM update and the server update are independent. Neither waits for the other, and
        // each has its own callback, so one can succeed while the other fails.
        TIMFriendshipManager.getInstance().modifySelfProfile(profile, new ModifyGenderCallback(this));

        // The server receives the app's own code ("1" or "2") unchanged, while the IM profile
        // received the mapped number.
        ApiService.updateUserInfo(userId,gender,nickname,avatar,signature,location,birthday,region,new UpdateGenderCallback(this));

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any other id leaves gender as it was.
        switch (i) {
            case R.id.radioButton_male:
                gender = "1";
                break;
            case R.id.radioButton_female:
                gender = "2";
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok:
                // If the user presses OK without touching a button, the argument value is sent. A
                // null or unknown code then reaches IM as 1.
                updateGender(gender);
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Sizing is done in onStart, once the dialog window exists. The window gets full width,
        // content height, vertical centring and a transparent background, so only the layout's own
        // drawing shows.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // 不显示标题栏
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_check_sex, container, false);

        cancelButton = (AppCompatTextView) view.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);
        okButton =  view.findViewById(R.id.ok);
        okButton.setOnClickListener(this);

        genderGroup = (RadioGroup)view.findViewById(R.id.radioGroup_gender);
        genderGroup.setOnCheckedChangeListener(this);

        maleButton = view.findViewById(R.id.radioButton_male);
        femaleButton = view.findViewById(R.id.radioButton_female);
        // Requires the dialog to be built through newInstance. Without arguments, getArguments()
        // returns null and this line throws.
        gender = getArguments().getString("gender");
        // null is mapped to "" because a switch on a null String throws NullPointerException. The
        // setChecked calls below also pass through onCheckedChanged, which writes the same code
        // back into gender.
        switch (gender == null ? "" : gender) {
            case "1":
                maleButton.setChecked(true);
                femaleButton.setChecked(false);
                break;
            case "2":
                maleButton.setChecked(false);
                femaleButton.setChecked(true);
                break;
            // Any other code, such as "" or "0", leaves both buttons unchecked.
            default:
                maleButton.setChecked(false);
                femaleButton.setChecked(false);
                break;
        }
        return view;


    }


}
