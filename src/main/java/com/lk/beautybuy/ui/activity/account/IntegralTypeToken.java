/*
 * Gson type token that captures List<RecordBean> through its parameterized superclass, for parsing
 * integral record lists.
 */
package com.lk.beautybuy.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.RecordBean;

import java.util.List;

class IntegralTypeToken extends TypeToken<List<RecordBean>> {
  final IntegralRecordListener listener;

  IntegralTypeToken(IntegralRecordListener listener) {
    super();
    this.listener = listener;
  }
}
