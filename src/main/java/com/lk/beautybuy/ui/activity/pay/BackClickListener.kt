/*
 * Forwards a tap on whatever view it is attached to into PaySuccessActivity's back-press handling.
 */
package com.lk.beautybuy.ui.activity.pay

import android.view.View

class BackClickListener(private val activity: PaySuccessActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
