/*
 * Fetches the current page of claims for the screen's bonus id and hands the reply to
 * RushInfoCallback.
 */
package com.lk.beautybuy.ui.activity.pay

import com.lk.beautybuy.api.ShopApi

class RushLoader internal constructor(val activity: RedPacketRecordActivity) : Runnable {

    override fun run() {
        ShopApi.getWinBonusList(activity.readBonusId(), activity.page, RushInfoCallback(this))
    }
}
