/*
 * Resets the record screen to page 1, reloads it, and calls c on its refresh layout.
 */
package com.lk.beautybuy.ui.activity.pay

import kotlinx.android.synthetic.main.activity_red_packet_record.*

class RefreshTask(private val activity: RedPacketRecordActivity) : Runnable {

    override fun run() {
        activity.page = 1
        activity.loadPage()
        activity.refresh_view.c()
    }
}
