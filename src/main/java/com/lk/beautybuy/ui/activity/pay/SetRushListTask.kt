/*
 * Puts a fetched page of claims into the adapter, where page 1 replaces the list and later pages
 * append. An empty page ends load-more, and any other page marks it complete.
 */
package com.lk.beautybuy.ui.activity.pay

import com.lk.beautybuy.ui.bean.BonusRushList

class SetRushListTask(private val activity: RedPacketRecordActivity, private val list: List<BonusRushList.ListBean>) : Runnable {

    override fun run() {
        if (activity.page == 1) {
            activity.adapter.setNewData(list)
        } else {
            activity.adapter.addData(list)
        }
        if (list.isEmpty()) {
            activity.adapter.loadMoreEnd()
        } else {
            activity.adapter.loadMoreComplete()
        }
    }
}
