/*
 * Gson TypeToken subclass that keeps the generic type List<RedPacketBean> for JsonUtils.fromJson
 * in RedPacketRecordCallback.
 */
package com.lk.beautybuy.ui.activity.circle;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.RedPacketBean;

import java.util.List;

class RedPacketListTypeToken extends TypeToken<List<RedPacketBean>> {

    final RedPacketRecordCallback owner;

    RedPacketListTypeToken(RedPacketRecordCallback owner) {
        this.owner = owner;
    }
}
