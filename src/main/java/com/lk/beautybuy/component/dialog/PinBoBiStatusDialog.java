/*
 * Centered dialog that lets the user pick an action for one of two balances and opens the matching
 * activity. statusType is set before display and chooses the title, whether the withdraw option is
 * shown, and which option starts checked. Submit maps statusType and the checked radio button to
 * an activity, starts it and dismisses.
 */
package com.lk.beautybuy.component.dialog;

import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.activity.account.PinBoOutActivity;
import com.lk.beautybuy.component.activity.account.PinBoToSocialCouponActivity;
import com.lk.beautybuy.component.activity.account.PinBoWithdrawActivity;
import com.lk.beautybuy.component.activity.account.SocialCouponOutActivity;
import com.lk.beautybuy.component.activity.account.SocialCouponToPinBoBiActivity;

public class PinBoBiStatusDialog extends CommonDialogFragment {
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.to)
    RadioButton to;
    @BindView(R.id.out)
    RadioButton out;
    @BindView(R.id.withdraw)
    RadioButton withdraw;

    /**
     * Only 0 and 1 have branches in submit; convertView treats every nonzero value like 1.
     */
    private int statusType;
    private Intent intent;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pinbobi_status;
    }


    @Override
    public void convertView(CommonViewHolder viewHolder, CommonDialogFragment fragment) {
        // statusType 0 hides withdraw and preselects out; any other value shows withdraw and
        // preselects it.
        if(statusType==0){
            withdraw.setVisibility(View.GONE);
            title.setText("我的果券");
            out.setChecked(true);
        }else{
            withdraw.setVisibility(View.VISIBLE);
            title.setText("我的果粒");
            withdraw.setChecked(true);
        }
    }

    public void setStatusType(int statusType) {
        this.statusType = statusType;
    }

    @OnClick(R.id.submit)
    public void submit(){
        // Example: statusType 1 with out checked opens PinBoOutActivity; statusType 0 with to
        // checked opens SocialCouponToPinBoBiActivity. When statusType is 1, withdraw is tested
        // first.
        if(statusType==0){
            if(out.isChecked()){
                intent = new Intent(getContext(), SocialCouponOutActivity.class);
            }else if(to.isChecked()){
                intent = new Intent(getContext(), SocialCouponToPinBoBiActivity.class);
            }
        }else if(statusType==1){
            if(withdraw.isChecked()){
                intent = new Intent(getContext(), PinBoWithdrawActivity.class);
            }else if(out.isChecked()){
                intent = new Intent(getContext(), PinBoOutActivity.class);
            }else if(to.isChecked()){
                intent = new Intent(getContext(), PinBoToSocialCouponActivity.class);
            }
        }
        // intent is a field assigned only by the branches above.
        startActivity(intent);
        dismiss();
    }

    @Override
    public void initParams() {
        //设置为居中显示
        setGravity(Gravity.CENTER);
        //设置弹框显示动画
        setAnimStyle(CommonDialogFragment.AnimInType.CENTER);
        setMargin(10);
    }
}
