/*
 * Handles the member info response for the account screen. It copies credit1 to credit4 into
 * static PrefKeys fields and shows them in four text views. A null bean leaves both the fields and
 * the views unchanged.
 */
package com.lk.beautybuy.ui.activity.account;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.UserInfoBean;

class MyAccountInfoCallback extends BaseJsonCallback<UserInfoBean> {
    final MyAccountActivity activity;

    MyAccountInfoCallback(MyAccountActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onBeanResponse(UserInfoBean userInfoBean, int responseId) {
       if (userInfoBean!=null){
          // The PrefKeys fields are static, so any code that reads them after this response sees
          // the new values. The mapping is credit1 to walletBalance, credit2 to totalIncome,
          // credit3 to todayIncome and credit4 to yesterdayIncome.
          com.lk.beautybuy.api.PrefKeys.walletBalance =userInfoBean.getCredit1();
          com.lk.beautybuy.api.PrefKeys.totalIncome =userInfoBean.getCredit2();
          com.lk.beautybuy.api.PrefKeys.todayIncome =userInfoBean.getCredit3();
          com.lk.beautybuy.api.PrefKeys.yesterdayIncome =userInfoBean.getCredit4();

          // The views are filled from the fields just assigned, so each view and its PrefKeys
          // value always match after this block.
          activity.tv_jifen.setText(com.lk.beautybuy.api.PrefKeys.walletBalance);
          activity.total_price.setText(com.lk.beautybuy.api.PrefKeys.totalIncome);
          activity.tv_jinbi.setText(com.lk.beautybuy.api.PrefKeys.todayIncome);
          activity.tv_wupiao.setText(com.lk.beautybuy.api.PrefKeys.yesterdayIncome);
       }
    }
}
