/*
 * Closes the red packet record screen when the view it is attached to is tapped.
 */
package com.lk.beautybuy.ui.activity.pay

import android.view.View

class CloseClickListener(private val activity: RedPacketRecordActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}
