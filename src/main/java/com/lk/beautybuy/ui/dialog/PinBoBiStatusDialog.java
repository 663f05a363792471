/*
 * Centered dialog that lets the user pick an action for one of two balances and then opens the
 * matching account activity. setStatus chooses the mode, 0 or 1 as the field comment lists.
 * bindContent sets the title, hides the withdraw option in mode 0 and pre-checks a default option.
 * submit maps the mode and the checked radio button to an activity, starts it, and dismisses.
 */
package com.lk.beautybuy.ui.dialog;

import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.activity.account.PinBoOutActivity;
import com.lk.beautybuy.ui.activity.account.PinBoToSocialCouponActivity;
import com.lk.beautybuy.ui.activity.account.PinBoWithdrawActivity;
import com.lk.beautybuy.ui.activity.account.SocialCouponOutActivity;
import com.lk.beautybuy.ui.activity.account.SocialCouponToPinBoBiActivity;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;

public class PinBoBiStatusDialog extends CommonDialogFragment {


    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.withdraw)
    RadioButton withdraw;
    @BindView(R.id.out)
    RadioButton out;
    @BindView(R.id.to)
    RadioButton to;

    /**
     * Set this before bindContent and submit run; the default of 0 selects the first mode.
     */
    private int status; // 0 为果券 1 为果粒
    private Intent intent;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_pinbobi_status;
    }

    @Override
    public void setupWindow() {
        setGravity(Gravity.CENTER);
        setAnimType(CommonDialogFragment.AnimInType.CENTER);
        setWidthMargin(10);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void bindContent(ViewFinder finder, CommonDialogFragment fragment) {
        // In mode 0, withdraw is hidden and out is pre-checked. Any other value shows withdraw and
        // pre-checks it.
        if(this.status == 0){
            withdraw.setVisibility(View.GONE);
            title.setText("我的果券");
            out.setChecked(true);
        }else{
            withdraw.setVisibility(View.VISIBLE);
            title.setText("我的果粒");
            withdraw.setChecked(true);
        }
    }


    @OnClick(R.id.tv_submit)
    public void submit() {

        // Only 0 and 1 are handled. In each case the first checked button, in the order withdraw,
        // out, to, decides the activity. For example, mode 1 with out checked opens
        // PinBoOutActivity.
        switch (status){
            case 1:
                if(withdraw.isChecked()){
                    intent = new Intent(getContext(), PinBoWithdrawActivity.class);
                }else if(out.isChecked()){
                    intent = new Intent(getContext(), PinBoOutActivity.class);
                }else if(to.isChecked()){
                    intent = new Intent(getContext(), PinBoToSocialCouponActivity.class);
                }
                break;
            case 0:
                if(out.isChecked()){
                    intent = new Intent(getContext(), SocialCouponOutActivity.class);
                }else if(to.isChecked()){
                    intent = new Intent(getContext(), SocialCouponToPinBoBiActivity.class);
                }
                break;
        }
        startActivity(intent);
        dismiss();
    }

}
