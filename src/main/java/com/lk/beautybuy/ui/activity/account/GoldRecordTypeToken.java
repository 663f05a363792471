/*
 * Gson type token that captures List<RecordBean> through its parameterized superclass, so the
 * generic list type survives erasure.
 */
package com.lk.beautybuy.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.RecordBean;

import java.util.List;

class GoldRecordTypeToken extends TypeToken<List<RecordBean>> {
  final GoldRecordResultListener listener;

  GoldRecordTypeToken(GoldRecordResultListener listener) {
    super();
    this.listener = listener;
  }
}
