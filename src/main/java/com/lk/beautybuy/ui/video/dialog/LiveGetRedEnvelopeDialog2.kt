/*
 * Shows who sent a red envelope in a dialog fragment with a transparent window. newInstance stores
 * the bonus id in the arguments. onCreateView inflates the layout, makes the background image
 * close the dialog and requests the bonus info, whose callback fills the view later. onAttach uses
 * the host as the close listener when the host implements RedEnvelopeListener.
 */
package com.lk.beautybuy.ui.video.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.AppCompatImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lk.beautybuy.R
import com.lk.beautybuy.api.ShopApi

class LiveGetRedEnvelopeDialog2 : DialogFragment() {
    private val bonusIdKey = "bonus_id"

    /**
     * Reads the key that newInstance writes, so it is null when the dialog was built without
     * newInstance.
     */
    private fun getBonusId():String?{
        return arguments?.getString("bonusId")
    }

    interface RedEnvelopeListener{
        fun onClosed()
    }

    /**
     * Internal so that CloseClickListener can notify it; it stays null when the host does not
     * implement RedEnvelopeListener.
     */
    internal var listener:RedEnvelopeListener?=null

    companion object {


        fun newInstance(bonusId:String):LiveGetRedEnvelopeDialog2{
            val dialog = LiveGetRedEnvelopeDialog2()
            val args = Bundle()
            args.putString("bonusId",bonusId)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is RedEnvelopeListener){
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_live_get_red_envelope2, container, false)
        view.findViewById<AppCompatImageView>(R.id.iv_bg)?.setOnClickListener(CloseClickListener(this))
        // BonusInfoCallback fills this view through the dialog's view, so it expects the view to still
        // exist when the response arrives.
        ShopApi.getWinBonusList(getBonusId(),1,BonusInfoCallback(this))

        return view
    }

    override fun onStart() {
        super.onStart()
        // Clears the window's default background, so only the inflated layout is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
