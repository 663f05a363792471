/*
 * Dismisses the dialog on click, then tells the attached listener, if any, that it was closed.
 */
package com.lk.beautybuy.ui.video.dialog

import android.view.View

internal class CloseClickListener(private val dialog: LiveGetRedEnvelopeDialog2): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        dialog.listener?.onClosed()
    }
}
