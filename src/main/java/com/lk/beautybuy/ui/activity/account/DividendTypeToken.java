/*
 * Gson TypeToken for DividendBean, which DividendOrderCallback uses to deserialize the result
 * object.
 */
package com.lk.beautybuy.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.DividendBean;

class DividendTypeToken extends TypeToken<DividendBean> {
  final DividendOrderCallback owner;

  DividendTypeToken(DividendOrderCallback owner) {
    this.owner = owner;
  }
}
