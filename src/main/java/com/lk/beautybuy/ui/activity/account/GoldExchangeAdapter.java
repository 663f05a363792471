package com.lk.beautybuy.ui.activity.account;

/**
 * The gold exchange records, rendered as the balance records are.
 */
class GoldExchangeAdapter extends WithdrawalsRecordAdapter {

  GoldExchangeAdapter(GoldExchangeActivity activity, int layoutResId) {
    super(activity, layoutResId);
  }
}
