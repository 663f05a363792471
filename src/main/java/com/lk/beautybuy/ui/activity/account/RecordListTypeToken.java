/*
 * Gson TypeToken capturing List of RecordBean, so the element type survives erasure when
 * OutRecordCallback's response is parsed.
 */
package com.lk.beautybuy.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.RecordBean;

import java.util.List;

class RecordListTypeToken extends TypeToken<List<RecordBean>> {
  final OutRecordCallback owner;

  RecordListTypeToken(OutRecordCallback owner) {
    this.owner = owner;
  }
}
