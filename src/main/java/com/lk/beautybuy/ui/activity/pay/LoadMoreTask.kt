/*
 * Moves the red packet record screen to its next page and starts loading that page.
 */
package com.lk.beautybuy.ui.activity.pay

class LoadMoreTask(private val activity: RedPacketRecordActivity) : Runnable {

    override fun run() {
        activity.page ++
        activity.loadPage()
    }
}
